/*
 * Concrete binding that finds a value TextView and a click-area view in an inflated layout. It
 * hands them to AdvancedPrefsItemBinding through its constructor rather than keeping view fields
 * of its own. The constructor maps the tree, clears the tag on the root slot, records this binding
 * on the root and schedules a first pass. executeBindings only clears this class's dirty flags.
 * Every inflate and bind call here ends in that constructor.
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
 * Binding for layout list_item_delegate_partner_preference_advanced_preferences: the views with ids that the callers use.
 */
public class ListItemDelegateIxbeNorAdvancedPreferencesBinding extends app.databinding.AdvancedPrefsItemBinding {

    /**
     * Slots 1 and 2 go to the value text and the click area. Slot 0 holds the root, so mapBindings
     * gets a count of 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_text, 1);
        sViewsWithIds.put(R.id.click_area, 2);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemDelegateIxbeNorAdvancedPreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListItemDelegateIxbeNorAdvancedPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, the TextView first and the plain View second. The TextView
        // cast throws ClassCastException if value_text is on another widget type. Zero local
        // fields are declared.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.view.View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Records this instance on the root, so bind(view) below finds it again instead of
        // constructing another.
        setRootTag(root);
        // Sets bit 0x1 of this class's own flags and requests the first pass.
        invalidateAll();
    }

    @NonNull
    public static ListItemDelegateIxbeNorAdvancedPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateIxbeNorAdvancedPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates without attaching, so root only lends layout parameters. The view is added
        // below only when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.list_item_delegate_partner_preference_advanced_preferences, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is neither null nor a DataBindingComponent fails this cast with
        // ClassCastException.
        return new ListItemDelegateIxbeNorAdvancedPreferencesBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemDelegateIxbeNorAdvancedPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDelegateIxbeNorAdvancedPreferencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateIxbeNorAdvancedPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuse requires the recorded binding to be exactly this class or a subclass of it;
        // otherwise a new binding is made.
        if (existing instanceof ListItemDelegateIxbeNorAdvancedPreferencesBinding) {
            return (ListItemDelegateIxbeNorAdvancedPreferencesBinding) existing;
        }
        return new ListItemDelegateIxbeNorAdvancedPreferencesBinding((DataBindingComponent) component, view);
    }

    /**
     * Every id is refused: setVariable(anyId, x) returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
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
        // Nothing is observed, since zero local fields were passed to the parent constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only zeroes the flags under the lock; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
