/*
 * Inflates or wraps a layout, looks up six child views by id in one pass and hands them, typed, to
 * the superclass constructor, which holds them for callers. No variables are bound: setVariable
 * rejects every id and executeBindings only clears the dirty flag, so the binding's work ends once
 * the views are found. Instances come from inflate, which may attach the new view to a parent, or
 * from bind, which reuses a binding already stored on the view.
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
 * Binding for layout fragment_partner_preference: the views with ids that the callers use.
 */
public class IxbeNorBinding extends databinding.FragmentPartnerPreferenceBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these ids take slots 1 to 6 and the count passed below is 7. Adding a view means a new slot
     * number and a count one higher.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.shadow_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public IxbeNorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private IxbeNorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, in its parameter order; a view of
        // another type at one of these ids throws ClassCastException here. Slot 0 is the root,
        // whose tag is cleared before setRootTag stores this binding on it for bind() to find.
        super(bindingComponent, root, 0,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[2],
                (android.view.View) bindings[3],
                (android.widget.ProgressBar) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (android.widget.Button) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IxbeNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates unattached and adds the view itself only when attachToRoot is true and root is
     * non-null, so a non-null root still supplies layout params.
     */
    @NonNull
    public static IxbeNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.fragment_partner_preference, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new IxbeNorBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static IxbeNorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxbeNorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IxbeNorBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding of this class already stored on the view; any other binding, or none,
        // leads to a new instance.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof IxbeNorBinding) {
            return (IxbeNorBinding) existing;
        }
        return new IxbeNorBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * True from construction, when invalidateAll sets the flags to 1, until executeBindings stores
     * 0.
     */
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
            mDirtyFlags = 0;
        }
    }
}
