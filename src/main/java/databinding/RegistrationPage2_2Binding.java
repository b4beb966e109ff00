/*
 * Declares the abstract binding for R.layout.fragment_registration_page2_2, which holds a header
 * text view, a continue button, a generic view, eight AutoCompleteTextView fields each alongside a
 * TextInputLayout field of matching suffix, and a loading FrameLayout. It has no variables; the
 * class only holds view references set once in the constructor. The static inflate and bind
 * overloads fill in the default DataBindingComponent when none is passed, hand the layout id to
 * the data binding library, and cast what the app's mapper builds to this type.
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
 * The views of R.layout.fragment_registration_page2_2 that the code uses, and its variables. The app's mapper builds
 * FragmentRegistrationPage2_2Binding for that layout.
 */
public abstract class RegistrationPage2_2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView bottomHeader;
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.view.View earningInfo;
    /**
     * The eight et fields share one type; only the constructor's parameter order ties each field
     * to its view.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView etAnnualIncome;
    @NonNull
    public final android.widget.AutoCompleteTextView etBusiness;
    @NonNull
    public final android.widget.AutoCompleteTextView etCollege;
    @NonNull
    public final android.widget.AutoCompleteTextView etCurrentCompany;
    @NonNull
    public final android.widget.AutoCompleteTextView etHighestQualification;
    @NonNull
    public final android.widget.AutoCompleteTextView etOtherCollege;
    @NonNull
    public final android.widget.AutoCompleteTextView etWorkAs;
    @NonNull
    public final android.widget.AutoCompleteTextView etWorkWith;
    /**
     * Each il field shares its suffix with an et field above; the code here does not link the two,
     * it just stores both references.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilAnnualIncome;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilBusiness;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilCollege;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilCurrentCompany;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilHighestQualification;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilOtherCollege;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilWorkAs;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilWorkWith;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;


    /**
     * Twenty views follow localFieldCount in the same order as the fields; since eight arguments
     * are AutoCompleteTextView and eight are TextInputLayout, a subclass that swaps two of a kind
     * still compiles but binds the wrong view, so keep this list, the assignments and the subclass
     * call in step.
     */
    protected RegistrationPage2_2Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView bottomHeader,
            android.widget.Button btnContinue,
            android.view.View earningInfo,
            android.widget.AutoCompleteTextView etAnnualIncome,
            android.widget.AutoCompleteTextView etBusiness,
            android.widget.AutoCompleteTextView etCollege,
            android.widget.AutoCompleteTextView etCurrentCompany,
            android.widget.AutoCompleteTextView etHighestQualification,
            android.widget.AutoCompleteTextView etOtherCollege,
            android.widget.AutoCompleteTextView etWorkAs,
            android.widget.AutoCompleteTextView etWorkWith,
            com.google.android.material.textfield.TextInputLayout ilAnnualIncome,
            com.google.android.material.textfield.TextInputLayout ilBusiness,
            com.google.android.material.textfield.TextInputLayout ilCollege,
            com.google.android.material.textfield.TextInputLayout ilCurrentCompany,
            com.google.android.material.textfield.TextInputLayout ilHighestQualification,
            com.google.android.material.textfield.TextInputLayout ilOtherCollege,
            com.google.android.material.textfield.TextInputLayout ilWorkAs,
            com.google.android.material.textfield.TextInputLayout ilWorkWith,
            android.widget.FrameLayout layoutLoading) {
        // Java requires super to run first; it records the root and localFieldCount before the
        // final view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.bottomHeader = bottomHeader;
        this.btnContinue = btnContinue;
        this.earningInfo = earningInfo;
        this.etAnnualIncome = etAnnualIncome;
        this.etBusiness = etBusiness;
        this.etCollege = etCollege;
        this.etCurrentCompany = etCurrentCompany;
        this.etHighestQualification = etHighestQualification;
        this.etOtherCollege = etOtherCollege;
        this.etWorkAs = etWorkAs;
        this.etWorkWith = etWorkWith;
        this.ilAnnualIncome = ilAnnualIncome;
        this.ilBusiness = ilBusiness;
        this.ilCollege = ilCollege;
        this.ilCurrentCompany = ilCurrentCompany;
        this.ilHighestQualification = ilHighestQualification;
        this.ilOtherCollege = ilOtherCollege;
        this.ilWorkAs = ilWorkAs;
        this.ilWorkWith = ilWorkWith;
        this.layoutLoading = layoutLoading;
    }

    @NonNull
    public static RegistrationPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the inflated layout to root; the binding
        // returned still wraps the layout's own root view.
        return ViewDataBinding.<RegistrationPage2_2Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_2, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationPage2_2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the XML root's layout_ attributes are not resolved against a parent and
        // the view is left detached for the caller to place.
        return ViewDataBinding.<RegistrationPage2_2Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_2, null, false, component);
    }

    public static RegistrationPage2_2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationPage2_2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the cast holds only because the mapper's binding
        // class for this layout id extends this type.
        return (RegistrationPage2_2Binding) bind(component, view, R.layout.fragment_registration_page2_2);
    }

}
