/*
 * Binds an upgrade plan card: a CardView root containing 23 views located by id, handed to the
 * UpgradePlanBindingBase constructor. They include the plan name, duration, prices, discount and
 * offer texts, dividers, two benefit RecyclerViews and two continue buttons. The binding binds no
 * variables and observes no fields, so it never writes to the views. It only locates them, tags
 * the root, and runs a dirty-flag cycle in which invalidateAll sets 0x1 and executeBindings clears
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class UpgradePlanBinding extends UpgradePlanBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the 24-entry bindings array. Slot 0 is the CardView root,
        // which has no id entry, so slots 1 to 23 are each used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.ll_upgrade_plan_type, 2);
        sViewsWithIds.put(R.id.textView_plan_name, 3);
        sViewsWithIds.put(R.id.textView_plan_duration, 4);
        sViewsWithIds.put(R.id.rl_special, 5);
        sViewsWithIds.put(R.id.tv_offer_subtext, 6);
        sViewsWithIds.put(R.id.frameLayout_divider_upgrade_plan, 7);
        sViewsWithIds.put(R.id.view_divider_upgrade_plan, 8);
        sViewsWithIds.put(R.id.textView_plan_tags, 9);
        sViewsWithIds.put(R.id.ll_upgrade_plan_discount, 10);
        sViewsWithIds.put(R.id.textView_plan_discount, 11);
        sViewsWithIds.put(R.id.textView_plan_stricked_price, 12);
        sViewsWithIds.put(R.id.textView_plan_price, 13);
        sViewsWithIds.put(R.id.textView_per_month, 14);
        sViewsWithIds.put(R.id.view_divider_upgrade_plan_listing, 15);
        sViewsWithIds.put(R.id.textView_upgrade_premium_benefits, 16);
        sViewsWithIds.put(R.id.recyclerView_benefits, 17);
        sViewsWithIds.put(R.id.frameLayout_pws, 18);
        sViewsWithIds.put(R.id.view_divider_pws, 19);
        sViewsWithIds.put(R.id.textView_pws, 20);
        sViewsWithIds.put(R.id.recyclerView_exclusive_benefits, 21);
        sViewsWithIds.put(R.id.btn_upgrade_continue, 22);
        sViewsWithIds.put(R.id.btn_exclusive_upgrade_continue, 23);
    }
    private long mDirtyFlags = -1L;
    public UpgradePlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 24 means one slot for each of the 23 located views plus one for the root. It must stay
        // greater than the largest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UpgradePlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. The two
        // buttons come first (slots 23 and 22), then the root (slot 0), so adding or moving a view
        // means changing this list and sViewsWithIds together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Clears the root CardView's tag before setRootTag records this binding on the root view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables bound, executing only clears the flag. After that, hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so no field change can mark this
        // binding dirty.
        return false;
    }
}
