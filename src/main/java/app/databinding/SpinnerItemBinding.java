/*
 * Gives typed access to the views of the spinner_item layout: the option's checkbox, text views,
 * container, premium icon and a warning view. No variable feeds them. invalidateAll marks a single
 * bit and executeBindings just clears it, so callers set every view themselves. The inflate
 * overloads inflate the layout directly and wrap the result. bind either returns the binding
 * already tagged on a view or builds a new one.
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
 * Binding for the layout R.layout.spinner_item.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class SpinnerItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox optionCheckbox;
    @NonNull
    public final android.widget.TextView optionContactFilter;
    @NonNull
    public final android.widget.FrameLayout optionContainer;
    @NonNull
    public final android.widget.TextView optionTitle;
    @NonNull
    public final android.widget.TextView optionValue;
    @NonNull
    public final android.widget.ImageView premiumIconImageView;
    @NonNull
    public final android.view.View warningView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the field order; slot 0 is the root, which is why mapBindings gets
        // the size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_checkbox, 1);
        sViewsWithIds.put(R.id.option_contact_filter, 2);
        sViewsWithIds.put(R.id.option_container, 3);
        sViewsWithIds.put(R.id.option_title, 4);
        sViewsWithIds.put(R.id.option_value, 5);
        sViewsWithIds.put(R.id.premium_icon_image_view, 6);
        sViewsWithIds.put(R.id.warning_view, 7);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public SpinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the inflated tree before the private constructor casts
        // its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SpinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast needs the view with that id to be of the field's type, or construction throws
        // ClassCastException.
        this.optionCheckbox = (android.widget.CheckBox) bindings[1];
        this.optionContactFilter = (android.widget.TextView) bindings[2];
        this.optionContainer = (android.widget.FrameLayout) bindings[3];
        this.optionTitle = (android.widget.TextView) bindings[4];
        this.optionValue = (android.widget.TextView) bindings[5];
        this.premiumIconImageView = (android.widget.ImageView) bindings[6];
        // Typed as plain View, so any view class with that id fits.
        this.warningView = (android.view.View) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings reports true until the first pass clears
        // it.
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
        // No variables means nothing to draw, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.spinner_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the layout root as the returned view; root, if given, still
        // supplies layout params, and the view is added by hand only when asked and root is
        // non-null.
        View view = inflater.inflate(R.layout.spinner_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this throws ClassCastException.
        return new SpinnerItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root view gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBinding bind(@NonNull View view) {
        // Reuses the binding tagged on the view when it is this class; otherwise a new one maps
        // the views and retags the root.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof SpinnerItemBinding) {
            return (SpinnerItemBinding) existing;
        }
        return new SpinnerItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
