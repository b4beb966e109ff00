/*
 * Gives typed access to the ten child views of a plan layout rooted in a ConstraintLayout: a
 * spacer, a frame, a benefits list and seven text views for name, tag, prices, discount and
 * duration. bind is the only way to build one. It resolves each view by id in a fixed order and
 * either returns a fully populated binding or throws. No field is null in a returned binding,
 * because every lookup is checked before the constructor runs.
 */
package app.payment.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public final class PlanDetailsBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootLayout;

  public final Space afterDurationSpace;

  public final FrameLayout frameLayout;

  public final RecyclerView benefitsRecyclerView;

  public final TextView discountTextView;

  public final TextView originalPriceTextView;

  public final TextView priceTextView;

  public final TextView priceDurationTextView;

  public final TextView pricePerMonthTextView;

  public final TextView productNameTextView;

  public final TextView tagTextView;

  private PlanDetailsBinding(ConstraintLayout rootLayout, Space afterDurationSpace,
      FrameLayout frameLayout, RecyclerView benefitsRecyclerView, TextView discountTextView,
      TextView originalPriceTextView, TextView priceTextView, TextView priceDurationTextView,
      TextView pricePerMonthTextView, TextView productNameTextView, TextView tagTextView) {
    this.rootLayout = rootLayout;
    this.afterDurationSpace = afterDurationSpace;
    this.frameLayout = frameLayout;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.discountTextView = discountTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.priceTextView = priceTextView;
    this.priceDurationTextView = priceDurationTextView;
    this.pricePerMonthTextView = pricePerMonthTextView;
    this.productNameTextView = productNameTextView;
    this.tagTextView = tagTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Takes an already inflated view. The class offers no inflate method, so callers inflate the
   * layout themselves first. The root must be a ConstraintLayout, and that is checked only by the
   * cast when the binding is built.
   */
  public static PlanDetailsBinding bind(View rootView) {
    int id;
    // The labelled block exits on the first null lookup. id is assigned before each search, so
    // after the block it names the view that was missing. With after_duration_space and
    // frame_layout_tag present but rv_benefits absent, the thrown message names rv_benefits and
    // the later seven views are never searched.
    missingId: {
      id = ViewIds.after_duration_space;
      Space afterDurationSpace = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (afterDurationSpace == null) {
        break missingId;
      }
      id = ViewIds.frame_layout_tag;
      FrameLayout frameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      // The upgrade-plan binding also resolves rv_benefits, tv_discount and the price ids. Each
      // lookup here searches only under this rootView, so the two layouts can use the same ids
      // without picking up each other's views.
      id = ViewIds.rv_benefits;
      RecyclerView benefitsRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.tv_discount;
      TextView discountTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }
      id = ViewIds.tv_original_price;
      TextView originalPriceTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }
      id = ViewIds.tv_price;
      TextView priceTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }
      id = ViewIds.tv_price_duration;
      TextView priceDurationTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceDurationTextView == null) {
        break missingId;
      }
      id = ViewIds.tv_price_per_month;
      TextView pricePerMonthTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonthTextView == null) {
        break missingId;
      }
      id = ViewIds.tv_product_name;
      TextView productNameTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }
      id = ViewIds.tv_tag;
      TextView tagTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }
      return new PlanDetailsBinding((ConstraintLayout) rootView, afterDurationSpace, frameLayout,
          benefitsRecyclerView, discountTextView, originalPriceTextView, priceTextView,
          priceDurationTextView, pricePerMonthTextView, productNameTextView, tagTextView);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the failure
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
