/*
 * Binds the filtered contact layout and stores five variables for it: a hint string and four
 * action objects. Each setter keeps its value, marks the binding dirty and asks the base class for
 * a rebind. executeBindings only clears the dirty mark and writes none of the variables to views,
 * so the getters are how callers read them back. The factories inflate the layout themselves, or
 * reuse a binding already stored on the view through its root tag.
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
 * Binding for layout filtered_contact: the views with ids that the callers use, and the variables they set.
 */
public class FilteredContactBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty, so mapBindings records no view by id and the bindings array holds just the
        // root.
        sViewsWithIds = new SparseIntArray();
    }

    @Nullable
    protected java.lang.String mHint;
    @Nullable
    protected relationship.state.DetailsAction mItem;
    @Nullable
    protected relationship.state.DeclineAction mDecline;
    @Nullable
    protected relationship.state.BlockAction mBlock;
    @Nullable
    protected relationship.state.AcknowledgeAction mAcknowledge;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public FilteredContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 sizes that array for the root alone, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FilteredContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag stores this binding on it, which is what
        // lets getBinding find it later.
        root.setTag(null);
        setRootTag(root);
        // Narrows the flags from all bits to a single bit, still nonzero, and schedules the first
        // rebind.
        invalidateAll();
    }

    @NonNull
    public static FilteredContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilteredContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent is passed only so the inflater can build layout params; the view is attached
        // in the next step, and only when attachToRoot is true and a parent exists.
        View view = inflater.inflate(R.layout.filtered_contact, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast to DataBindingComponent, so an object of any other type throws
        // ClassCastException; null passes the cast.
        return new FilteredContactBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static FilteredContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilteredContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FilteredContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilteredContactBinding bind(@NonNull View view, @Nullable Object component) {
        // getBinding reads the tag that setRootTag wrote, so binding the same root twice returns
        // the first instance instead of building a second one over the same views.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FilteredContactBinding) {
            return (FilteredContactBinding) existing;
        }
        return new FilteredContactBinding((DataBindingComponent) component, view);
    }

    public void setHint(@Nullable java.lang.String hint) {
        this.mHint = hint;
        synchronized (this) {
            // Every setter sets this same bit, so any change marks the whole binding dirty rather
            // than one variable.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.String getHint() {
        return mHint;
    }

    public void setItem(@Nullable relationship.state.DetailsAction item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.DetailsAction getItem() {
        return mItem;
    }

    public void setDecline(@Nullable relationship.state.DeclineAction decline) {
        this.mDecline = decline;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.DeclineAction getDecline() {
        return mDecline;
    }

    public void setBlock(@Nullable relationship.state.BlockAction block) {
        this.mBlock = block;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.BlockAction getBlock() {
        return mBlock;
    }

    public void setAcknowledge(@Nullable relationship.state.AcknowledgeAction acknowledge) {
        this.mAcknowledge = acknowledge;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.AcknowledgeAction getAcknowledge() {
        return mAcknowledge;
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
        // No observable fields are registered, since the local field count passed to super is 0,
        // so no change ever needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until a setter or invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
