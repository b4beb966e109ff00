/*
 * Finds and holds the eight views with ids in the header_item layout, among them a chip group and
 * a bottom divider, and keeps the data-binding lifecycle with nothing to bind. An inflate overload
 * inflates the layout and hands its root to the public constructor. bind reuses a binding already
 * recorded on a view, or builds one over it. The constructor fills an array of views by slot,
 * casts each slot into its field, records the binding on the root and marks it dirty;
 * executeBindings only clears that flag.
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
 * Binding for layout header_item: the views with ids that the callers use.
 */
public class HeaderItemBinding extends ViewDataBinding {

    /**
     * Slots 1 to 8 must match the indexes the private constructor reads; adding a view needs a new
     * entry here, a field, a cast and a larger array length.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_area, 1);
        sViewsWithIds.put(R.id.frame_suggestion, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.suggestions_chip_group, 4);
        sViewsWithIds.put(R.id.text_view_header, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.value_text, 7);
        sViewsWithIds.put(R.id.view_bottom_divider, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clickArea;
    @NonNull
    public final android.widget.FrameLayout frameSuggestion;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.google.android.material.chip.ChipGroup suggestionsChipGroup;
    @NonNull
    public final android.widget.TextView textViewHeader;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.view.View viewBottomDivider;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public HeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 9 is the highest slot, 8, plus one; a shorter array would leave slot 8 out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Each cast must match the class of the view in the layout, or construction throws
        // ClassCastException; a field is non-null only if its id is present in the layout.
        this.clickArea = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.frameSuggestion = (android.widget.FrameLayout) bindings[2];
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.suggestionsChipGroup = (com.google.android.material.chip.ChipGroup) bindings[4];
        this.textViewHeader = (android.widget.TextView) bindings[5];
        this.titleText = (android.widget.TextView) bindings[6];
        this.valueText = (android.widget.TextView) bindings[7];
        this.viewBottomDivider = (android.view.View) bindings[8];
        // Clears the root's plain tag before setRootTag stores this binding on the root for later
        // getBinding lookups.
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, so a new binding reports pending bindings
        // until it first executes.
        invalidateAll();
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates without attaching but with the parent, so the parent's layout params apply; if
        // attachToRoot is true but root is null, the view comes back unattached.
        View view = inflater.inflate(R.layout.header_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new HeaderItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static HeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // A HeaderItemBinding already recorded on the view is returned as is; otherwise a new one
        // maps the view's children again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof HeaderItemBinding) {
            return (HeaderItemBinding) existing;
        }
        return new HeaderItemBinding((DataBindingComponent) component, view);
    }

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
            // Setting one dirty bit is enough, since executeBindings clears all bits at once.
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
        // Nothing is bound, so clearing the flags is all executing does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
