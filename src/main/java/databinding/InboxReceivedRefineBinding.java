/*
 * Gives callers direct references to the buttons, the two radio groups with their radio buttons,
 * and the text view of the inbox_received_refine layout. A static table from view id to slot
 * drives mapBindings. That call walks the inflated tree and puts each matched view into an array,
 * which the private constructor casts into final fields. The inflate overloads build a new tree,
 * and the bind overloads wrap an existing one, reusing a binding already recorded on it. No
 * variable or observed field exists, so executeBindings only clears the dirty flag and never
 * writes to a view.
 */
package databinding;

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
 * Binding for layout inbox_received_refine: the views with ids that the callers use.
 */
public class InboxReceivedRefineBinding extends ViewDataBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. The slots run from
     * 1 to 15 with no gaps, and each is read by exactly one cast in the private constructor.
     * Adding a view therefore needs an entry here, a larger array size in the public constructor
     * and a new assignment.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_apply, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.radio_group_refine, 4);
        sViewsWithIds.put(R.id.radio_group_sort, 5);
        sViewsWithIds.put(R.id.radio_refine_all, 6);
        sViewsWithIds.put(R.id.radio_refine_filtered_out, 7);
        sViewsWithIds.put(R.id.radio_refine_online, 8);
        sViewsWithIds.put(R.id.radio_refine_phone, 9);
        sViewsWithIds.put(R.id.radio_refine_photo, 10);
        sViewsWithIds.put(R.id.radio_refine_premium, 11);
        sViewsWithIds.put(R.id.radio_sort_most_relevant, 12);
        sViewsWithIds.put(R.id.radio_sort_new, 13);
        sViewsWithIds.put(R.id.radio_sort_old, 14);
        sViewsWithIds.put(R.id.tv_refine_filtered_out, 15);
    }

    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.RadioGroup radioGroupRefine;
    @NonNull
    public final android.widget.RadioGroup radioGroupSort;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefineAll;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefineFilteredOut;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefineOnline;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefinePhone;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefinePhoto;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefinePremium;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioSortMostRelevant;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioSortNew;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioSortOld;
    @NonNull
    public final android.widget.TextView tvRefineFilteredOut;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxReceivedRefineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 is the highest slot, 15, plus one, so every index in the table is in
        // range; this class never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private InboxReceivedRefineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Example: the view with id btn_apply is stored at slot 1 through the table and cast here
        // to Button. A view of another type under that id makes the cast throw ClassCastException,
        // and an id absent from the inflated tree leaves its slot, and so the field, null.
        this.btnApply = (android.widget.Button) bindings[1];
        this.btnCancel = (android.widget.Button) bindings[2];
        this.btnConfirm = (android.widget.Button) bindings[3];
        this.radioGroupRefine = (android.widget.RadioGroup) bindings[4];
        this.radioGroupSort = (android.widget.RadioGroup) bindings[5];
        this.radioRefineAll = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6];
        this.radioRefineFilteredOut = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7];
        this.radioRefineOnline = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8];
        this.radioRefinePhone = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9];
        this.radioRefinePhoto = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10];
        this.radioRefinePremium = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11];
        this.radioSortMostRelevant = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12];
        this.radioSortNew = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13];
        this.radioSortOld = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14];
        this.tvRefineFilteredOut = (android.widget.TextView) bindings[15];
        // The tag is cleared only after mapBindings has walked the tree. setRootTag then records
        // this binding on the root, which is what DataBindingUtil.getBinding reads in bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InboxReceivedRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxReceivedRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with attachToRoot false, so root only supplies layout parameters and the view
        // returned is the layout's own root, which is what the binding must be built on.
        View view = inflater.inflate(R.layout.inbox_received_refine, root, false);
        // With a null root nothing is attached, even when attachToRoot is true, yet the detached
        // view is still bound and returned.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component is cast from Object, so a non-null value that is not a DataBindingComponent
        // throws ClassCastException; null passes through.
        return new InboxReceivedRefineBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static InboxReceivedRefineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxReceivedRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static InboxReceivedRefineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxReceivedRefineBinding bind(@NonNull View view, @Nullable Object component) {
        // When the view already carries a binding of this class, that instance is returned, so a
        // second bind on the same view does not walk the tree again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof InboxReceivedRefineBinding) {
            return (InboxReceivedRefineBinding) existing;
        }
        // With no binding, or one of another class, a new instance is built, and its constructor
        // replaces the binding stored on the view.
        return new InboxReceivedRefineBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * The flag is read under the same lock that invalidateAll and executeBindings hold when they
     * write it; any nonzero value counts as pending.
     */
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
        // Runs after the lock is released, so the rebind request is not made while this object is
        // locked.
        requestRebind();
    }

    /**
     * With zero local fields no observable is registered here, so no field change can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll sets the flag to one
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
