/*
 * Builds the binding for the fragment_match_pool_income_range layout. The constructor maps sixteen
 * views with ids, plus the root, into an array and passes them in a fixed order to the superclass.
 * The static inflate methods inflate the layout and construct the binding directly. The bind
 * methods first return a binding already stored on the view. With no variables and no observed
 * fields, the dirty flag only moves between bit 0 (set by invalidateAll) and zero (set by
 * executeBindings), and no view is ever updated by it.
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
 * Binding for layout fragment_match_pool_income_range: the views with ids that the callers use.
 */
public class RensaToIncomeRangeBinding extends app.databinding.FragmentRensaToIncomeRangeBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * values run 1 to 16, and the length passed to mapBindings must be one more than the highest
     * value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.radio_group_income_range, 4);
        sViewsWithIds.put(R.id.radio_income_any, 5);
        sViewsWithIds.put(R.id.rbIncomeSpecifyRange, 6);
        sViewsWithIds.put(R.id.radio_income_group, 7);
        sViewsWithIds.put(R.id.textply, 8);
        sViewsWithIds.put(R.id.spn_currency, 9);
        sViewsWithIds.put(R.id.spn_income_from, 10);
        sViewsWithIds.put(R.id.spn_income_to, 11);
        sViewsWithIds.put(R.id.switch_any_specify_income, 12);
        sViewsWithIds.put(R.id.button_info_income, 13);
        sViewsWithIds.put(R.id.text_reset_filter, 14);
        sViewsWithIds.put(R.id.txt_apply_style, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public RensaToIncomeRangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 17 is the root at index 0 plus the sixteen ids above. Passing no include
        // table means every view, an include's root too, is found only through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private RensaToIncomeRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the superclass constructor parameter at the same position. Slots 9, 10
        // and 11 are all Spinners, so swapping two of them still compiles but gives the currency,
        // from and to fields the wrong views. The 0 declares no observed fields, which is why
        // onFieldChange only returns false.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.RadioGroup) bindings[4],
                (android.widget.RadioButton) bindings[5],
                (android.widget.RadioButton) bindings[6],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.Spinner) bindings[9],
                (android.widget.Spinner) bindings[10],
                (android.widget.Spinner) bindings[11],
                (androidx.appcompat.widget.SwitchCompat) bindings[12],
                (android.widget.ImageView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.ProgressBar) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view. DataBindingUtil.getBinding reads it in bind, so
        // bind hands back this object instead of building a second binding.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and requests a rebind. hasPendingBindings
        // therefore stays true until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static RensaToIncomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToIncomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters. The
        // view is added below by hand, which keeps the binding built on the inflated view rather
        // than on the parent that an attaching inflate would return.
        View view = inflater.inflate(R.layout.fragment_match_pool_income_range, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is non-null and not a DataBindingComponent makes this cast throw
        // ClassCastException.
        return new RensaToIncomeRangeBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static RensaToIncomeRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RensaToIncomeRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToIncomeRangeBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof RensaToIncomeRangeBinding) {
            return (RensaToIncomeRangeBinding) existing;
        }
        return new RensaToIncomeRangeBinding((DataBindingComponent) component, view);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
