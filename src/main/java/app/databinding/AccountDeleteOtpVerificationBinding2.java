/*
 * Finds the views of a one-time-code screen by resource id, including four code fields, verify and
 * resend controls, a timer, and error and progress views, then hands them to
 * AccountDeleteOtpVerificationBinding. The public constructor has mapBindings walk the root into a
 * 29-slot array. The private constructor casts each slot to its view type for the superclass and
 * then marks a full rebind. The layout has no variables or observed fields, so each rebind only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class AccountDeleteOtpVerificationBinding2 extends AccountDeleteOtpVerificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the 28 ids
    // take slots 1 to 28, and that is why mapBindings is given 29 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.verify_button, 2);
    sViewsWithIds.put(R.id.otp_container, 3);
    sViewsWithIds.put(R.id.resend_container, 4);
    sViewsWithIds.put(R.id.timer_container, 5);
    sViewsWithIds.put(R.id.edt_otp_1, 6);
    sViewsWithIds.put(R.id.edt_otp_2, 7);
    sViewsWithIds.put(R.id.edt_otp_3, 8);
    sViewsWithIds.put(R.id.edt_otp_4, 9);
    sViewsWithIds.put(R.id.error_icon, 10);
    sViewsWithIds.put(R.id.root_container, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
    sViewsWithIds.put(R.id.resend_progress, 13);
    sViewsWithIds.put(R.id.title_text, 14);
    sViewsWithIds.put(R.id.subtitle_text, 15);
    sViewsWithIds.put(R.id.email_text, 16);
    sViewsWithIds.put(R.id.timer_text, 17);
    sViewsWithIds.put(R.id.resend_text, 18);
    sViewsWithIds.put(R.id.error_text, 19);
    sViewsWithIds.put(R.id.info_text, 20);
    sViewsWithIds.put(R.id.hint_text, 21);
    sViewsWithIds.put(R.id.cl_auto_reading, 22);
    sViewsWithIds.put(R.id.cl_resend_otp, 23);
    sViewsWithIds.put(R.id.tv_resend_otp_timer, 24);
    sViewsWithIds.put(R.id.cl_error_container, 25);
    sViewsWithIds.put(R.id.tv_error_title, 26);
    sViewsWithIds.put(R.id.tv_error_message, 27);
    sViewsWithIds.put(R.id.resend_button, 28);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
   * narrows it to the single invalidate bit.
   */
  private long mDirtyFlags = -1L;

  public AccountDeleteOtpVerificationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings puts the root in slot 0 and each view whose id maps to n in slot n. A slot whose
    // view is absent from the layout stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private AccountDeleteOtpVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction fails. The slots go in
    // the order the superclass constructor takes its fields, with the root FrameLayout from slot 0
    // passed last.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[6]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[7]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[8]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.FrameLayout) bindings[0]);
    // The root's tag was needed only while mapBindings located the views, so it is cleared once
    // mapping is done.
    this.otpVerificationScene.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding can return it from the view
    // later.
    setRootTag(root);
    // Sets the pending state and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The layout has no variables, so 0x1 is the only flag, and it means a full rebind is
      // pending.
      mDirtyFlags = 0x1L;
    }
    // requestRebind defers executeBindings to a later frame rather than running it inside this
    // call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings clears the flags.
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
    // The local field count passed to the superclass is 0, so no observable is watched and no
    // change here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes a bound value, so executing a pass only ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
