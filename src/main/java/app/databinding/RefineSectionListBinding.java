/*
 * Holds the three views of the refine section list layout that code uses: a clear control, a
 * RecyclerView of selections and a FacetSearchView. The public constructor maps the view tree into
 * an array, and the private one copies its slots into final fields, tags the root and marks the
 * binding dirty. The layout has no variables and observes no fields, so executeBindings only
 * clears the dirty mask. Every inflate and bind helper passes the layout id to ViewDataBinding,
 * which picks the binding class for the view.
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
 * Binding for the layout R.layout.layout_refine_section_list: the refine options list, its
 * search box and the clear button.
 */
public class RefineSectionListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are array slots that the private constructor reads back. Slot 0 is always the
        // root, so the three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_selections, 1);
        sViewsWithIds.put(R.id.refine_selections_list, 2);
        sViewsWithIds.put(R.id.search_view, 3);
    }

    @NonNull
    public final android.view.View clearSelections;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView refineSelectionsList;
    @NonNull
    public final refine2.FacetSearchView searchView;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public RefineSectionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three slots in sViewsWithIds. It must be larger
        // than every slot index, or the constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefineSectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the binding observes no Observable objects. This is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.clearSelections = (android.view.View) bindings[1];
        this.refineSelectionsList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.searchView = (refine2.FacetSearchView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later.
        // This runs after the root's own tag has been cleared.
        setRootTag(root);
        // Starts fully dirty, so the first frame runs executeBindings, which here only resets the
        // mask.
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
            // Returns true from construction until executeBindings runs. Both the initial -1 and
            // the 1 set by invalidateAll are nonzero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so
        // hasPendingBindings stays true until the rebind happens.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RefineSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefineSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null. With a null root, the inflated
        // view comes back without a parent.
        return ViewDataBinding.<RefineSectionListBinding>inflateInternal(inflater, R.layout.layout_refine_section_list, root, attachToRoot, component);
    }

    @NonNull
    public static RefineSectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefineSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and no attach, so the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<RefineSectionListBinding>inflateInternal(inflater, R.layout.layout_refine_section_list, null, false, component);
    }

    @NonNull
    public static RefineSectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefineSectionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view and layout id. The cast throws
        // ClassCastException if that binding belongs to another class.
        return (RefineSectionListBinding) bind(component, view, R.layout.layout_refine_section_list);
    }
}
