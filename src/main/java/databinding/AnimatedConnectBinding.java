/*
 * Binds the animated connect layout and exposes its connect button, icon and effect view as
 * fields. The constructor maps the tree into four slots, the root at 0 and the three ids of
 * sViewsWithIds at 1 to 3, then stores itself on the root and marks a rebind pending. Unlike the
 * mapper-based bindings, inflate builds the binding directly and attaches the view by hand, and
 * bind returns a binding already stored on the view. With no variables, executeBindings only
 * clears the dirty flag.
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
 * Binding for layout animated_connect: the views with ids that the callers use.
 */
public class AnimatedConnectBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills with the view of
        // that id; the private constructor reads slots 1 to 3 in this same order, so the two must
        // change together.
        sViewsWithIds.put(R.id.connect_button, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.effect_view, 3);
    }

    @NonNull
    public final android.widget.Button connectButton;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final app.relationship.ConnectEffectView effectView;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public AnimatedConnectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover slot 0 for the root plus the three mapped ids; no included layouts are
        // passed, and an id absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AnimatedConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.connectButton = (android.widget.Button) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.effectView = (app.relationship.ConnectEffectView) bindings[3];
        // The root's tag is cleared before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding(root) later returns this object.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, which runs executeBindings.
        invalidateAll();
    }

    @NonNull
    public static AnimatedConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimatedConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates without attaching so the inflated layout itself is returned, while a non-null
        // root still supplies its layout params.
        View view = inflater.inflate(R.layout.animated_connect, root, false);
        // With attachToRoot true but root null the view is returned unattached; for example,
        // inflate(inflater, null, true) acts like the one-argument form.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast unchecked; a null component is accepted and handed to the base
        // class.
        return new AnimatedConnectBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static AnimatedConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimatedConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static AnimatedConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimatedConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding stored earlier on this view through setRootTag is returned as is, so two bind
        // calls on one view yield the same object; any other view gets a new binding that maps its
        // tree again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof AnimatedConnectBinding) {
            return (AnimatedConnectBinding) existing;
        }
        return new AnimatedConnectBinding((DataBindingComponent) component, view);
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
        // Nothing is written to views, so clearing the flags is the whole effect and makes
        // hasPendingBindings false again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
