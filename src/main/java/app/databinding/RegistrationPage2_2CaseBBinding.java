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
 * The views of R.layout.fragment_registration_page2_2_case_b that the code uses, and its variables. The app's mapper builds
 * FragmentRegistrationPage2_2CaseBBinding for that layout.
 */
public abstract class RegistrationPage2_2CaseBBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSelectId;
    @NonNull
    public final android.widget.EditText etAnnualIncome;
    @NonNull
    public final android.widget.EditText etBusiness;
    @NonNull
    public final android.widget.EditText etCollege;
    @NonNull
    public final android.widget.EditText etCurrentCompany;
    @NonNull
    public final android.widget.EditText etHighestQualification;
    @NonNull
    public final android.widget.EditText etMobileCountry;
    @NonNull
    public final android.widget.EditText etMobileNumber;
    @NonNull
    public final android.widget.EditText etOtherCollege;
    @NonNull
    public final android.widget.EditText etWorkAs;
    @NonNull
    public final android.widget.EditText etWorkWith;
    @NonNull
    public final android.view.View ilAnnualIncome;
    @NonNull
    public final android.view.View ilBusiness;
    @NonNull
    public final android.view.View ilCollege;
    @NonNull
    public final android.view.View ilCurrentCompany;
    @NonNull
    public final android.view.View ilHighestQualification;
    @NonNull
    public final android.widget.EditText ilMobileCountry;
    @NonNull
    public final android.widget.EditText ilMobileNumber;
    @NonNull
    public final android.view.View ilOtherCollege;
    @NonNull
    public final android.view.View ilWorkAs;
    @NonNull
    public final android.view.View ilWorkWith;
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

    @Nullable
    protected java.lang.Object mCtaText;

    protected RegistrationPage2_2CaseBBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnSelectId,
            android.widget.EditText etAnnualIncome,
            android.widget.EditText etBusiness,
            android.widget.EditText etCollege,
            android.widget.EditText etCurrentCompany,
            android.widget.EditText etHighestQualification,
            android.widget.EditText etMobileCountry,
            android.widget.EditText etMobileNumber,
            android.widget.EditText etOtherCollege,
            android.widget.EditText etWorkAs,
            android.widget.EditText etWorkWith,
            android.view.View ilAnnualIncome,
            android.view.View ilBusiness,
            android.view.View ilCollege,
            android.view.View ilCurrentCompany,
            android.view.View ilHighestQualification,
            android.widget.EditText ilMobileCountry,
            android.widget.EditText ilMobileNumber,
            android.view.View ilOtherCollege,
            android.view.View ilWorkAs,
            android.view.View ilWorkWith,
            android.widget.ImageView ivTooltipIncome,
            android.widget.ImageView ivTooltipMobile,
            android.widget.FrameLayout layoutLoading,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvHeading) {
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

    public abstract void setCtaText(@Nullable java.lang.Object ctaText);

    @Nullable
    public java.lang.Object getCtaText() {
        return mCtaText;
    }

    @NonNull
    public static RegistrationPage2_2CaseBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationPage2_2CaseBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegistrationPage2_2CaseBBinding>inflateInternal(inflater, R.layout.fragment_registration_page2_2_case_b, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationPage2_2CaseBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationPage2_2CaseBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationPage2_2CaseBBinding>inflateInternal(inflater, R.layout.fragment_registration_page2_2_case_b, null, false, component);
    }

    public static RegistrationPage2_2CaseBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationPage2_2CaseBBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegistrationPage2_2CaseBBinding) bind(component, view, R.layout.fragment_registration_page2_2_case_b);
    }

}
