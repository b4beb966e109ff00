/*
 * Binds the email-edit settings dialog, exposing the email field and the OK and cancel buttons by
 * id, and keeps a state object that drives the field's error. The constructor maps a four-slot
 * array, clears the root's plain tag, records the binding and schedules a rebind. setState stores
 * the state, sets the dirty bit under the instance lock and requests a rebind. executeBindings
 * then reads the bit and the state under the same lock and sets or clears the error on inputEmail.
 * invalidateAll and hasPendingBindings share that bit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * Binding of R.layout.dialog_settings_email_edit_email (layout). The code looks up and binds none of the layout's views, so
 * the binding holds only its root.
 */
public class DialogSettingsEmailEditEmailBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The ids go to slots 1 to 3, input_email, button_ok and button_cancel in that order, and slot
    // 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.input_email, 1);
    sViewsWithIds.put(R.id.button_ok, 2);
    sViewsWithIds.put(R.id.button_cancel, 3);
  }

  @NonNull
  public final android.widget.EditText inputEmail;
  @NonNull
  public final android.widget.Button buttonOk;
  @NonNull
  public final android.widget.Button buttonCancel;

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public DialogSettingsEmailEditEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the highest slot, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSettingsEmailEditEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.inputEmail = (android.widget.EditText) bindings[1];
    this.buttonOk = (android.widget.Button) bindings[2];
    this.buttonCancel = (android.widget.Button) bindings[3];
    // setRootTag after this clear records the binding on the root so getBinding returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  /** The step's state; the layout's views show it. */
  @Nullable
  protected com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState mState;

  /**
   * The state is stored before the bit is set, so the pass the rebind triggers reads the new
   * value.
   */
  public void setState(@Nullable com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState state) {
    this.mState = state;
    synchronized(this) {
      // Or-ing sets bit 1 while keeping any bit already set.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns null until setState is called.
   */
  @Nullable
  public com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState getState() {
    return mState;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState state;
    synchronized(this) {
      mDirtyFlags = 0;
      // Taking the state inside the same lock as the clear pairs it with the flags that caused
      // this pass.
      state = mState;
    }
    // The email field shows the step's error; an empty one shows none.
    String emailError = state == null ? null : state.getEmailError();
    // An error of "Invalid email" is shown on the field, while a null or empty error, or a null
    // state, passes null, which removes any error shown.
    inputEmail.setError(emailError == null || emailError.isEmpty() ? null : emailError);
  }

  @NonNull
  public static DialogSettingsEmailEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogSettingsEmailEditEmailBinding>inflateInternal(inflater, R.layout.dialog_settings_email_edit_email, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSettingsEmailEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsEmailEditEmailBinding bind(@NonNull View view) {
    // The cast depends on the mapper returning this class for this layout id.
    return (DialogSettingsEmailEditEmailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_settings_email_edit_email);
  }
}
