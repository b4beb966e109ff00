/*
 * Holds the views of the multi-selection screen for partner preferences: a toolbar, a
 * TextInputLayout and an EditText for search, a nested chips binding, a progress bar, the item
 * list, and a LinearLayout with apply and cancel buttons. The static inflate and bind methods
 * resolve the fragment_partner_preference_multi_selection layout through ViewDataBinding, with the
 * default binding component unless one is passed. A concrete subclass fills the final fields once
 * through the protected constructor, and code reaches each view through them with no lookups.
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
 * The views of R.layout.fragment_partner_preference_multi_selection that the code uses. The app's mapper builds
 * IxbeNorMultiSelectionBinding for that layout.
 */
public abstract class FragmentPartnerPreferenceMultiSelectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout rlSearch;
    @NonNull
    public final android.widget.EditText etSearch;
    /**
     * A nested binding for an included layout, so the chip views are reached through it rather
     * than through fields on this class.
     */
    @NonNull
    public final databinding.SelectedPreferencesChipsViews includedChips;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.Button btnCancel;

    /**
     * localFieldCount goes to ViewDataBinding to size its table of observed fields. The nine views
     * are stored one-to-one into the fields of the same name, so argument order must follow the
     * parameters.
     */
    protected FragmentPartnerPreferenceMultiSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.Toolbar toolbar,
            com.google.android.material.textfield.TextInputLayout rlSearch,
            android.widget.EditText etSearch,
            databinding.SelectedPreferencesChipsViews includedChips,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvItems,
            android.widget.LinearLayout llBottom,
            android.widget.Button btnApply,
            android.widget.Button btnCancel) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rlSearch = rlSearch;
        this.etSearch = etSearch;
        this.includedChips = includedChips;
        this.progressBar = progressBar;
        this.rvItems = rvItems;
        this.llBottom = llBottom;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
    }

    @NonNull
    public static FragmentPartnerPreferenceMultiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component for the whole app, or null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPartnerPreferenceMultiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters; with attachToRoot
        // true, the new view is added to it.
        return ViewDataBinding.<FragmentPartnerPreferenceMultiSelectionBinding>inflateInternal(inflater, R.layout.fragment_partner_preference_multi_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnerPreferenceMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPartnerPreferenceMultiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<FragmentPartnerPreferenceMultiSelectionBinding>inflateInternal(inflater, R.layout.fragment_partner_preference_multi_selection, null, false, component);
    }

    public static FragmentPartnerPreferenceMultiSelectionBinding bind(@NonNull View view) {
        // Forwards to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPartnerPreferenceMultiSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind with (Object, View, int) picks ViewDataBinding's three-argument
        // method, not the two-argument one above, so this does not recurse. The cast holds only
        // for a view inflated from this layout.
        return (FragmentPartnerPreferenceMultiSelectionBinding) bind(component, view, R.layout.fragment_partner_preference_multi_selection);
    }
}
