/*
 * Holds the views of the income selection screen as public final fields. A subclass maps the
 * layout and passes thirteen views, from the toolbar to the apply button, to the protected
 * constructor, which stores each one unchanged. The static inflate overloads inflate
 * R.layout.fragment_match_pool_income_selection through inflateInternal, and the bind overloads
 * get a binding for an existing view. Overloads without a component use the default data binding
 * component; the deprecated ones take it as a plain Object.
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
 * The views of R.layout.fragment_match_pool_income_selection that the code uses. The app's mapper builds
 * RensaToIncomeSelectionBinding for that layout.
 */
public abstract class FragmentMatchPoolIncomeSelectionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.ImageView ivTooltip;
    @NonNull
    public final android.widget.RadioGroup rgIncome;
    @NonNull
    public final android.widget.RadioButton rbIncomeNotSpecified;
    @NonNull
    public final android.widget.RadioButton rbIncomeSpecifyRange;
    @NonNull
    public final android.widget.LinearLayout groupIncomeRange;
    @NonNull
    public final android.widget.Spinner spnCurrency;
    @NonNull
    public final android.widget.Spinner spnIncomeFrom;
    @NonNull
    public final android.widget.Spinner spnIncomeTo;
    @NonNull
    public final android.widget.CheckBox cbIncludeNotSpecified;
    @NonNull
    public final android.widget.CheckBox cbWorkingWith;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnApply;

    /**
     * The parameters are typed, so swapping views of different widget types fails to compile.
     * Swapping two views of the same type, such as the spinners, the check boxes or the buttons,
     * compiles and silently fills the wrong fields.
     */
    protected FragmentMatchPoolIncomeSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.MaterialToolbar toolbar,
            android.widget.ImageView ivTooltip,
            android.widget.RadioGroup rgIncome,
            android.widget.RadioButton rbIncomeNotSpecified,
            android.widget.RadioButton rbIncomeSpecifyRange,
            android.widget.LinearLayout groupIncomeRange,
            android.widget.Spinner spnCurrency,
            android.widget.Spinner spnIncomeFrom,
            android.widget.Spinner spnIncomeTo,
            android.widget.CheckBox cbIncludeNotSpecified,
            android.widget.CheckBox cbWorkingWith,
            android.widget.Button btnCancel,
            android.widget.Button btnApply) {
        // localFieldCount comes from the subclass and sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.ivTooltip = ivTooltip;
        this.rgIncome = rgIncome;
        this.rbIncomeNotSpecified = rbIncomeNotSpecified;
        this.rbIncomeSpecifyRange = rbIncomeSpecifyRange;
        this.groupIncomeRange = groupIncomeRange;
        this.spnCurrency = spnCurrency;
        this.spnIncomeFrom = spnIncomeFrom;
        this.spnIncomeTo = spnIncomeTo;
        this.cbIncludeNotSpecified = cbIncludeNotSpecified;
        this.cbWorkingWith = cbWorkingWith;
        this.btnCancel = btnCancel;
        this.btnApply = btnApply;
    }

    @NonNull
    public static FragmentMatchPoolIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchPoolIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
        // mapper built for it, cast to this type.
        return ViewDataBinding.<FragmentMatchPoolIncomeSelectionBinding>inflateInternal(inflater, R.layout.fragment_match_pool_income_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMatchPoolIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, passing the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchPoolIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchPoolIncomeSelectionBinding>inflateInternal(inflater, R.layout.fragment_match_pool_income_selection, null, false, component);
    }

    public static FragmentMatchPoolIncomeSelectionBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchPoolIncomeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the mapper's binding for this layout id is a subclass of this
        // one.
        return (FragmentMatchPoolIncomeSelectionBinding) bind(component, view, R.layout.fragment_match_pool_income_selection);
    }
}
