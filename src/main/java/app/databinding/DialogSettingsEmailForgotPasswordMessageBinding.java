/*
 * Inflates or binds the forgot-password message dialog layout and gives callers its root, an image
 * view and a button as fields, while keeping the dirty flag the data binding runtime polls.
 * Construction runs mapBindings, casts the returned slots into fields, moves the binding tag onto
 * the root and marks the binding dirty. setState stores a state object and marks the binding dirty
 * too. executeBindings only clears the flag, so no view is updated from the state.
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
 * Binding of R.layout.dialog_settings_email_forgot_password_message (layout). The code looks up and binds none of the layout's views, so
 * the binding holds only its root.
 */
public class DialogSettingsEmailForgotPasswordMessageBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the array mapBindings returns is the root, so the two id views take slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.done_animation, 1);
    sViewsWithIds.put(R.id.button_cancel, 2);
  }

  @NonNull
  public final android.widget.ImageView doneAnimation;
  @NonNull
  public final android.widget.Button buttonCancel;

  @NonNull
  private final View mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogSettingsEmailForgotPasswordMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 3: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogSettingsEmailForgotPasswordMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.doneAnimation = (android.widget.ImageView) bindings[1];
    this.buttonCancel = (android.widget.Button) bindings[2];
    // Clears the layout's tag on the root, then setRootTag records this binding on it so the
    // binding can be found from the view later.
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
  protected com.zalvara.android.feature.setting.email.data.EmailPasswordResetDoneState mState;

  public void setState(@Nullable com.zalvara.android.feature.setting.email.data.EmailPasswordResetDoneState state) {
    // Only the flag update is inside the lock; the field write is not.
    this.mState = state;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public com.zalvara.android.feature.setting.email.data.EmailPasswordResetDoneState getState() {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DialogSettingsEmailForgotPasswordMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogSettingsEmailForgotPasswordMessageBinding>inflateInternal(inflater, R.layout.dialog_settings_email_forgot_password_message, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSettingsEmailForgotPasswordMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated against one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsEmailForgotPasswordMessageBinding bind(@NonNull View view) {
    return (DialogSettingsEmailForgotPasswordMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_settings_email_forgot_password_message);
  }
}
