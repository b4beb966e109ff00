/*
 * Wraps an inflated hobbies_section_header view and gives callers its one id view, title, as a
 * typed field. The LayoutInflater overloads inflate the layout and then run the public
 * constructor. That constructor maps ids to views, stores the binding on the root view and
 * schedules a rebind. bind hands back a binding already stored on the view before building a new
 * one. mDirtyFlags is guarded by the object's lock: invalidateAll sets it, executeBindings clears
 * it, and no view contents are written in between.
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
 * Binding for layout hobbies_section_header: the views with ids that the callers use.
 */
public class HobbiesSectionHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.title to slot 1 of the array that mapBindings fills; the private constructor
        // reads that same slot, so the two numbers must stay equal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }

    /** The header's text ("Now lets add hobbies ..."). */
    @NonNull
    public final android.widget.TextView title;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public HobbiesSectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots because the id view sits at slot 1; with a size of 1 the constructor's
        // read of bindings[1] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HobbiesSectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view with this id of a type other than TextView fails this cast and the binding is
        // never built.
        this.title = (android.widget.TextView) bindings[1];
        // Clears the root's tag before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding(root) later returns this object, which is what bind looks for
        // first.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so executeBindings runs once before the row
        // is first drawn.
        invalidateAll();
    }

    /** Binds a row that the adapter already inflated. */
    @NonNull
    public static HobbiesSectionHeaderBinding inflate(@NonNull View view) {
        // Passes the layout id to ViewDataBinding.bind, so the data binding mapper, not this
        // class's constructor, chooses which binding object comes back.
        return (HobbiesSectionHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hobbies_section_header);
    }

    @NonNull
    public static HobbiesSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HobbiesSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with attach false and adds the view itself, so the view that is bound and
        // returned is the inflated row rather than the parent; root still supplies layout params.
        View view = inflater.inflate(R.layout.hobbies_section_header, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new HobbiesSectionHeaderBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static HobbiesSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HobbiesSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static HobbiesSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HobbiesSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding that setRootTag stored, so binding one view twice gives one object; a
        // binding of another class on the view is ignored and a new one is built.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof HobbiesSectionHeaderBinding) {
            return (HobbiesSectionHeaderBinding) existing;
        }
        return new HobbiesSectionHeaderBinding((DataBindingComponent) component, view);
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
        // Runs outside the lock; requestRebind schedules executeBindings rather than calling it
        // here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag: the layout binds no expressions, so the title text comes from
            // the layout or from callers.
            mDirtyFlags = 0;
        }
    }
}
