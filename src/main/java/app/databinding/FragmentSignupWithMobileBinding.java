/*
 * Binds the mobile-number signup layout, whose root is a FrameLayout, to nineteen views found by
 * id. Among them are an EditText, four TextViews for single digits, two ProgressBars and three
 * plain Views. The constructor walks the inflated tree once through mapBindings and passes the
 * views to the superclass in slot order. It then tags the root and marks the binding dirty.
 * Afterwards only the dirty-flag word changes: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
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
 * The binding that the app's mapper builds for R.layout.fragment_signup_with_mobile: the views of SignupWithMobileBinding found in the layout.
 */
public class FragmentSignupWithMobileBinding extends databinding.SignupWithMobileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 19 in the order the superclass constructor takes its views. Slot 0 is
    // left for the root, so the bindings array needs 20 entries.
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.cl_auto_reading, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.et_mobile_number, 4);
    sViewsWithIds.put(R.id.is_cta_enabled, 5);
    sViewsWithIds.put(R.id.mobile_cta, 6);
    sViewsWithIds.put(R.id.otp_cta, 7);
    sViewsWithIds.put(R.id.otp_digit1, 8);
    sViewsWithIds.put(R.id.otp_digit2, 9);
    sViewsWithIds.put(R.id.otp_digit3, 10);
    sViewsWithIds.put(R.id.otp_digit4, 11);
    sViewsWithIds.put(R.id.progress_verify_otp, 12);
    sViewsWithIds.put(R.id.tv_auto_reading_status, 13);
    sViewsWithIds.put(R.id.tv_change_number, 14);
    sViewsWithIds.put(R.id.tv_error_text, 15);
    sViewsWithIds.put(R.id.tv_ill_verify_later, 16);
    sViewsWithIds.put(R.id.tv_otp_sent_to, 17);
    sViewsWithIds.put(R.id.tv_resend_otp_countdown, 18);
    sViewsWithIds.put(R.id.view_progress_bar_bg, 19);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentSignupWithMobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is one more than the highest slot in the id table, which covers slot 19 plus the root at
    // slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentSignupWithMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means the binding observes no local fields, which matches onFieldChange always
    // returning false. Each cast must match the view type in the layout, or construction fails
    // with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ProgressBar) bindings[19]);
    // Slot 0 is the root itself. Its marker tag is cleared next, and setRootTag then records this
    // binding on the root.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-ones starting flags to the invalidate bit and schedules the first rebind.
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
      // Reading and clearing the flags use the same lock as invalidateAll. An invalidate that
      // arrives after the clear sets the flag again, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
