/*
 * Holds the views of a registration form page: a submit control, text inputs each wrapped in a
 * TextInputLayout, two tooltip icons, a loading overlay, a toolbar and a heading. It also holds
 * one variable, the CTA text. The abstract class only stores references: a concrete subclass
 * supplies the views through the protected constructor and implements setCtaText. getCtaText reads
 * mCtaText, which only the class and its subclasses can write. The inflate and bind helpers always
 * use the default binding component and the same layout id.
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
 * The views of R.layout.fragment_registration_page2_2_case_b that the code uses. The app's mapper builds
 * FragmentRegistrationPage2_2CaseBBinding for that layout.
 */
public abstract class RegistrationPage2_2CaseBBinding extends ViewDataBinding {

    @NonNull
    public final com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView btnSelectId;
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
    public final android.widget.AutoCompleteTextView etMobileCountry;
    /**
     * This is the only plain EditText among the inputs. The other nine are AutoCompleteTextView,
     * so dropdown and adapter calls do not apply to this one.
     */
    @NonNull
    public final android.widget.EditText etMobileNumber;
    @NonNull
    public final android.widget.AutoCompleteTextView etOtherCollege;
    @NonNull
    public final android.widget.AutoCompleteTextView etWorkAs;
    @NonNull
    public final android.widget.AutoCompleteTextView etWorkWith;
    /**
     * The il* fields repeat the et* suffixes one for one, ten of each, from AnnualIncome to
     * WorkWith. Nothing in this class links each pair except the shared name.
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
    public final com.google.android.material.textfield.TextInputLayout ilMobileCountry;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilMobileNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilOtherCollege;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilWorkAs;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilWorkWith;
    @NonNull
    public final android.widget.ImageView ivTooltipIncome;
    @NonNull
    public final android.widget.ImageView ivTooltipMobile;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvHeading;

    /**
     * Typed Object, so callers of getCtaText must cast the result. It stays null until a subclass
     * assigns it.
     */
    @Nullable
    protected java.lang.Object mCtaText;

    protected RegistrationPage2_2CaseBBinding(Object bindingComponent, View root, int localFieldCount,
            com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView btnSelectId,
            android.widget.AutoCompleteTextView etAnnualIncome,
            android.widget.AutoCompleteTextView etBusiness,
            android.widget.AutoCompleteTextView etCollege,
            android.widget.AutoCompleteTextView etCurrentCompany,
            android.widget.AutoCompleteTextView etHighestQualification,
            android.widget.AutoCompleteTextView etMobileCountry,
            android.widget.EditText etMobileNumber,
            android.widget.AutoCompleteTextView etOtherCollege,
            android.widget.AutoCompleteTextView etWorkAs,
            android.widget.AutoCompleteTextView etWorkWith,
            com.google.android.material.textfield.TextInputLayout ilAnnualIncome,
            com.google.android.material.textfield.TextInputLayout ilBusiness,
            com.google.android.material.textfield.TextInputLayout ilCollege,
            com.google.android.material.textfield.TextInputLayout ilCurrentCompany,
            com.google.android.material.textfield.TextInputLayout ilHighestQualification,
            com.google.android.material.textfield.TextInputLayout ilMobileCountry,
            com.google.android.material.textfield.TextInputLayout ilMobileNumber,
            com.google.android.material.textfield.TextInputLayout ilOtherCollege,
            com.google.android.material.textfield.TextInputLayout ilWorkAs,
            com.google.android.material.textfield.TextInputLayout ilWorkWith,
            android.widget.ImageView ivTooltipIncome,
            android.widget.ImageView ivTooltipMobile,
            android.widget.FrameLayout layoutLoading,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvHeading) {
        // ViewDataBinding sizes its per-field observer slots from localFieldCount. The subclass
        // chooses that number, not this class.
        super(bindingComponent, root, localFieldCount);
        this.btnSelectId = btnSelectId;
        this.etAnnualIncome = etAnnualIncome;
        this.etBusiness = etBusiness;
        this.etCollege = etCollege;
        this.etCurrentCompany = etCurrentCompany;
        this.etHighestQualification = etHighestQualification;
        this.etMobileCountry = etMobileCountry;
        this.etMobileNumber = etMobileNumber;
        this.etOtherCollege = etOtherCollege;
        this.etWorkAs = etWorkAs;
        this.etWorkWith = etWorkWith;
        this.ilAnnualIncome = ilAnnualIncome;
        this.ilBusiness = ilBusiness;
        this.ilCollege = ilCollege;
        this.ilCurrentCompany = ilCurrentCompany;
        this.ilHighestQualification = ilHighestQualification;
        this.ilMobileCountry = ilMobileCountry;
        this.ilMobileNumber = ilMobileNumber;
        this.ilOtherCollege = ilOtherCollege;
        this.ilWorkAs = ilWorkAs;
        this.ilWorkWith = ilWorkWith;
        this.ivTooltipIncome = ivTooltipIncome;
        this.ivTooltipMobile = ivTooltipMobile;
        this.layoutLoading = layoutLoading;
        this.toolbar = toolbar;
        this.tvHeading = tvHeading;
    }

    /**
     * Abstract, so what setting the CTA text does depends on the concrete subclass. This class
     * itself never writes mCtaText.
     */
    public abstract void setCtaText(@Nullable java.lang.Object ctaText);

    @Nullable
    public java.lang.Object getCtaText() {
        // Returns the stored value as is, which is null if no subclass has assigned it yet.
        return mCtaText;
    }

    @NonNull
    public static RegistrationPage2_2CaseBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // There is no overload that takes a component here; the default component is always used.
        // attachToRoot takes effect only when root is non-null.
        return ViewDataBinding.<RegistrationPage2_2CaseBBinding>inflateInternal(inflater, R.layout.fragment_registration_page2_2_case_b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegistrationPage2_2CaseBBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and no attach mean the caller must add the returned root view to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    public static RegistrationPage2_2CaseBBinding bind(@NonNull View view) {
        // The view must come from this layout, because lookup is by layout id. The cast fails if
        // the library returns a binding of another class.
        return (RegistrationPage2_2CaseBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_registration_page2_2_case_b);
    }
}
