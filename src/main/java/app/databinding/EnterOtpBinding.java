/*
 * Builds the binding for layout_enter_otp on top of a same-named base in the databinding package,
 * which holds the view fields. The static table maps fourteen view ids to slots 1 to 14.
 * mapBindings fills a 15-slot array with the root at 0. The private constructor then passes slots
 * 1 to 14, in order, to the base constructor and keeps the root. No variables or expressions are
 * bound, so executeBindings only clears the dirty flag.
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
 * The binding that the app's mapper builds for R.layout.layout_enter_otp: the views of EnterOtpBinding found in the layout.
 */
public class EnterOtpBinding extends databinding.EnterOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's index in the array from mapBindings. Adding a view means adding an
    // entry here, raising the count of 15 and inserting its cast at the same position in the
    // constructor call.
    sViewsWithIds.put(R.id.cl_auto_reading, 1);
    sViewsWithIds.put(R.id.otp_cta, 2);
    sViewsWithIds.put(R.id.edt_otp_1, 3);
    sViewsWithIds.put(R.id.edt_otp_2, 4);
    sViewsWithIds.put(R.id.edt_otp_3, 5);
    sViewsWithIds.put(R.id.edt_otp_4, 6);
    sViewsWithIds.put(R.id.progress_verify_otp, 7);
    sViewsWithIds.put(R.id.tv_auto_reading_status, 8);
    sViewsWithIds.put(R.id.tv_change_number, 9);
    sViewsWithIds.put(R.id.tv_error_text, 10);
    sViewsWithIds.put(R.id.tv_ill_verify_later, 11);
    sViewsWithIds.put(R.id.tv_otp_sent_to, 12);
    sViewsWithIds.put(R.id.tv_resend_otp_countdown, 13);
    // The highest slot is 14, which is why the array needs 15 entries.
    sViewsWithIds.put(R.id.view_progress_bar_bg, 14);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public EnterOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root plus the fourteen ids; a smaller count would put bindings[14] out of
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private EnterOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow slot order exactly. Slots 3 to 6 are the four digit fields, read as
    // CutCopyPasteEditText, and slot 2 is the LoadingCtaView. Reordering the table without
    // reordering these casts would throw or misassign views.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.zalvara.android.ui.progressbutton.LoadingCtaView) bindings[2]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[3]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[4]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[5]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        );
    // The root is read as a FrameLayout, so the layout's top element must be one.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the one dirty bit and schedules a pass, which only clears it again.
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
      dirtyFlags = mDirtyFlags;
      // The reset happens under the lock, so an invalidateAll arriving during this pass leaves its
      // bit set for a later one.
      mDirtyFlags = 0;
    }
  }

}
