/*
 * Binds the dialog_privacy layout and exposes its RecyclerView, found by id. The constructor maps
 * a two-slot array, takes the list from slot 1, records the binding on the root and schedules a
 * rebind. The static inflate and bind methods build the binding directly, and bind returns a
 * binding already recorded on the view when it is of this class. A dirty bit under the instance
 * lock is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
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
 * Binding for layout dialog_privacy: the views with ids that the callers use.
 */
public class DialogPrivacyBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.privacy_list maps to slot 1, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_list, 1);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView privacyList;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public DialogPrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the highest slot, 1, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the layout lacks privacy_list, slot 1 is null and so is this field.
        this.privacyList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // The root argument is used instead of slot 0; its plain tag is cleared so setRootTag can
        // then record this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent is passed only for layout params; attaching is decided on the next line.
        View view = inflater.inflate(R.layout.dialog_privacy, root, false);
        // A view is added only when attachToRoot is true and the parent is non-null.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component must be null or a DataBindingComponent, or the cast throws
        // ClassCastException.
        return new DialogPrivacyBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View view) {
        // Reuses a binding that setRootTag already left on this view.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof DialogPrivacyBinding) {
            return (DialogPrivacyBinding) existing;
        }
        // Otherwise a new binding maps the view's tree again with the default component.
        return new DialogPrivacyBinding((DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, including -1 before the constructor's invalidateAll, means a rebind is
            // pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock makes this clear and a concurrent invalidateAll follow one order.
            mDirtyFlags = 0;
        }
    }
}
