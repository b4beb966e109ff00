/*
 * Wraps an inflated melbe_lix view tree in a binding that exposes its connect-all button and its
 * RecyclerView. Inflation or bind supplies the root to the public constructor. That constructor
 * fills a three-slot array with mapBindings, and the private constructor takes the two views from
 * slots 1 and 2. The binding then tags the root with itself and schedules a rebind, and
 * executeBindings only zeroes the dirty flag.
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
 * Binding for layout melbe_lix: the views with ids that the callers use.
 */
public class MelbeLixBinding extends ViewDataBinding {

    /**
     * Id-to-slot map: connect_all_button maps to 1 and recycler_view maps to 2. mapBindings keeps
     * slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connect_all_button, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton connectAllButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MelbeLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root and the two id'd views. Any id not found in the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MelbeLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts require an AppCompatButton and a RecyclerView in those slots. Any other view
        // type throws ClassCastException.
        this.connectAllButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        root.setTag(null);
        // Records this binding on the root view so that bind returns it for the same root later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MelbeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MelbeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Uses the parent only for layout params at inflate time. The view is attached below just
        // when attachToRoot is true and a parent is present.
        View view = inflater.inflate(R.layout.melbe_lix, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MelbeLixBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MelbeLixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelbeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MelbeLixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MelbeLixBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view already carries a MelbeLixBinding, that instance is returned and no second
        // binding is made.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MelbeLixBinding) {
            return (MelbeLixBinding) existing;
        }
        return new MelbeLixBinding((DataBindingComponent) component, view);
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
            // Marks one pending pass with flag 1. requestRebind queues executeBindings, which sets
            // the flag back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got 0 local fields, so there are no observed fields and no rebind
        // is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
