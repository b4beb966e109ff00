/*
 * Builds the concrete binding for the timer layout. mapBindings walks the inflated tree once and
 * fills a 28-slot array, using the static table to place each view with an id at its slot and the
 * root at slot 0. The private constructor then casts the slots into the parent's fields. The
 * layout binds no variables, so the dirty flag only records whether executeBindings has run since
 * the last invalidation.
 */
package app.payment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class PtpWithTimerBindingImpl extends PtpWithTimerBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array from mapBindings. Slots run from 1 to 27 with no
   * gaps, and slot 0 is reserved for the root.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Read and written only while holding this instance's lock, in hasPendingBindings, invalidateAll
   * and executeBindings.
   */
  private long dirtyFlags = -1;

  public PtpWithTimerBindingImpl(DataBindingComponent component, View root) {
    // 28 is the array length and must be one more than the highest slot in viewsWithIds, which is
    // 27 for progress_bar. Adding a view needs a new slot and a larger count.
    this(component, root, ViewDataBinding.mapBindings(component, root, 28, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Runs after the lock is released, so the flag update is already visible when the rebind is
    // scheduled.
    requestRebind();
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLocalId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private PtpWithTimerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, the
    // first parameter, btnProceedToPay, takes bindings[24], the slot the static table gives to
    // ViewIds.btnProceedToPay. A mismatch between this list and the table binds a view to the
    // wrong field or fails on a cast.
    super(component, root, 0
        , (Button) bindings[24]
        , (ImageView) bindings[18]
        , (TextView) bindings[25]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (RecyclerView) bindings[19]
        , (TextView) bindings[17]
        , (ProgressBar) bindings[27]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (Space) bindings[20]
        , (ConstraintLayout) bindings[16]
        , (View) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (View) bindings[26]
        );
    // rootLayout is slot 0, the root view passed in. Its tag is cleared, and setRootTag then
    // associates this binding with that root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so that every field is assigned before a rebind is requested.
    invalidateAll();
  }

  static {
    viewsWithIds.put(ViewIds.limitedTimeOfferImageView, 1);
    viewsWithIds.put(ViewIds.closeImageView, 2);
    viewsWithIds.put(ViewIds.hoursTextView, 3);
    viewsWithIds.put(ViewIds.hoursLinearLayout, 4);
    viewsWithIds.put(ViewIds.hoursTimeDigit1, 5);
    viewsWithIds.put(ViewIds.hoursTimeDigit2, 6);
    viewsWithIds.put(ViewIds.minutesTextView, 7);
    viewsWithIds.put(ViewIds.minutesLinearLayout, 8);
    viewsWithIds.put(ViewIds.minutesTimeDigit1, 9);
    viewsWithIds.put(ViewIds.minutesTimeDigit2, 10);
    viewsWithIds.put(ViewIds.secondsTextView, 11);
    viewsWithIds.put(ViewIds.secondsLinearLayout, 12);
    viewsWithIds.put(ViewIds.secondsTimeDigit1, 13);
    viewsWithIds.put(ViewIds.secondsTimeDigit2, 14);
    viewsWithIds.put(ViewIds.orderPlacedTextView, 15);
    viewsWithIds.put(ViewIds.summaryLayerConstraintLayout, 16);
    viewsWithIds.put(ViewIds.orderSummaryTextView, 17);
    viewsWithIds.put(ViewIds.callAdvisorImageView, 18);
    viewsWithIds.put(ViewIds.orderSummaryRecyclerView, 19);
    viewsWithIds.put(ViewIds.spacer, 20);
    viewsWithIds.put(ViewIds.totalAmountDivider, 21);
    viewsWithIds.put(ViewIds.totalAmountTextView, 22);
    viewsWithIds.put(ViewIds.totalAmountValueTextView, 23);
    viewsWithIds.put(ViewIds.btnProceedToPay, 24);
    viewsWithIds.put(ViewIds.cancelOrderTextView, 25);
    viewsWithIds.put(ViewIds.translucentView, 26);
    viewsWithIds.put(ViewIds.progress_bar, 27);
  }
}
