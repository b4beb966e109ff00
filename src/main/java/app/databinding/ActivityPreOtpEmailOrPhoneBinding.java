/*
 * Fills ForgotPasswordPreOtpBinding from a FrameLayout-rooted layout. Twelve views found by id,
 * among them an edit text, a text input layout, a progress button and a scroll view, go to the
 * base constructor in slot order 1 to 12. The root is kept here so its tag can be cleared. No data
 * is bound; executeBindings just copies and clears the dirty flag.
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
 * The binding that the app's mapper builds for R.layout.activity_pre_otp_email_or_phone: the views of ForgotPasswordPreOtpBinding found in the layout.
 */
public class ActivityPreOtpEmailOrPhoneBinding extends app.databinding.ForgotPasswordPreOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids are listed alphabetically, and each slot number is the index the constructor reads.
    // Adding an id means shifting the later slots and casts together and raising the size passed
    // to mapBindings.
    sViewsWithIds.put(R.id.btn_send_otp, 1);
    sViewsWithIds.put(R.id.ed_email_or_phone, 2);
    sViewsWithIds.put(R.id.iv_otp_sent, 3);
    sViewsWithIds.put(R.id.layout_content, 4);
    sViewsWithIds.put(R.id.layout_root, 5);
    sViewsWithIds.put(R.id.progress_send_otp, 6);
    sViewsWithIds.put(R.id.sv_root, 7);
    sViewsWithIds.put(R.id.til_email_or_phone, 8);
    sViewsWithIds.put(R.id.tv_sign_up, 9);
    sViewsWithIds.put(R.id.tv_sign_up_prompt, 10);
    sViewsWithIds.put(R.id.tv_typeface_empty, 11);
    sViewsWithIds.put(R.id.tv_typeface_filled, 12);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityPreOtpEmailOrPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot 0 plus the twelve mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityPreOtpEmailOrPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match both the widgets in the layout and the base's parameter types. Slots 4,
    // 5, 6, 9 and 10 are taken as plain View, so any widget at those ids passes.
    super(bindingComponent, root, 0
        , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ScrollView) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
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
      // Read and reset happen together under the lock. An invalidateAll from another thread
      // therefore lands either before, and is consumed, or after, and stays pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
