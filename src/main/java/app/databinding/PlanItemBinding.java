/*
 * Keeps direct references to twenty-nine views of the plan_item layout, found by id once when the
 * binding is built; no data expressions are evaluated. The static id table gives each id a slot in
 * the array that mapBindings fills, with slot 0 for the root. The private constructor casts each
 * slot into its field, clears the root's layout tag, stores the binding on the root and schedules
 * a pass that only resets the dirty flags. The inflate methods build the binding themselves and
 * attach the view to the parent by hand. bind reuses a binding that is already stored on the view
 * and builds a new one otherwise.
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
 * Binding for the layout R.layout.plan_item.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PlanItemBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor from the slot its id has in sViewsWithIds,
     * and is never reassigned.
     */
    @NonNull
    public final android.widget.TextView badgeTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView benefitsListRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView benefitsRecyclerView;
    @NonNull
    public final android.widget.FrameLayout cardContainer;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.view.View discountGroup;
    @NonNull
    public final android.widget.TextView discountTextView;
    @NonNull
    public final android.widget.TextView discountedPriceTextView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView exclusiveBenefitsRecyclerView;
    @NonNull
    public final android.view.View exclusiveHeaderGroup;
    @NonNull
    public final android.widget.TextView exclusiveHeaderTextView;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.TextView offerSubTextTextView;
    @NonNull
    public final android.widget.TextView perMonthAmountTextView;
    @NonNull
    public final android.widget.TextView perMonthTextView;
    /**
     * The view with id plan_card must be a CardView, or the constructor's cast throws
     * ClassCastException.
     */
    @NonNull
    public final androidx.cardview.widget.CardView planCard;
    @NonNull
    public final android.widget.TextView planDurationTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView planListRecyclerView;
    @NonNull
    public final android.widget.TextView planPriceTextView;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.TextView salePriceTextView;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.FrameLayout selectPlanConstraintLayout;
    @NonNull
    public final android.view.View spacerGroup;
    @NonNull
    public final android.widget.TextView specialTextGroup;
    @NonNull
    public final android.widget.TextView specialTextView;
    @NonNull
    public final android.widget.TextView strikePriceTextView;
    @NonNull
    public final android.widget.TextView subtextTextView;

    /**
     * With no included layouts, mapBindings fills only the root slot and the id slots below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads. Keys are view ids and values are slot indexes 1 through
        // 29, each used once, so slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_text_view, 1);
        sViewsWithIds.put(R.id.benefits_list_recycler_view, 2);
        sViewsWithIds.put(R.id.benefits_recycler_view, 3);
        sViewsWithIds.put(R.id.card_container, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
        sViewsWithIds.put(R.id.discountGroup, 6);
        sViewsWithIds.put(R.id.discountTextView, 7);
        sViewsWithIds.put(R.id.discounted_price_text_view, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
        sViewsWithIds.put(R.id.exclusive_benefits_recycler_view, 10);
        sViewsWithIds.put(R.id.exclusive_header_group, 11);
        sViewsWithIds.put(R.id.exclusive_header_text_view, 12);
        sViewsWithIds.put(R.id.name_text_view, 13);
        sViewsWithIds.put(R.id.offer_sub_text_text_view, 14);
        sViewsWithIds.put(R.id.perMonthAmountTextView, 15);
        sViewsWithIds.put(R.id.per_month_text_view, 16);
        // Example: the view with id plan_card goes into slot 17, which the constructor casts to
        // CardView and stores in planCard.
        sViewsWithIds.put(R.id.plan_card, 17);
        sViewsWithIds.put(R.id.planDurationTextView, 18);
        sViewsWithIds.put(R.id.plan_list_recycler_view, 19);
        sViewsWithIds.put(R.id.planPriceTextView, 20);
        sViewsWithIds.put(R.id.primary_button, 21);
        sViewsWithIds.put(R.id.sale_price_text_view, 22);
        sViewsWithIds.put(R.id.secondary_button, 23);
        sViewsWithIds.put(R.id.selectPlanConstraintLayout, 24);
        sViewsWithIds.put(R.id.spacer_group, 25);
        sViewsWithIds.put(R.id.special_text_group, 26);
        sViewsWithIds.put(R.id.special_text_view, 27);
        sViewsWithIds.put(R.id.strike_price_text_view, 28);
        // The highest slot is 29, so the array passed to mapBindings needs 30 entries.
        sViewsWithIds.put(R.id.subtext_text_view, 29);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root slot plus the 29 mapped ids. With fewer entries, the highest slots would
        // not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // Each cast must match the widget class of the view in the layout, or construction fails
        // with ClassCastException.
        this.badgeTextView = (android.widget.TextView) bindings[1];
        this.benefitsListRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.benefitsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.cardContainer = (android.widget.FrameLayout) bindings[4];
        this.continueButton = (android.widget.Button) bindings[5];
        this.discountGroup = (android.view.View) bindings[6];
        this.discountTextView = (android.widget.TextView) bindings[7];
        this.discountedPriceTextView = (android.widget.TextView) bindings[8];
        this.dividerView = (android.view.View) bindings[9];
        this.exclusiveBenefitsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.exclusiveHeaderGroup = (android.view.View) bindings[11];
        this.exclusiveHeaderTextView = (android.widget.TextView) bindings[12];
        this.nameTextView = (android.widget.TextView) bindings[13];
        this.offerSubTextTextView = (android.widget.TextView) bindings[14];
        this.perMonthAmountTextView = (android.widget.TextView) bindings[15];
        this.perMonthTextView = (android.widget.TextView) bindings[16];
        this.planCard = (androidx.cardview.widget.CardView) bindings[17];
        this.planDurationTextView = (android.widget.TextView) bindings[18];
        this.planListRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.planPriceTextView = (android.widget.TextView) bindings[20];
        this.primaryButton = (android.widget.Button) bindings[21];
        this.salePriceTextView = (android.widget.TextView) bindings[22];
        this.secondaryButton = (android.widget.Button) bindings[23];
        this.selectPlanConstraintLayout = (android.widget.FrameLayout) bindings[24];
        this.spacerGroup = (android.view.View) bindings[25];
        this.specialTextGroup = (android.widget.TextView) bindings[26];
        this.specialTextView = (android.widget.TextView) bindings[27];
        this.strikePriceTextView = (android.widget.TextView) bindings[28];
        this.subtextTextView = (android.widget.TextView) bindings[29];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, which is what DataBindingUtil.getBinding reads in bind
        // below. Without it, each bind call on the same view would build another binding.
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due, from construction or from invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to a single bit instead of OR-ing one in, so the pending state is
            // just "rebind everything".
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, and calls made while
        // a pass is pending are merged into that one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flags, and hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }

    // R.layout.plan_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attach false gives the view layout params from the parent without
        // adding it, so the addView below is the only place the view is attached.
        View view = inflater.inflate(R.layout.plan_item, root, false);
        // If attachToRoot is true but root is null, the view stays detached and no error is
        // raised.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent; any other object makes this cast throw
        // ClassCastException.
        return new PlanItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no container layout params and stays detached; the default
        // component is used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanItemBinding bind(@NonNull View view) {
        // Finds the binding that setRootTag stored on the view, if there is one.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PlanItemBinding) {
            // Returning the existing instance keeps one binding per view, so callers share its
            // view fields and pending state.
            return (PlanItemBinding) existing;
        }
        // In every other case, including a view that holds a binding of a different class, a new
        // binding is built. Its constructor looks up the ids in the view's tree and stores the new
        // binding on the view.
        return new PlanItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
