/*
 * Binds a plan item whose root is a CardView, looking up one ConstraintLayout and three TextViews
 * beneath it. The private root and the public cardView field both end up referencing the same root
 * card.
 */
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class PlanItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clSelectPlan;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvPerMonthAmount;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvPlanDuration;

  private PlanItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clSelectPlan,
      @NonNull CardView cardView, @NonNull TextView tvPerMonthAmount,
      @NonNull TextView tvPlanAmount, @NonNull TextView tvPlanDuration) {
    this.rootView = rootView;
    this.clSelectPlan = clSelectPlan;
    this.cardView = cardView;
    this.tvPerMonthAmount = tvPerMonthAmount;
    this.tvPlanAmount = tvPlanAmount;
    this.tvPlanDuration = tvPlanDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Three of the four lookups can fail. A break leaves the block with id set to the lookup that
    // returned null, for example R.id.tv_plan_amount if only that view is absent.
    missingId: {
      id = R.id.cl_select_plan;
      ConstraintLayout clSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPlan == null) {
        break missingId;
      }

      // Not a lookup: findChildViewById searches only below rootView, so the card that is rootView
      // itself is taken by a cast. This step never breaks out of the block, and a root that is not
      // a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_per_month_amount;
      TextView tvPerMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      TextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_plan_duration;
      TextView tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and cardView, so getRoot() and cardView
      // return the same object.
      return new PlanItemBinding((CardView) rootView, clSelectPlan, cardView, tvPerMonthAmount,
          tvPlanAmount, tvPlanDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
