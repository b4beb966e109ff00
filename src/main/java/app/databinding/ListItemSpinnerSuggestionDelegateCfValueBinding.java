/*
 * Binds a list_item_spinner_suggestion_delegate_cf_value row and exposes six of its child views as
 * public final fields, looked up once by id when the binding is built. inflate creates the view
 * tree and bind returns a binding already stored on the view. Both reach the private constructor,
 * which fills the fields from the mapBindings array, tags the root and schedules a rebind.
 * mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it under the instance lock. executeBindings never writes to the six
 * views.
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
 * Binding for layout list_item_spinner_suggestion_delegate_cf_value: the views with ids that the callers use.
 */
public class ListItemSpinnerSuggestionDelegateCfValueBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots in the mapBindings array, starting at 1 with slot 0 for the root. For
        // example, text_option_txt maps to 4 and ends up in textOptionTxt.
        sViewsWithIds.put(R.id.flow_layout_suggestions, 1);
        sViewsWithIds.put(R.id.layout_text_option, 2);
        sViewsWithIds.put(R.id.text_option_title, 3);
        sViewsWithIds.put(R.id.text_option_txt, 4);
        sViewsWithIds.put(R.id.text_suggestions_hint, 5);
        sViewsWithIds.put(R.id.warning_view, 6);
    }

    /**
     * The six view fields are final and assigned once in the constructor from the slots listed in
     * the id table.
     */
    @NonNull
    public final android.widget.FrameLayout flowLayoutSuggestions;
    @NonNull
    public final android.widget.TextView layoutTextOption;
    @NonNull
    public final android.widget.TextView textOptionTitle;
    @NonNull
    public final android.widget.TextView textOptionTxt;
    @NonNull
    public final android.widget.TextView textSuggestionsHint;
    @NonNull
    public final android.widget.FrameLayout warningView;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemSpinnerSuggestionDelegateCfValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListItemSpinnerSuggestionDelegateCfValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view under that id has the stated type, and a different widget
        // type throws ClassCastException while the binding is constructed.
        this.flowLayoutSuggestions = (android.widget.FrameLayout) bindings[1];
        this.layoutTextOption = (android.widget.TextView) bindings[2];
        this.textOptionTitle = (android.widget.TextView) bindings[3];
        this.textOptionTxt = (android.widget.TextView) bindings[4];
        this.textSuggestionsHint = (android.widget.TextView) bindings[5];
        this.warningView = (android.widget.FrameLayout) bindings[6];
        // The fields are filled before the root is tagged and a rebind requested, so they are set
        // by the time any rebind runs.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListItemSpinnerSuggestionDelegateCfValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpinnerSuggestionDelegateCfValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates detached so that the returned view is the row itself and the parent only
        // supplies layout params. It is attached just below when attachToRoot is true and root is
        // non-null.
        View view = inflater.inflate(R.layout.list_item_spinner_suggestion_delegate_cf_value, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ListItemSpinnerSuggestionDelegateCfValueBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemSpinnerSuggestionDelegateCfValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSpinnerSuggestionDelegateCfValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ListItemSpinnerSuggestionDelegateCfValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpinnerSuggestionDelegateCfValueBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses the binding already on the view when it is of this class, so the six fields are
        // not looked up again.
        if (existing instanceof ListItemSpinnerSuggestionDelegateCfValueBinding) {
            return (ListItemSpinnerSuggestionDelegateCfValueBinding) existing;
        }
        return new ListItemSpinnerSuggestionDelegateCfValueBinding((DataBindingComponent) component, view);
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
        // No observed fields were registered with the base class, so false reports that nothing
        // needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
