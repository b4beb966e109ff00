/*
 * Binds the contact-details page. Eleven views with ids go to the parent class, and a twelfth, the
 * error text, is held here. Three setters each store a value, set the one shared dirty bit and
 * request a rebind. executeBindings then rewrites the submit button, the error text and tvLogin
 * together. The constructor sets the bit as well, so the first bind applies the stored values,
 * treating null Booleans as false.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_page1_4: the views of FragmentRegistrationPage14Binding found in the layout.
 */
public class FragmentRegistrationPage1_4Binding extends databinding.FragmentRegistrationPage14Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_submit, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.et_email, 3);
    sViewsWithIds.put(R.id.et_mobile_country, 4);
    sViewsWithIds.put(R.id.et_mobile_number, 5);
    sViewsWithIds.put(R.id.il_email, 6);
    sViewsWithIds.put(R.id.il_mobile_country, 7);
    sViewsWithIds.put(R.id.il_mobile_number, 8);
    sViewsWithIds.put(R.id.tv_link, 9);
    sViewsWithIds.put(R.id.tv_login, 10);
    sViewsWithIds.put(R.id.tv_mobile_no, 11);
    sViewsWithIds.put(R.id.tv_error, 12);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView tvError;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationPage1_4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 13 slots: the root plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage1_4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 11 go up in parent parameter order; slot 1 must be a ProgressStateButton. Slot 12
    // is not passed up, because this class writes to it.
    super(bindingComponent, root, 0
        , (com.zalvara.android.ui.progressbutton.ProgressStateButton) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]);
    // Held in this class because executeBindings sets its text and visibility.
    this.tvError = (android.widget.TextView) bindings[12];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
   * The app declares no BR ids, so no variable can be set by id.
   */
  @Override
  public void setSubmitEnabled(@Nullable Boolean submitEnabled) {
    // The value is stored before the bit is set, so the next executeBindings reads it.
    this.mSubmitEnabled = submitEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setMobileError(@Nullable String mobileError) {
    // Passing null clears the error: the next bind empties tvError and hides it.
    this.mMobileError = mobileError;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setEmailRegistered(@Nullable Boolean emailRegistered) {
    // Null or false hides tvLogin on the next bind; only true shows it.
    this.mEmailRegistered = emailRegistered;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears under the lock. A setter that runs after this sets the bit again and
      // gets its own rebind.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Null counts as false, so the submit button stays disabled until true is set.
      btnSubmit.setEnabled(Boolean.TRUE.equals(mSubmitEnabled));
      // A null error still goes through setText, which leaves the text empty before the line below
      // hides the view.
      tvError.setText(mMobileError);
      // Only null hides the error. An empty string leaves tvError VISIBLE and blank.
      tvError.setVisibility(mMobileError == null ? android.view.View.GONE : android.view.View.VISIBLE);
      // tvLogin is inherited from the parent and is shown only for TRUE; null and false both give
      // GONE.
      tvLogin.setVisibility(Boolean.TRUE.equals(mEmailRegistered) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

}
