/*
 * Binds a plan card layout whose root is a CardView, exposing its discount, per-month, duration
 * and price texts, a select-plan ConstraintLayout and a top stripe view. The caller inflates the
 * layout and passes its root to bind, which resolves the children in constructor order and throws
 * an error naming the first absent id. The root is exposed twice, through getRoot and through
 * cardView, and both refer to the same CardView.
 */
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import payments.R;

public final class PlanCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountAmountTextView;

  @NonNull
  public final TextView perMonthAmountTextView;

  @NonNull
  public final TextView planDurationTextView;

  @NonNull
  public final TextView planPriceTextView;

  /**
   * cardView refers to the same object as the root, not to a child found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout selectPlanLayout;

  @NonNull
  public final View topStripeView;

  private PlanCardBinding(@NonNull CardView rootView, @NonNull TextView discountAmountTextView,
      @NonNull TextView perMonthAmountTextView, @NonNull TextView planDurationTextView,
      @NonNull TextView planPriceTextView, @NonNull CardView cardView,
      @NonNull ConstraintLayout selectPlanLayout, @NonNull View topStripeView) {
    this.rootView = rootView;
    this.discountAmountTextView = discountAmountTextView;
    this.perMonthAmountTextView = perMonthAmountTextView;
    this.planDurationTextView = planDurationTextView;
    this.planPriceTextView = planPriceTextView;
    this.cardView = cardView;
    this.selectPlanLayout = selectPlanLayout;
    this.topStripeView = topStripeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discountAmountTextView;
      TextView discountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTextView == null) {
        break missingId;
      }

      id = R.id.perMonthAmountTextView;
      TextView perMonthAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (perMonthAmountTextView == null) {
        break missingId;
      }

      id = R.id.planDurationTextView;
      TextView planDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (planDurationTextView == null) {
        break missingId;
      }

      id = R.id.planPriceTextView;
      TextView planPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (planPriceTextView == null) {
        break missingId;
      }

      // The cast sits between the lookups because cardView takes this place in the constructor's
      // parameter order. findChildViewById never returns the root itself, so the root must be
      // cast. If rootView is not a CardView, this throws ClassCastException before the select-plan
      // and stripe lookups run.
      CardView cardView = (CardView) rootView;

      id = R.id.selectPlanConstraintLayout;
      ConstraintLayout selectPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPlanLayout == null) {
        break missingId;
      }

      id = R.id.topStripeView;
      View topStripeView = ViewBindings.findChildViewById(rootView, id);
      if (topStripeView == null) {
        break missingId;
      }

      return new PlanCardBinding((CardView) rootView, discountAmountTextView,
          perMonthAmountTextView, planDurationTextView, planPriceTextView, cardView,
          selectPlanLayout, topStripeView);
    }
    // id here is the id of the last lookup tried. For instance, a card lacking only topStripeView
    // reports that id, since all earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
