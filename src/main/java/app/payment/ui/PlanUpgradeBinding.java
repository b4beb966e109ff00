/*
 * Gives typed access to twelve child views of an upgrade card whose root is a CardView: a continue
 * button, an inner ConstraintLayout, a benefits list, eight text views and a divider image. bind
 * resolves them by id in the order the fields are declared. It either returns a binding with every
 * reference set or throws a NullPointerException naming the first absent id. The root itself is
 * not looked up: it is the view passed to bind, cast to CardView.
 */
package app.payment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public final class PlanUpgradeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root card is private and reachable only through getRoot, while the twelve child references
   * are public.
   */
  private final CardView rootCard;

  public final Button upgradeContinueButton;

  /**
   * This is an inner ConstraintLayout found by id. It is a different view from the root, which
   * here is the CardView.
   */
  public final ConstraintLayout parentLayout;

  public final RecyclerView benefitsRecyclerView;

  public final TextView discountTextView;

  public final TextView offerSubtextTextView;

  public final TextView originalPriceTextView;

  public final TextView priceTextView;

  public final TextView priceDurationTextView;

  public final TextView pricePerMonthTextView;

  public final TextView productNameTextView;

  public final TextView tagTextView;

  public final AppCompatImageView dividerImageView;

  private PlanUpgradeBinding(CardView rootCard, Button upgradeContinueButton,
      ConstraintLayout parentLayout, RecyclerView benefitsRecyclerView, TextView discountTextView,
      TextView offerSubtextTextView, TextView originalPriceTextView, TextView priceTextView,
      TextView priceDurationTextView, TextView pricePerMonthTextView, TextView productNameTextView,
      TextView tagTextView, AppCompatImageView dividerImageView) {
    this.rootCard = rootCard;
    this.upgradeContinueButton = upgradeContinueButton;
    this.parentLayout = parentLayout;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.discountTextView = discountTextView;
    this.offerSubtextTextView = offerSubtextTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.priceTextView = priceTextView;
    this.priceDurationTextView = priceDurationTextView;
    this.pricePerMonthTextView = pricePerMonthTextView;
    this.productNameTextView = productNameTextView;
    this.tagTextView = tagTextView;
    this.dividerImageView = dividerImageView;
  }

  @Override
  public CardView getRoot() {
    return rootCard;
  }

  /**
   * Requires a view already inflated from the matching layout, with a CardView as its root. A root
   * of another type gets through all twelve lookups and fails only on the cast at the constructor
   * call.
   */
  public static PlanUpgradeBinding bind(View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the one that
    // came back null. If the layout lacks tv_offer_subtext, the first four lookups succeed, the
    // fifth breaks out, and the message names tv_offer_subtext. Later views are never searched.
    missingId: {
      id = ViewIds.btn_upgrade_continue;
      Button upgradeContinueButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (upgradeContinueButton == null) {
        break missingId;
      }
      id = ViewIds.cl_parent;
      ConstraintLayout parentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The plan details binding uses the same ids. Each search covers only views under this
      // rootView, so an upgrade card and a details card on screen together resolve their views
      // separately.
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
      id = ViewIds.tv_offer_subtext;
      TextView offerSubtextTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (offerSubtextTextView == null) {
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
      id = ViewIds.view_divider_upgrade_plan;
      AppCompatImageView dividerImageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerImageView == null) {
        break missingId;
      }
      return new PlanUpgradeBinding((CardView) rootView, upgradeContinueButton, parentLayout,
          benefitsRecyclerView, discountTextView, offerSubtextTextView, originalPriceTextView,
          priceTextView, priceDurationTextView, pricePerMonthTextView, productNameTextView,
          tagTextView, dividerImageView);
    }
    // Reached only through a break, because the successful path has already returned inside the
    // block. The message joins the fixed prefix with the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
