/*
 * Binds the OTP entry layout to the fields of databinding.ActivityEnterOtpBinding. Its 17 views,
 * among them four EditTexts and four ImageViews, come from slots 1 to 17 of an 18-slot array.
 * mapBindings builds that array from the ids in sViewsWithIds and puts the root FrameLayout at
 * slot 0. No variable setter is present, so only invalidateAll's bit 0x1 marks the binding dirty,
 * and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class ActivityEnterOtpBinding extends databinding.ActivityEnterOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id's number is its slot: R.id.edt_otp_1 at 4 becomes bindings[4], cast to EditText and
    // passed fourth to the super constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
    sViewsWithIds.put(R.id.edit_username, 3);
    sViewsWithIds.put(R.id.edt_otp_1, 4);
    sViewsWithIds.put(R.id.edt_otp_2, 5);
    sViewsWithIds.put(R.id.edt_otp_3, 6);
    sViewsWithIds.put(R.id.edt_otp_4, 7);
    sViewsWithIds.put(R.id.iv_otp1, 8);
    sViewsWithIds.put(R.id.iv_otp2, 9);
    sViewsWithIds.put(R.id.iv_otp3, 10);
    sViewsWithIds.put(R.id.iv_otp4, 11);
    sViewsWithIds.put(R.id.layout_auto_reading, 12);
    sViewsWithIds.put(R.id.tv_auto_reading, 13);
    sViewsWithIds.put(R.id.tv_error, 14);
    sViewsWithIds.put(R.id.view_error, 15);
    sViewsWithIds.put(R.id.tv_send_otp_error, 16);
    sViewsWithIds.put(R.id.tv_counter_and_resend, 17);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityEnterOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus the 17 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityEnterOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root so it can be found
    // from the view.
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
      // Read under the same lock as invalidateAll and executeBindings, so the result reflects
      // their last write.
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
      // Takes and zeroes the flags in one locked step; the taken value is not used.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
