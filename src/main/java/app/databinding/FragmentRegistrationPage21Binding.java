/*
 * Declares the views of the second registration page that code reaches through its binding, as
 * public final fields set once by the constructor. A concrete subclass supplies the views in the
 * constructor's parameter order, which is alphabetical by field name. The static inflate and bind
 * methods go through the library's default component, so they return whatever subclass the app's
 * mapper builds for this layout id. The class holds no variables or dirty state of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_registration_page2_1 that the code uses. The app's mapper builds
 * FragmentRegistrationPage2_1Binding for that layout.
 */
public abstract class FragmentRegistrationPage21Binding extends ViewDataBinding {

    /**
     * Every field is declared non-null and public final. Each constructor argument should be a
     * real view, and callers read the fields directly without getters.
     */
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.CheckBox cbNoCasteBar;
    @NonNull
    public final android.widget.AutoCompleteTextView etCity;
    @NonNull
    public final android.widget.AutoCompleteTextView etDiet;
    @NonNull
    public final android.widget.AutoCompleteTextView etDistrict;
    @NonNull
    public final android.widget.AutoCompleteTextView etEthnicity;
    /**
     * This is the only et field that is a TextInputEditText rather than an AutoCompleteTextView,
     * so it offers no suggestion list from an adapter.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etGrewUpIn;
    @NonNull
    public final android.widget.AutoCompleteTextView etHaveChildren;
    @NonNull
    public final android.widget.AutoCompleteTextView etHeight;
    @NonNull
    public final android.widget.AutoCompleteTextView etLivingInSince;
    @NonNull
    public final android.widget.AutoCompleteTextView etMaritalStatus;
    @NonNull
    public final android.widget.AutoCompleteTextView etNoOfChildren;
    @NonNull
    public final android.widget.AutoCompleteTextView etResidencyStatus;
    @NonNull
    public final android.widget.AutoCompleteTextView etState;
    @NonNull
    public final android.widget.AutoCompleteTextView etSubCommunity;
    /**
     * The il fields share suffixes with the et fields (ilCity with etCity, ilDiet with etDiet) and
     * follow the same alphabetical order.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilCity;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilDiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilDistrict;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilEthnicity;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilGrewUpIn;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilHaveChildren;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilHeight;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilLivingInSince;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilMaritalStatus;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilNoOfChildren;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilResidencyStatus;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilState;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilSubCommunity;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;
    @NonNull
    public final android.widget.TextView textViewNoCasteBar;
    @NonNull
    public final android.widget.TextView tvHeading;

    /**
     * The subclass must pass the views in exactly this order. Twelve parameters share
     * AutoCompleteTextView and thirteen share TextInputLayout, so swapping two of them still
     * compiles.
     */
    protected FragmentRegistrationPage21Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnContinue,
            android.widget.CheckBox cbNoCasteBar,
            android.widget.AutoCompleteTextView etCity,
            android.widget.AutoCompleteTextView etDiet,
            android.widget.AutoCompleteTextView etDistrict,
            android.widget.AutoCompleteTextView etEthnicity,
            com.google.android.material.textfield.TextInputEditText etGrewUpIn,
            android.widget.AutoCompleteTextView etHaveChildren,
            android.widget.AutoCompleteTextView etHeight,
            android.widget.AutoCompleteTextView etLivingInSince,
            android.widget.AutoCompleteTextView etMaritalStatus,
            android.widget.AutoCompleteTextView etNoOfChildren,
            android.widget.AutoCompleteTextView etResidencyStatus,
            android.widget.AutoCompleteTextView etState,
            android.widget.AutoCompleteTextView etSubCommunity,
            com.google.android.material.textfield.TextInputLayout ilCity,
            com.google.android.material.textfield.TextInputLayout ilDiet,
            com.google.android.material.textfield.TextInputLayout ilDistrict,
            com.google.android.material.textfield.TextInputLayout ilEthnicity,
            com.google.android.material.textfield.TextInputLayout ilGrewUpIn,
            com.google.android.material.textfield.TextInputLayout ilHaveChildren,
            com.google.android.material.textfield.TextInputLayout ilHeight,
            com.google.android.material.textfield.TextInputLayout ilLivingInSince,
            com.google.android.material.textfield.TextInputLayout ilMaritalStatus,
            com.google.android.material.textfield.TextInputLayout ilNoOfChildren,
            com.google.android.material.textfield.TextInputLayout ilResidencyStatus,
            com.google.android.material.textfield.TextInputLayout ilState,
            com.google.android.material.textfield.TextInputLayout ilSubCommunity,
            android.widget.FrameLayout layoutLoading,
            android.widget.TextView textViewNoCasteBar,
            android.widget.TextView tvHeading) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned exactly once, here, after the parent constructor returns.
        this.btnContinue = btnContinue;
        this.cbNoCasteBar = cbNoCasteBar;
        this.etCity = etCity;
        this.etDiet = etDiet;
        this.etDistrict = etDistrict;
        this.etEthnicity = etEthnicity;
        this.etGrewUpIn = etGrewUpIn;
        this.etHaveChildren = etHaveChildren;
        this.etHeight = etHeight;
        this.etLivingInSince = etLivingInSince;
        this.etMaritalStatus = etMaritalStatus;
        this.etNoOfChildren = etNoOfChildren;
        this.etResidencyStatus = etResidencyStatus;
        this.etState = etState;
        this.etSubCommunity = etSubCommunity;
        this.ilCity = ilCity;
        this.ilDiet = ilDiet;
        this.ilDistrict = ilDistrict;
        this.ilEthnicity = ilEthnicity;
        this.ilGrewUpIn = ilGrewUpIn;
        this.ilHaveChildren = ilHaveChildren;
        this.ilHeight = ilHeight;
        this.ilLivingInSince = ilLivingInSince;
        this.ilMaritalStatus = ilMaritalStatus;
        this.ilNoOfChildren = ilNoOfChildren;
        this.ilResidencyStatus = ilResidencyStatus;
        this.ilState = ilState;
        this.ilSubCommunity = ilSubCommunity;
        this.layoutLoading = layoutLoading;
        this.textViewNoCasteBar = textViewNoCasteBar;
        this.tvHeading = tvHeading;
    }

    /**
     * Inflation goes through the library, so the app's mapper, not this abstract class, chooses
     * the concrete binding for fragment_registration_page2_1.
     */
    @NonNull
    public static FragmentRegistrationPage21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; either way, the returned
        // binding wraps the inflated layout.
        return ViewDataBinding.<FragmentRegistrationPage21Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegistrationPage21Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach: the view gets no layout params from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * For a view already inflated from this layout; the lookup uses the default component.
     */
    public static FragmentRegistrationPage21Binding bind(@NonNull View view) {
        // The cast relies on the mapper returning a subclass of this type for
        // fragment_registration_page2_1.
        return (FragmentRegistrationPage21Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_registration_page2_1);
    }
}
