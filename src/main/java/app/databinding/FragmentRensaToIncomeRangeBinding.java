/*
 * Declares the view fields that callers read for the fragment_match_pool_income_range layout, plus
 * the static entry points that produce a binding for it. Subclasses pass views they have already
 * found up through the protected constructor, which stores each one once in a public final field.
 * The inflate overloads inflate the layout by id and let the data binding library pick the
 * concrete class mapped to that id. bind instead wraps a tree that is already inflated. Overloads
 * without a component argument fill in DataBindingUtil's default component.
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
 * The views of R.layout.fragment_match_pool_income_range that the code uses. The app's mapper builds
 * RensaToIncomeRangeBinding for that layout.
 */
public abstract class FragmentRensaToIncomeRangeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.RadioGroup radioGroupIncomeRange;
    @NonNull
    public final android.widget.RadioButton radioIncomeAny;
    @NonNull
    public final android.widget.RadioButton radioIncomeRange;
    @NonNull
    public final android.widget.LinearLayout radioIncomeGroup;
    @NonNull
    public final android.widget.TextView textply;
    @NonNull
    public final android.widget.Spinner spnCurrency;
    @NonNull
    public final android.widget.Spinner spnIncomeFrom;
    @NonNull
    public final android.widget.Spinner spnIncomeTo;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchAnySpecifyIncome;
    @NonNull
    public final android.widget.ImageView buttonInfoIncome;
    @NonNull
    public final android.widget.TextView textResetFilter;
    @NonNull
    public final android.widget.TextView txtApplyStyle;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Only subclasses call this, handing in views they have already found; nothing is looked up
     * here.
     */
    protected FragmentRensaToIncomeRangeBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.ImageView btnBack,
            android.widget.TextView tvTitle,
            android.widget.RadioGroup radioGroupIncomeRange,
            android.widget.RadioButton radioIncomeAny,
            android.widget.RadioButton radioIncomeRange,
            android.widget.LinearLayout radioIncomeGroup,
            android.widget.TextView textply,
            android.widget.Spinner spnCurrency,
            android.widget.Spinner spnIncomeFrom,
            android.widget.Spinner spnIncomeTo,
            androidx.appcompat.widget.SwitchCompat switchAnySpecifyIncome,
            android.widget.ImageView buttonInfoIncome,
            android.widget.TextView textResetFilter,
            android.widget.TextView txtApplyStyle,
            android.widget.ProgressBar progressBar) {
        // ViewDataBinding uses localFieldCount to size its table of listeners for observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        // Plain assignments, so a null argument stays null despite the @NonNull on the field.
        this.toolbar = toolbar;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.radioGroupIncomeRange = radioGroupIncomeRange;
        this.radioIncomeAny = radioIncomeAny;
        this.radioIncomeRange = radioIncomeRange;
        this.radioIncomeGroup = radioIncomeGroup;
        this.textply = textply;
        this.spnCurrency = spnCurrency;
        this.spnIncomeFrom = spnIncomeFrom;
        this.spnIncomeTo = spnIncomeTo;
        this.switchAnySpecifyIncome = switchAnySpecifyIncome;
        this.buttonInfoIncome = buttonInfoIncome;
        this.textResetFilter = textResetFilter;
        this.txtApplyStyle = txtApplyStyle;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentRensaToIncomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; a non-null root supplies layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRensaToIncomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and lets the library build the binding class
        // mapped to that id, which must extend this class for the typed result to hold.
        return ViewDataBinding.<FragmentRensaToIncomeRangeBinding>inflateInternal(inflater, R.layout.fragment_match_pool_income_range, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRensaToIncomeRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRensaToIncomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent layout params, for the caller to add.
        return ViewDataBinding.<FragmentRensaToIncomeRangeBinding>inflateInternal(inflater, R.layout.fragment_match_pool_income_range, null, false, component);
    }

    public static FragmentRensaToIncomeRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRensaToIncomeRangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated tree instead of inflating; the layout id tells the library
        // which binding class to build for the view.
        return (FragmentRensaToIncomeRangeBinding) bind(component, view, R.layout.fragment_match_pool_income_range);
    }
}
