/*
 * Binds the id_selection_layout_new layout to a RadioGroup and four RadioButton fields, using the
 * same id-to-slot table as IdSelectionLayoutBinding. Instances come from inflate or bind, and the
 * private constructor fills the fields from the array that mapBindings returns. There are no
 * variables. The only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings sets
 * back to 0, each under the instance lock.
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
 * Binding for layout id_selection_layout_new: the views with ids that the callers use.
 */
public class IdSelectionLayoutNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioGroup idGroup;
    @NonNull
    public final android.widget.RadioButton aadhaarButton;
    @NonNull
    public final android.widget.RadioButton dlButton;
    @NonNull
    public final android.widget.RadioButton panButton;
    @NonNull
    public final android.widget.RadioButton voterButton;

    /**
     * mapBindings places each listed view at its mapped index; for example, pan_button goes to 4
     * and is read back into panButton below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_group, 1);
        sViewsWithIds.put(R.id.aadhaar_button, 2);
        sViewsWithIds.put(R.id.dl_button, 3);
        sViewsWithIds.put(R.id.pan_button, 4);
        sViewsWithIds.put(R.id.voter_button, 5);
    }


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public IdSelectionLayoutNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index in sViewsWithIds, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IdSelectionLayoutNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.idGroup = (android.widget.RadioGroup) bindings[1];
        this.aadhaarButton = (android.widget.RadioButton) bindings[2];
        this.dlButton = (android.widget.RadioButton) bindings[3];
        this.panButton = (android.widget.RadioButton) bindings[4];
        this.voterButton = (android.widget.RadioButton) bindings[5];
        // The tag swap lets DataBindingUtil.getBinding return this instance for the root view
        // later.
        root.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and requests a rebind, so executeBindings runs once after
        // setup.
        invalidateAll();
    }

    @NonNull
    public static IdSelectionLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IdSelectionLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing root here still shapes the new view's layout params. The view is attached only
        // when attachToRoot is true and root is not null.
        View view = inflater.inflate(R.layout.id_selection_layout_new, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component argument is cast, so a non-null object of another type throws
        // ClassCastException.
        return new IdSelectionLayoutNewBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static IdSelectionLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdSelectionLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static IdSelectionLayoutNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IdSelectionLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of this exact class is returned as it is, so calling bind twice on one view
        // gives the same instance.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof IdSelectionLayoutNewBinding) {
            return (IdSelectionLayoutNewBinding) existing;
        }
        return new IdSelectionLayoutNewBinding((DataBindingComponent) component, view);
    }

    /**
     * Every variable id is reported as unhandled.
     */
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

    /**
     * No observed fields were registered, since 0 was passed to super, so there is nothing to
     * handle.
     */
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
