/*
 * Binds the inflated R.layout.fragment_received_l2_tabs and exposes four of its views, a filter
 * button, a filter indicator, a TabLayout and a ViewPager, as public final fields. The public
 * constructor has mapBindings walk the tree into a five-slot array, with the root in slot 0 and
 * each id from the static table in its listed slot. The private constructor copies slots 1 to 4
 * into the fields. It then clears the root's tag, records the binding on the root and requests a
 * pass. No variables exist, and executeBindings only clears mDirtyFlags, which is guarded by the
 * binding's monitor.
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
 * Binding for the layout R.layout.fragment_received_l2_tabs.
 * No code looks up a view of this layout or sets a variable on it, so the binding maps only the
 * root.
 */
public class ReceivedL2TabsBinding extends ViewDataBinding {

    /**
     * Null because no included layout has to be bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. Each value is the array slot that receives the view
        // with that id.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 feeds receivedFilterButton, so the view with this id must be an ImageView or the
        // cast in the constructor throws.
        sViewsWithIds.put(R.id.received_filter_button, 1);
        sViewsWithIds.put(R.id.received_filter_indicator, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        // Slot 4 is the highest, which sets the array size to 5.
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    /**
     * Holds the view mapBindings placed in slot 1. It is null if the id was not found.
     */
    @NonNull
    public final android.widget.ImageView receivedFilterButton;
    /**
     * Typed as a plain View, so any view type under this id casts without error.
     */
    @NonNull
    public final android.view.View receivedFilterIndicator;
    /**
     * The view found under R.id.tab_layout, taken from slot 3.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * The view found under R.id.view_pager, taken from slot 4.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ReceivedL2TabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReceivedL2TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, so nothing is watched for changes.
        super(bindingComponent, root, 0);
        // Each field is assigned once, from the slot number given in the static table.
        this.receivedFilterButton = (android.widget.ImageView) bindings[1];
        this.receivedFilterIndicator = (android.view.View) bindings[2];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[3];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Makes DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Refuses every id, because the fields above are views, not variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a pass is pending. For example, it is 1 after construction and 0 after
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only a single flag is used, so it is assigned outright.
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later, after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, and the mapped views are left as they are.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReceivedL2TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceivedL2TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil. A non-null component must
        // be a DataBindingComponent.
        return ViewDataBinding.<ReceivedL2TabsBinding>inflateInternal(inflater, R.layout.fragment_received_l2_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static ReceivedL2TabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceivedL2TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root unattached and without parent layout params.
        return ViewDataBinding.<ReceivedL2TabsBinding>inflateInternal(inflater, R.layout.fragment_received_l2_tabs, null, false, component);
    }

    @NonNull
    public static ReceivedL2TabsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceivedL2TabsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding for the layout id, and the result is cast to this
        // class.
        return (ReceivedL2TabsBinding) bind(component, view, R.layout.fragment_received_l2_tabs);
    }
}
