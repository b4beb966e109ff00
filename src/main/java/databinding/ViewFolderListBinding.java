/*
 * Binds an inflated folder-list view. The constructor pulls the RecyclerView and toolbar out of
 * the array mapBindings fills, wraps the toolbar in its own binding, records this binding on the
 * root and sets the all-invalid flag. setLayoutManager and setViewState keep untyped values, mark
 * their bit and request a rebind, and the getters return those values unchanged. executeBindings
 * resets the flags without writing to any view. Callers obtain an instance through the static
 * inflate overloads or through bind, which returns the binding already on a view when it is of
 * this class.
 */
package databinding;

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
 * Binding for the layout R.layout.view_folder_list.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ViewFolderListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final app.databinding.ToolbarBinding toolbar;

    @Nullable
    protected java.lang.Object mLayoutManager;
    @Nullable
    protected java.lang.Object mViewState;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the mapped array is the RecyclerView and index 2 the toolbar. Index 0 is the
        // root the constructor reads, so three slots are needed.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ViewFolderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are described, so mapBindings places views only by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewFolderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // A ToolbarBindingImpl is created over the Toolbar found at index 2, sharing this
        // binding's component.
        this.toolbar = new app.databinding.ToolbarBindingImpl(bindingComponent, (androidx.appcompat.widget.Toolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root; bind relies on that to reuse it via
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Flags become 0x4, overwriting the initial -1, and a first rebind is requested.
        invalidateAll();
    }

    public void setLayoutManager(@Nullable java.lang.Object layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getLayoutManager() {
        return mLayoutManager;
    }

    public void setViewState(@Nullable java.lang.Object viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Example: right after construction the flags are 0x4, and this call makes them 0x6.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getViewState() {
        return mViewState;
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
            // Replaces rather than ORs, so any variable bits still pending are dropped in favour
            // of 0x4.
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
            // This is the only work done here; the stored variables are not read.
            mDirtyFlags = 0;
        }
    }

    // R.layout.view_folder_list is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ViewFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with false gives the view its layout parameters without attaching it.
        // addView attaches it only when attachToRoot is true and root exists.
        View view = inflater.inflate(R.layout.view_folder_list, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ViewFolderListBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ViewFolderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFolderListBinding bind(@NonNull View view) {
        // A binding of another class on the view is ignored, and a new one maps the view again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ViewFolderListBinding) {
            return (ViewFolderListBinding) existing;
        }
        return new ViewFolderListBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
