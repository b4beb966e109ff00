/*
 * Binds the name and date-of-birth page. Fourteen views with ids go to the parent class, and one
 * variable drives the error text. setErrorMessage stores the message, marks the dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bit under the lock, then
 * writes the message and its visibility to tvError. The constructor also marks the bit, so the
 * first bind hides tvError while mErrorMessage is null.
 */
package app.databinding;

import android.util.SparseIntArray;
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_page1_2: the views of FragmentRegistrationPage12Binding found in the layout.
 */
public class FragmentRegistrationPage1_2Binding extends databinding.FragmentRegistrationPage12Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_continue, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.et_dob_day, 3);
    sViewsWithIds.put(R.id.et_dob_month, 4);
    sViewsWithIds.put(R.id.et_dob_year, 5);
    sViewsWithIds.put(R.id.et_first_name, 6);
    sViewsWithIds.put(R.id.et_last_name, 7);
    sViewsWithIds.put(R.id.til_dob_day, 8);
    sViewsWithIds.put(R.id.til_dob_month, 9);
    sViewsWithIds.put(R.id.til_dob_year, 10);
    sViewsWithIds.put(R.id.til_first_name, 11);
    sViewsWithIds.put(R.id.til_last_name, 12);
    sViewsWithIds.put(R.id.tv_header, 13);
    sViewsWithIds.put(R.id.tv_error, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationPage1_2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 15 slots: the root plus fourteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage1_2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go up in the parent constructor's parameter order, and the last two are slot 14
    // followed by slot 13. Slots 8 to 12 must be TextInputLayouts and slots 3 to 7 EditTexts.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]);
    // The root is cast to LinearLayout, so the layout's root must stay that class.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

  @Override
  public void setErrorMessage(@Nullable String errorMessage) {
    // The message is stored before the bit is set, so the scheduled executeBindings reads the new
    // message.
    this.mErrorMessage = errorMessage;
    synchronized(this) {
      // Uses OR rather than assignment, so any bit already pending stays in place.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setter that runs afterwards sets the bit again and gets
      // its own rebind.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // setText runs even when the message is null; TextView shows a null text as empty.
      tvError.setText(mErrorMessage);
      // Only null hides the error. An empty string still counts as a message, so tvError stays
      // VISIBLE with nothing in it.
      tvError.setVisibility(mErrorMessage == null ? View.GONE : View.VISIBLE);
    }
  }

}
