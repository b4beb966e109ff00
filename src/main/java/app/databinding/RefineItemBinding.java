/*
 * Binds R.layout.refine_item: four views found by id become final fields, and two variables,
 * refineVisible and subTitle, are stored with getters. Each setter records its value, sets its own
 * dirty bit and schedules a rebind; executeBindings then only clears the bits, so the values are
 * read back through the getters. The inflate methods inflate the layout themselves and attach it
 * by hand, and bind reuses a binding already stored on the view before building a new one.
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
 * Binding for the layout R.layout.refine_item.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class RefineItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnRefine;
    @NonNull
    public final android.widget.TextView textViewMatchesRefine;
    @NonNull
    public final android.widget.TextView textViewSubTitle;
    @NonNull
    public final android.view.View viewRefineIndicator;

    /**
     * Boxed, so null is a value distinct from false.
     */
    @Nullable
    protected java.lang.Boolean mRefineVisible;
    /**
     * Typed Object, so any value is accepted and kept as the same reference.
     */
    @Nullable
    protected java.lang.Object mSubTitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_refine, 1);
        sViewsWithIds.put(R.id.text_view_matches_refine, 2);
        sViewsWithIds.put(R.id.text_view_sub_title, 3);
        sViewsWithIds.put(R.id.view_refine_indicator, 4);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public RefineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: slot 0 for the root and slots 1 to 4 for the ids registered above, read back in
        // the same order by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RefineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnRefine = (android.widget.Button) bindings[1];
        this.textViewMatchesRefine = (android.widget.TextView) bindings[2];
        this.textViewSubTitle = (android.widget.TextView) bindings[3];
        // Typed as a plain View, so any view type carrying this id fits the cast.
        this.viewRefineIndicator = (android.view.View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setRefineVisible(@Nullable java.lang.Boolean refineVisible) {
        this.mRefineVisible = refineVisible;
        synchronized(this) {
            // Bit 0x1 belongs to refineVisible, 0x2 to subTitle and 0x4 to invalidateAll; setting
            // both variables, for example, leaves 0x3 until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getRefineVisible() {
        return mRefineVisible;
    }

    public void setSubTitle(@Nullable java.lang.Object subTitle) {
        this.mSubTitle = subTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getSubTitle() {
        return mSubTitle;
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
            // Assigns 0x4 rather than OR-ing it, so bits from earlier setters are dropped: a
            // pending 0x3 becomes 0x4.
            mDirtyFlags = 0x4L;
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
            // Clears every bit in one step, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    // R.layout.refine_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static RefineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates without attaching, so a given root only supplies layout params; attaching
        // happens below, and only on request.
        View view = inflater.inflate(R.layout.refine_item, root, false);
        // With attachToRoot true but a null root nothing is added, and the view is returned
        // detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component must be a DataBindingComponent or null, or this cast throws
        // ClassCastException.
        return new RefineItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static RefineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither parent nor attachment, so the view gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefineItemBinding bind(@NonNull View view) {
        // getBinding reads the binding the constructor stored on the root via setRootTag.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof RefineItemBinding) {
            return (RefineItemBinding) existing;
        }
        // A view without a binding of this type gets a new one built with the default component.
        return new RefineItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
