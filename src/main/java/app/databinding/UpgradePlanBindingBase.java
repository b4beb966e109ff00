/*
 * Declares typed view fields for one page of the upgrade plans pager and fills them in its
 * constructor, leaving the rest of the binding lifecycle to a subclass. The subclass passes root,
 * a local field count and the views in declaration order. The constructor forwards the first two
 * to ViewDataBinding and copies each view into its final field. The class is abstract and
 * implements only setVariable, so executeBindings, hasPendingBindings, invalidateAll and
 * onFieldChange fall to the subclass, and it offers no inflate or bind factories.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views of R.layout.item_upgrade_plans_latest_improve_pager (one page of the upgrade plans
 * pager) that UpgradePlanBinding maps; parentLayout is the root card. The mapper builds
 * UpgradePlanBinding for the layout. (PlanItemBinding is the binding of R.layout.plan_item.)
 */
public abstract class UpgradePlanBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnExclusiveUpgradeContinue;
    @NonNull
    public final android.widget.Button btnUpgradeContinue;
    /**
     * Typed as CardView, so the subclass must pass that class or a subclass of it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView parentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.widget.FrameLayout frameLayoutDividerUpgradePlan;
    @NonNull
    public final android.widget.FrameLayout frameLayoutPws;
    @NonNull
    public final android.widget.LinearLayout llUpgradePlanDiscount;
    @NonNull
    public final android.widget.LinearLayout llUpgradePlanType;
    /**
     * Only the view is stored; nothing in this class sets an adapter or layout manager on it or on
     * recyclerViewExclusiveBenefits.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewBenefits;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewExclusiveBenefits;
    @NonNull
    public final android.widget.RelativeLayout rlSpecial;
    @NonNull
    public final android.widget.TextView textViewPerMonth;
    @NonNull
    public final android.widget.TextView textViewPlanDiscount;
    @NonNull
    public final android.widget.TextView textViewPlanDuration;
    @NonNull
    public final android.widget.TextView textViewPlanName;
    @NonNull
    public final android.widget.TextView textViewPlanPrice;
    @NonNull
    public final android.widget.TextView textViewPlanStrickedPrice;
    @NonNull
    public final android.widget.TextView textViewPlanTags;
    @NonNull
    public final android.widget.TextView textViewPws;
    @NonNull
    public final android.widget.TextView textViewUpgradePremiumBenefits;
    @NonNull
    public final android.widget.TextView tvOfferSubtext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewDividerPws;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewDividerUpgradePlan;
    /**
     * Declared as a plain View, so the layout may use any view class for this divider, unlike the
     * two AppCompatImageView dividers above.
     */
    @NonNull
    public final android.view.View viewDividerUpgradePlanListing;

    /**
     * Views arrive in field-declaration order, and many share a type: two Buttons, two
     * FrameLayouts, two LinearLayouts, two RecyclerViews, ten TextViews and two
     * AppCompatImageViews. A swapped pair in the caller therefore compiles and still wires each
     * field to the wrong view.
     */
    protected UpgradePlanBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnExclusiveUpgradeContinue,
            android.widget.Button btnUpgradeContinue,
            androidx.cardview.widget.CardView parentLayout,
            androidx.constraintlayout.widget.ConstraintLayout clParent,
            android.widget.FrameLayout frameLayoutDividerUpgradePlan,
            android.widget.FrameLayout frameLayoutPws,
            android.widget.LinearLayout llUpgradePlanDiscount,
            android.widget.LinearLayout llUpgradePlanType,
            androidx.recyclerview.widget.RecyclerView recyclerViewBenefits,
            androidx.recyclerview.widget.RecyclerView recyclerViewExclusiveBenefits,
            android.widget.RelativeLayout rlSpecial,
            android.widget.TextView textViewPerMonth,
            android.widget.TextView textViewPlanDiscount,
            android.widget.TextView textViewPlanDuration,
            android.widget.TextView textViewPlanName,
            android.widget.TextView textViewPlanPrice,
            android.widget.TextView textViewPlanStrickedPrice,
            android.widget.TextView textViewPlanTags,
            android.widget.TextView textViewPws,
            android.widget.TextView textViewUpgradePremiumBenefits,
            android.widget.TextView tvOfferSubtext,
            androidx.appcompat.widget.AppCompatImageView viewDividerPws,
            androidx.appcompat.widget.AppCompatImageView viewDividerUpgradePlan,
            android.view.View viewDividerUpgradePlanListing) {
        // The base keeps root and sizes its table of observed local fields from localFieldCount.
        // Java requires this call before the final fields below are assigned, each exactly once.
        super(bindingComponent, root, localFieldCount);
        this.btnExclusiveUpgradeContinue = btnExclusiveUpgradeContinue;
        this.btnUpgradeContinue = btnUpgradeContinue;
        this.parentLayout = parentLayout;
        this.clParent = clParent;
        this.frameLayoutDividerUpgradePlan = frameLayoutDividerUpgradePlan;
        this.frameLayoutPws = frameLayoutPws;
        this.llUpgradePlanDiscount = llUpgradePlanDiscount;
        this.llUpgradePlanType = llUpgradePlanType;
        this.recyclerViewBenefits = recyclerViewBenefits;
        this.recyclerViewExclusiveBenefits = recyclerViewExclusiveBenefits;
        this.rlSpecial = rlSpecial;
        this.textViewPerMonth = textViewPerMonth;
        this.textViewPlanDiscount = textViewPlanDiscount;
        this.textViewPlanDuration = textViewPlanDuration;
        this.textViewPlanName = textViewPlanName;
        this.textViewPlanPrice = textViewPlanPrice;
        this.textViewPlanStrickedPrice = textViewPlanStrickedPrice;
        this.textViewPlanTags = textViewPlanTags;
        this.textViewPws = textViewPws;
        this.textViewUpgradePremiumBenefits = textViewUpgradePremiumBenefits;
        this.tvOfferSubtext = tvOfferSubtext;
        this.viewDividerPws = viewDividerPws;
        this.viewDividerUpgradePlan = viewDividerUpgradePlan;
        this.viewDividerUpgradePlanListing = viewDividerUpgradePlanListing;
    }

    /**
     * Whatever variableId holds, nothing is stored, and false tells the caller the id was not
     * recognised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }
}
