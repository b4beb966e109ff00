/*
 * Holds typed references to six views of one selectable order-summary row, found once when the
 * binding is built. The public constructor runs mapBindings over the root, which fills an array
 * using the slot numbers in sViewsWithIds. The private constructor then copies slots 1 to 6 into
 * the final fields. The binding has no variables and observes no fields, so a rebind only clears
 * mDirtyFlags. The static inflate and bind methods give the layout id to the data binding library
 * and cast the binding it returns.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.yadavshaadi.android.R;

/**
 * Binding for the layout R.layout.premium_nav_order_summary_selectable_item.
 * Maps the views that the code looks up, by their ids.
 */
public class PremiumNavOrderSummarySelectableItemBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why the numbers start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfo, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.ivTooltip, 4);
        sViewsWithIds.put(R.id.addonsInfo2TextView, 5);
        sViewsWithIds.put(R.id.tvActualAmount, 6);
    }
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView ivTooltip;
    @NonNull
    public final TextView addonsInfo2TextView;
    @NonNull
    public final TextView tvActualAmount;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PremiumNavOrderSummarySelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array as the root plus the six ids above. A new id needs a slot
        // number below this count, so adding one means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PremiumNavOrderSummarySelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument, 0, says the binding observes no local fields, so onFieldChange has
        // nothing to report for this class.
        super(bindingComponent, root, 0);
        // Each cast assumes the view with that id has that widget type in the layout. Changing the
        // widget in the layout without changing the cast throws ClassCastException here.
        this.tvInfo = (TextView) bindings[1];
        this.tvAmount = (TextView) bindings[2];
        this.checkbox = (CheckBox) bindings[3];
        this.ivTooltip = (ImageView) bindings[4];
        this.addonsInfo2TextView = (TextView) bindings[5];
        this.tvActualAmount = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // With the root's tag cleared, setRootTag stores this binding on the root view so
        // DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so the binding counts as pending
        // until that rebind runs.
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
            // Stays true from construction until executeBindings runs, because the constructor's
            // invalidateAll leaves bit 0x1 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no variables; 0x1 stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PremiumNavOrderSummarySelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumNavOrderSummarySelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, inflateInternal adds the inflated view to root; the return value
        // is the binding, not the parent.
        return ViewDataBinding.<PremiumNavOrderSummarySelectableItemBinding>inflateInternal(inflater, R.layout.premium_nav_order_summary_selectable_item, root, attachToRoot, component);
    }

    @NonNull
    public static PremiumNavOrderSummarySelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumNavOrderSummarySelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view gets no layout params from one and is attached nowhere.
        return ViewDataBinding.<PremiumNavOrderSummarySelectableItemBinding>inflateInternal(inflater, R.layout.premium_nav_order_summary_selectable_item, null, false, component);
    }

    @NonNull
    public static PremiumNavOrderSummarySelectableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumNavOrderSummarySelectableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, or the library maps it to another
        // binding and the cast fails.
        return (PremiumNavOrderSummarySelectableItemBinding) bind(component, view, R.layout.premium_nav_order_summary_selectable_item);
    }
}
