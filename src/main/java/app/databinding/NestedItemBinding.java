/*
 * Binds one nested_item view and exposes its eight views with ids as final fields: a click area, a
 * suggestion frame, an icon, a suggestions chip group, header, title and value texts, and a bottom
 * divider. The inflate overloads inflate the layout directly and call the public constructor. bind
 * first returns any binding of this class that setRootTag already stored on the root. No variables
 * are bound; mDirtyFlags only marks whether the rebind that invalidateAll schedules has run.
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
 * Binding for the layout R.layout.nested_item.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class NestedItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View clickArea;
    @NonNull
    public final android.view.View frameSuggestion;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.zalvara.android.feature.partner_preference.presentation.partner_preference.custom.SuggestionsChipGroupView suggestionsChipGroup;
    @NonNull
    public final android.widget.TextView textViewHeader;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.view.View viewBottomDivider;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow these puts, and mapBindings is asked for 9 slots so slot 0 can hold
        // the root. An id absent from the inflated view leaves its slot null.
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
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public NestedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the count of mapped ids plus the root slot. Adding an id to sViewsWithIds needs
        // this number raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NestedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException while the binding is built if the view with that id
        // is of another type.
        this.clickArea = (android.view.View) bindings[1];
        this.frameSuggestion = (android.view.View) bindings[2];
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.suggestionsChipGroup = (com.zalvara.android.feature.partner_preference.presentation.partner_preference.custom.SuggestionsChipGroupView) bindings[4];
        this.textViewHeader = (android.widget.TextView) bindings[5];
        this.titleText = (android.widget.TextView) bindings[6];
        this.valueText = (android.widget.TextView) bindings[7];
        this.viewBottomDivider = (android.view.View) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding key, which
        // DataBindingUtil.getBinding reads in bind.
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind. hasPendingBindings stays true until
        // executeBindings sets them to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.nested_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static NestedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NestedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root for its layout params only. The view is added below just when
        // attachToRoot is true and root is non-null; otherwise it stays detached.
        View view = inflater.inflate(R.layout.nested_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this cast throws
        // ClassCastException.
        return new NestedItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static NestedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedItemBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A binding of another class on the view is not reused: a new instance is built, and its
        // setRootTag replaces the stored one.
        if (existing instanceof NestedItemBinding) {
            return (NestedItemBinding) existing;
        }
        // No component parameter here, so a new binding always gets DataBindingUtil's default
        // component.
        return new NestedItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
