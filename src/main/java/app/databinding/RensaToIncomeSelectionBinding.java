/*
 * Creates the binding for the income-selection filter layout, passing thirteen views with ids to a
 * superclass constructor that takes them by position. Both inflate overloads that take only an
 * inflater, or an inflater, parent and flag, end in the four-argument inflate, which constructs
 * the binding directly on the new view. bind first asks DataBindingUtil for a binding already
 * attached to the view. With no variables, the dirty flag is only set by invalidateAll and cleared
 * by executeBindings.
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
 * Binding for layout fragment_match_pool_income_selection: the views with ids that the callers use.
 */
public class RensaToIncomeSelectionBinding extends databinding.FragmentMatchPoolIncomeSelectionBinding {

    /**
     * The values are bindings-array indices starting at 1. Index 0 is the root, so thirteen ids
     * need an array of 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_tooltip, 2);
        sViewsWithIds.put(R.id.rg_income, 3);
        sViewsWithIds.put(R.id.rb_income_not_specified, 4);
        sViewsWithIds.put(R.id.rbIncomeSpecifyRange, 5);
        sViewsWithIds.put(R.id.group_income_range, 6);
        sViewsWithIds.put(R.id.spn_currency, 7);
        sViewsWithIds.put(R.id.spn_income_from, 8);
        sViewsWithIds.put(R.id.spn_income_to, 9);
        sViewsWithIds.put(R.id.cb_include_not_specified, 10);
        sViewsWithIds.put(R.id.cb_working_with, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_apply, 13);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public RensaToIncomeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 14 slots by id. A slot whose id is absent
        // from the inflated layout stays null, and the cast in the private constructor passes that
        // null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RensaToIncomeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is positional. Slots 4 and 5 are both RadioButtons and slots 10 and 11 are both
        // CheckBoxes, so exchanging either pair would compile but bind the wrong views.
        super(bindingComponent, root, 0,
                (com.google.android.material.appbar.MaterialToolbar) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.RadioGroup) bindings[3],
                (android.widget.RadioButton) bindings[4],
                (android.widget.RadioButton) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.Spinner) bindings[7],
                (android.widget.Spinner) bindings[8],
                (android.widget.Spinner) bindings[9],
                (android.widget.CheckBox) bindings[10],
                (android.widget.CheckBox) bindings[11],
                (android.widget.Button) bindings[12],
                (android.widget.Button) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view returns it
        // rather than mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RensaToIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout is inflated unattached and added only when attachToRoot is true and root is
        // non-null. With a null root and attachToRoot true, the view comes back without a parent.
        View view = inflater.inflate(R.layout.fragment_match_pool_income_selection, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RensaToIncomeSelectionBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static RensaToIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RensaToIncomeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToIncomeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Only an existing binding that is an instance of this class is returned. A binding of
        // another class on the view is ignored, and the new binding's setRootTag replaces it on
        // the root.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof RensaToIncomeSelectionBinding) {
            return (RensaToIncomeSelectionBinding) existing;
        }
        return new RensaToIncomeSelectionBinding((DataBindingComponent) component, view);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared. There are no expressions, so no view changes here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
