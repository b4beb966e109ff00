/*
 * Builds the binding for the list_item_delegate_multi_selection_selected_preferences layout.
 * mapBindings collects the four views keyed in sViewsWithIds into an array, and the private
 * constructor passes them to SelectedPreferencesBinding by slot. No variables are bound, so
 * executeBindings only clears the flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_multi_selection_selected_preferences: finds the views that SelectedPreferencesBinding
 * holds and keeps the variables set on it.
 */
public class ListItemDelegateMultiSelectionSelectedPreferencesBinding extends SelectedPreferencesBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings returns; slots run 1 to 4, so the
        // size passed in the constructor is 5.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.chip_group_view, 3);
        sViewsWithIds.put(R.id.summaryText, 4);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemDelegateMultiSelectionSelectedPreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemDelegateMultiSelectionSelectedPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout or ClassCastException is thrown; an
        // id missing from the layout leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zalvara.android.feature.partner_preference.presentation.partner_preference.custom.SelectedPreferencesChipGroupView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, keeping hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that invalidateAll and executeBindings hold while writing.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
