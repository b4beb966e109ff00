/*
 * Shows one country-code option: the layout's root is a TextView whose text comes from the
 * displayValue of the Selection set through setItem. setItem stores the item, sets bit 0 of the
 * dirty flags and requests a rebind. The scheduled executeBindings then clears the flags and
 * copies the text onto the root. Each inflate overload and bind ends in the public constructor,
 * and bind returns the binding already stored on the view when there is one.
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
 * Binding for layout item_country_code_option: the option's label (the root TextView) shows the
 * item's displayValue.
 */
public class CountryCodeOptionBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped, so mapBindings fills only slot 0: the root TextView that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
    }


    /**
     * Set through setItem and read by executeBindings and getItem. A null item shows an empty
     * label.
     */
    @Nullable
    protected app.lookup.options.Selection mItem;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public CountryCodeOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private CountryCodeOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root for DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CountryCodeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryCodeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.item_country_code_option, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be a DataBindingComponent or null; any other object fails this cast with
        // ClassCastException.
        return new CountryCodeOptionBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static CountryCodeOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryCodeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static CountryCodeOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryCodeOptionBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof CountryCodeOptionBinding) {
            return (CountryCodeOptionBinding) existing;
        }
        return new CountryCodeOptionBinding((DataBindingComponent) component, view);
    }

    public void setItem(@Nullable app.lookup.options.Selection item) {
        this.mItem = item;
        synchronized (this) {
            // Example: setItem(option) turns the flags from 0 to 0x1. hasPendingBindings then
            // returns true until the scheduled pass copies option's displayValue onto the label.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public app.lookup.options.Selection getItem() {
        return mItem;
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
            // Marks the binding pending and schedules a pass, which re-copies the current item's
            // text.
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
        // Flags are reset before the text is read, so a setItem that lands after the reset leaves
        // the binding pending again. The text is written on every pass, whatever the flags held.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ((android.widget.TextView) getRoot()).setText(mItem == null ? null : mItem.getDisplayValue());
    }
}
