/*
 * Exposes the apply and cancel buttons, the recycler view and the toolbar of
 * fragment_partner_preference_income_selection for a concrete subclass the library's mapper
 * creates. The protected constructor stores the views the subclass found, and each static inflate
 * or bind overload hands the layout id to ViewDataBinding.inflateInternal or bind, then casts the
 * result. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent.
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
 * The views of R.layout.fragment_partner_preference_income_selection that the code uses, and its variables. The app's mapper builds
 * IxbeNorIncomeSelectionBinding for that layout.
 */
public abstract class PartnerPreferenceIncomeSelectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;


    /**
     * Each view argument lands in the final field of the same name; localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected PartnerPreferenceIncomeSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnApply,
            android.widget.Button btnCancel,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PartnerPreferenceIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerPreferenceIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given root, attaching it when attachToRoot is true, and
        // returns the mapper's binding cast to this class.
        return ViewDataBinding.<PartnerPreferenceIncomeSelectionBinding>inflateInternal(inflater, R.layout.fragment_partner_preference_income_selection, root, attachToRoot, component);
    }

    @NonNull
    public static PartnerPreferenceIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerPreferenceIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same inflation with no parent and no attaching, so the caller adds the returned root
        // view itself.
        return ViewDataBinding.<PartnerPreferenceIncomeSelectionBinding>inflateInternal(inflater, R.layout.fragment_partner_preference_income_selection, null, false, component);
    }

    public static PartnerPreferenceIncomeSelectionBinding bind(@NonNull View view) {
        // Fills in the default component before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartnerPreferenceIncomeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (PartnerPreferenceIncomeSelectionBinding) bind(component, view, R.layout.fragment_partner_preference_income_selection);
    }

}
