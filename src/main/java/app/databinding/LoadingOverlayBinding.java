/*
 * Binds the loading overlay layout: a content container plus an included top bar layout, whose own
 * binding becomes a field. The static block tells mapBindings which slot gets the container and
 * which slot gets the included binding. The private constructor casts those slots, registers the
 * included binding as contained, tags the root and marks itself dirty. inflate builds a new
 * binding on the freshly inflated view, while bind returns a LoadingOverlayBinding already on the
 * view if there is one. Dirty state is one flag that invalidateAll sets and executeBindings
 * clears.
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
 * Binding for layout loading_overlay: the views with ids that the callers use.
 */
public class LoadingOverlayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the content container and 2 for the included top bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Within the view in slot 0, the include of event_actions_top_bar is bound with its own
        // binding class, and that binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"event_actions_top_bar"},
            new int[] {2}, new int[] {R.layout.event_actions_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
    }

    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final EventActionsTopBarBinding topBarEventActions;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LoadingOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the top bar binding while it walks the tree,
        // so bindings[2] holds an EventActionsTopBarBinding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot; onFieldChange still reports no change for any slot.
        super(bindingComponent, root, 1);
        this.contentContainer = (android.widget.FrameLayout) bindings[1];
        this.topBarEventActions = (EventActionsTopBarBinding) bindings[2];
        // Makes this binding the container of the top bar binding, so a rebind that the top bar
        // requests is routed through this binding.
        setContainedBinding(this.topBarEventActions);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating with attachToRoot false uses root only for layout params; the view is attached
        // below only when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.loading_overlay, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this cast throws
        // ClassCastException.
        return new LoadingOverlayBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses the binding stored on the view so the included top bar binding is not created
        // twice; any other binding type on the view falls through to a new instance.
        if (existing instanceof LoadingOverlayBinding) {
            return (LoadingOverlayBinding) existing;
        }
        return new LoadingOverlayBinding((DataBindingComponent) component, view);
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
            // 1 marks the binding dirty until executeBindings runs, which requestRebind schedules
            // rather than performs at once.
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
