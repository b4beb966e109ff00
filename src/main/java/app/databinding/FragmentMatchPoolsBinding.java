/*
 * Binds the match pools layout without the library's inflateInternal. inflate inflates the view
 * itself and constructs this binding directly. bind first returns any binding already tied to the
 * view, and builds a new one only otherwise. mapBindings fills five slots: the root and four id'd
 * views, exposed as public fields. There are no variables, so executeBindings only clears the
 * dirty flags.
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
 * Binding for layout fragment_match_pools: the views with ids that the callers use.
 */
public class FragmentMatchPoolsBinding extends ViewDataBinding {

    /**
     * Ids to slots 1 to 4; the constructor casts each slot to the type of its field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button actionButton;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public FragmentMatchPoolsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with null for includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMatchPoolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.actionButton = (android.widget.Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Records the binding on the root, which is what lets bind later find it with
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMatchPoolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchPoolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // while the parent, if any, still supplies layout params. The view is then added by hand
        // below.
        View view = inflater.inflate(R.layout.fragment_match_pools, root, false);
        // A true attachToRoot with a null parent is ignored instead of failing.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast to DataBindingComponent; null passes through.
        return new FragmentMatchPoolsBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static FragmentMatchPoolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchPoolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchPoolsBinding bind(@NonNull View view, @Nullable Object component) {
        // For example, a second bind on a view from inflate returns the same object instead of
        // mapping the views again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentMatchPoolsBinding) {
            return (FragmentMatchPoolsBinding) existing;
        }
        // Only this path uses the component argument; a reused binding keeps the component it was
        // built with.
        return new FragmentMatchPoolsBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending; no bit is tested individually.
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
        synchronized (this) {
            // Zeroing the flags is the whole pass, and it makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
