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
 * The views of R.layout.fragment_registration_redesign_page2_4 that the code uses, and its variables. The app's mapper builds
 * FragmentRegistrationRedesignPage2_4Binding for that layout.
 */
public abstract class RegistrationRedesignPage24Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCreateProfile;
    @NonNull
    public final android.widget.EditText etAnnualIncome;
    @NonNull
    public final android.widget.EditText etBusiness;
    @NonNull
    public final android.widget.EditText etCurrentCompany;
    @NonNull
    public final android.widget.EditText etMobileCountry;
    @NonNull
    public final android.widget.EditText etMobileNumber;
    @NonNull
    public final android.widget.EditText etWorkAs;
    @NonNull
    public final android.widget.EditText etWorkWith;
    @NonNull
    public final android.view.View ilAnnualIncome;
    @NonNull
    public final android.view.View ilBusiness;
    @NonNull
    public final android.view.View ilCurrentCompany;
    @NonNull
    public final android.view.View ilMobileCountry;
    @NonNull
    public final android.widget.EditText ilMobileNumber;
    @NonNull
    public final android.view.View ilWorkAs;
    @NonNull
    public final android.view.View ilWorkWith;
    @NonNull
    public final android.widget.ImageView ivIncomeInfo;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;
    @NonNull
    public final android.view.View mobileNoField;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvHeading;

    @Nullable
    protected java.lang.Object mCtaEnabled;
    @Nullable
    protected java.lang.Object mCtaText;
    @Nullable
    protected java.lang.Object mLabel;
    @Nullable
    protected java.lang.Object mMobileError;

    protected RegistrationRedesignPage24Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnCreateProfile,
            android.widget.EditText etAnnualIncome,
            android.widget.EditText etBusiness,
            android.widget.EditText etCurrentCompany,
            android.widget.EditText etMobileCountry,
            android.widget.EditText etMobileNumber,
            android.widget.EditText etWorkAs,
            android.widget.EditText etWorkWith,
            android.view.View ilAnnualIncome,
            android.view.View ilBusiness,
            android.view.View ilCurrentCompany,
            android.view.View ilMobileCountry,
            android.widget.EditText ilMobileNumber,
            android.view.View ilWorkAs,
            android.view.View ilWorkWith,
            android.widget.ImageView ivIncomeInfo,
            android.widget.FrameLayout layoutLoading,
            android.view.View mobileNoField,
            androidx.core.widget.NestedScrollView scrollContainer,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvHeading) {
        super(bindingComponent, root, localFieldCount);
        this.btnCreateProfile = btnCreateProfile;
        this.etAnnualIncome = etAnnualIncome;
        this.etBusiness = etBusiness;
        this.etCurrentCompany = etCurrentCompany;
        this.etMobileCountry = etMobileCountry;
        this.etMobileNumber = etMobileNumber;
        this.etWorkAs = etWorkAs;
        this.etWorkWith = etWorkWith;
        this.ilAnnualIncome = ilAnnualIncome;
        this.ilBusiness = ilBusiness;
        this.ilCurrentCompany = ilCurrentCompany;
        this.ilMobileCountry = ilMobileCountry;
        this.ilMobileNumber = ilMobileNumber;
        this.ilWorkAs = ilWorkAs;
        this.ilWorkWith = ilWorkWith;
        this.ivIncomeInfo = ivIncomeInfo;
        this.layoutLoading = layoutLoading;
        this.mobileNoField = mobileNoField;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.tvHeading = tvHeading;
    }

    public abstract void setCtaEnabled(@Nullable java.lang.Object ctaEnabled);

    @Nullable
    public java.lang.Object getCtaEnabled() {
        return mCtaEnabled;
    }

    public abstract void setCtaText(@Nullable java.lang.Object ctaText);

    @Nullable
    public java.lang.Object getCtaText() {
        return mCtaText;
    }

    public abstract void setLabel(@Nullable java.lang.Object label);

    @Nullable
    public java.lang.Object getLabel() {
        return mLabel;
    }

    public abstract void setMobileError(@Nullable java.lang.Object mobileError);

    @Nullable
    public java.lang.Object getMobileError() {
        return mMobileError;
    }

    @NonNull
    public static RegistrationRedesignPage24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationRedesignPage24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegistrationRedesignPage24Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_4, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationRedesignPage24Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationRedesignPage24Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationRedesignPage24Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_4, null, false, component);
    }

    public static RegistrationRedesignPage24Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationRedesignPage24Binding bind(@NonNull View view, @Nullable Object component) {
        return (RegistrationRedesignPage24Binding) bind(component, view, R.layout.fragment_registration_redesign_page2_4);
    }

}
