/*
 * Holds typed references to the views of the single_option_income layout, a checkbox, three
 * RecyclerViews and an image, for callers to fill and wire up. The binding has no variables.
 * invalidateAll sets its single bit and executeBindings only clears the flags, so it never changes
 * a view itself. Instances come from the inflate overloads or from bind, and each tags the layout
 * root so that bind can return it later.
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
 * Binding for the layout R.layout.single_option_income.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class SingleOptionIncomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView incomeFromSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView incomeToSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView spinner;
    @NonNull
    public final android.widget.ImageView tooltipIcon;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow the field order; slot 0 holds the root, hence the size 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.income_from_spinner, 2);
        sViewsWithIds.put(R.id.income_to_spinner, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.tooltip_icon, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public SingleOptionIncomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array before the private constructor
        // casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SingleOptionIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast needs the view with that id to be of the field's type, or construction throws
        // ClassCastException.
        this.checkbox = (android.widget.CheckBox) bindings[1];
        this.incomeFromSpinner = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.incomeToSpinner = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.spinner = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.tooltipIcon = (android.widget.ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings reports true until the first pass clears
        // it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There is nothing to draw, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.single_option_income is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static SingleOptionIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleOptionIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the layout root as the returned view; root, if given, still
        // supplies layout params, and the view is added by hand only when asked and root is
        // non-null.
        View view = inflater.inflate(R.layout.single_option_income, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this throws ClassCastException.
        return new SingleOptionIncomeBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static SingleOptionIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleOptionIncomeBinding bind(@NonNull View view) {
        // Reuses the binding tagged on the view when it is this class, so repeated bind calls
        // share one instance.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof SingleOptionIncomeBinding) {
            return (SingleOptionIncomeBinding) existing;
        }
        return new SingleOptionIncomeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
