/*
 * Binds the number-verification layout. mapBindings fills fourteen slots: the root FrameLayout at
 * index 0 and thirteen views found by id at indexes 1 to 13. The superclass constructor receives
 * these as buttons, an OTP field, images, a layout, a progress bar, the toolbar and texts.
 * setModel stores an untyped model, sets bit 0x1 and requests a rebind without notifying
 * observers. invalidateAll, run at the end of construction, sets 0x2, and executeBindings takes
 * and clears the flags under the lock without updating any view.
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
 * The binding that the app's mapper builds for R.layout.activity_new_number_verification_activity: the views of NumberVerificationBinding found in the layout.
 */
public class ActivityNewNumberVerificationActivityBinding extends databinding.NumberVerificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The order of these ids fixes the order of the casts in the constructor. Entry n must match
    // the superclass parameter at position n, or the cast fails or a field gets the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnResendOtp, 1);
    sViewsWithIds.put(R.id.btnVerify, 2);
    sViewsWithIds.put(R.id.et_enter_otp_num, 3);
    sViewsWithIds.put(R.id.ivEditPrivacySetting, 4);
    sViewsWithIds.put(R.id.iv_number_verification, 5);
    sViewsWithIds.put(R.id.ll_root, 6);
    sViewsWithIds.put(R.id.pb_loading, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.tv_current_mobile_number, 9);
    sViewsWithIds.put(R.id.tvDoThisLater, 10);
    sViewsWithIds.put(R.id.tvEditMobileNumber, 11);
    sViewsWithIds.put(R.id.tv_privacy_setting, 12);
    sViewsWithIds.put(R.id.tv_resend_otp_counter, 13);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable (Model), and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityNewNumberVerificationActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root plus thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityNewNumberVerificationActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so a pending model bit 0x1 is dropped; for example,
      // flags of 0x1 become 0x2.
      mDirtyFlags = 0x2L;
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
  public void setModel(@Nullable java.lang.Object model) {
    this.mModel = model;
    synchronized(this) {
      // ORed in, so a pending 0x2 is kept: after construction and a setModel call before any pass,
      // the flags are 0x3.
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
      // Clearing under the lock means a setModel during the pass sets a fresh bit and schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
