/*
 * Exposes six views of R.layout.widget_quick_info_view as final fields: two text views and a
 * separator for upper and for lower, filled from one mapBindings pass. It has no variables or
 * observed fields, so executeBindings only clears the dirty flags, and all content comes from code
 * that works with these views. inflate builds the binding directly on the inflated view. bind
 * reuses a binding already stored on the root before making a new one.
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
 * Binding for the layout R.layout.widget_quick_info_view.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class WidgetQuickInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView lowerFirstText;
    @NonNull
    public final android.widget.TextView lowerSecondText;
    /**
     * The separators are typed as plain View, so any view class at those ids passes the
     * constructor's cast. The text fields must be TextViews.
     */
    @NonNull
    public final android.view.View lowerSeparator;
    @NonNull
    public final android.widget.TextView upperFirstText;
    @NonNull
    public final android.widget.TextView upperSecondText;
    @NonNull
    public final android.view.View upperSeparator;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps lower_first_text to slot 1 through upper_separator to slot 6. Slot 0 is the root,
        // which gives the 7 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lower_first_text, 1);
        sViewsWithIds.put(R.id.lower_second_text, 2);
        sViewsWithIds.put(R.id.lower_separator, 3);
        sViewsWithIds.put(R.id.upper_first_text, 4);
        sViewsWithIds.put(R.id.upper_second_text, 5);
        sViewsWithIds.put(R.id.upper_separator, 6);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public WidgetQuickInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once. For example, the view with id
        // upper_second_text lands in slot 5 and becomes upperSecondText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WidgetQuickInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.lowerFirstText = (android.widget.TextView) bindings[1];
        this.lowerSecondText = (android.widget.TextView) bindings[2];
        this.lowerSeparator = (android.view.View) bindings[3];
        this.upperFirstText = (android.widget.TextView) bindings[4];
        this.upperSecondText = (android.widget.TextView) bindings[5];
        this.upperSeparator = (android.view.View) bindings[6];
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, this binding is stored on the root for
        // DataBindingUtil.getBinding. invalidateAll then schedules a first, empty rebind.
        setRootTag(root);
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
            // True from construction, because the field starts at -1, and after invalidateAll,
            // until executeBindings resets it to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 alone marks the binding dirty.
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
            // Only clears the flags. No view is written, so text set on these views by other code
            // stays in place across rebinds.
            mDirtyFlags = 0;
        }
    }

    // R.layout.widget_quick_info_view is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static WidgetQuickInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetQuickInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot false returns the widget view itself, with layout params
        // taken from a non-null parent. It is added manually only when attaching was requested and
        // a parent exists.
        View view = inflater.inflate(R.layout.widget_quick_info_view, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this cast throws
        // ClassCastException.
        return new WidgetQuickInfoBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static WidgetQuickInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetQuickInfoBinding bind(@NonNull View view) {
        // A binding already stored on the view is reused, so repeated bind calls return one
        // instance. A missing binding, or one of another class, leads to a new binding that
        // replaces the stored one.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof WidgetQuickInfoBinding) {
            return (WidgetQuickInfoBinding) existing;
        }
        return new WidgetQuickInfoBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
