/*
 * Gives typed access to the views of R.layout.fragment_registration_redesign_page2_4 and declares
 * its bindable variables, with static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the data
 * binding library, not this class, picks and builds the concrete subclass. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The variable setters are abstract and the
 * getters only read protected fields that this class never writes, so a getter returns a value
 * only after a subclass has stored it there.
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
 * The views of R.layout.fragment_registration_redesign_page2_4 that the code uses, and its variables. The app's mapper builds
 * FragmentRegistrationRedesignPage2_4Binding for that layout.
 */
public abstract class RegistrationRedesignPage24Binding extends ViewDataBinding {

    /**
     * Declared as LoaderSubmissionCtaView rather than a Button, so callers reach that type's own
     * methods without a cast.
     */
    @NonNull
    public final com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView btnCreateProfile;
    @NonNull
    public final android.widget.AutoCompleteTextView etAnnualIncome;
    @NonNull
    public final android.widget.AutoCompleteTextView etBusiness;
    @NonNull
    public final android.widget.AutoCompleteTextView etCurrentCompany;
    @NonNull
    public final android.widget.AutoCompleteTextView etMobileCountry;
    /**
     * Unlike the other et fields this is a plain EditText, so code that handles the et fields
     * alike must not cast it to AutoCompleteTextView.
     */
    @NonNull
    public final android.widget.EditText etMobileNumber;
    @NonNull
    public final android.widget.AutoCompleteTextView etWorkAs;
    @NonNull
    public final android.widget.AutoCompleteTextView etWorkWith;
    /**
     * The il fields are Material TextInputLayouts, the type that carries the hint and error text
     * for an input; their names match the et fields.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilAnnualIncome;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilBusiness;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilCurrentCompany;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilMobileCountry;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilMobileNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilWorkAs;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilWorkWith;
    @NonNull
    public final android.widget.ImageView ivIncomeInfo;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;
    /**
     * Declared as a plain View, so only View methods such as visibility are available without a
     * cast.
     */
    @NonNull
    public final android.view.View mobileNoField;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvHeading;

    /**
     * Typed Object, so any value is accepted and nothing here checks its type; code that reads it
     * back must cast. It stays null until a subclass setter assigns it, and the same holds for the
     * other three variable fields.
     */
    @Nullable
    protected java.lang.Object mCtaEnabled;
    @Nullable
    protected java.lang.Object mCtaText;
    @Nullable
    protected java.lang.Object mLabel;
    @Nullable
    protected java.lang.Object mMobileError;

    protected RegistrationRedesignPage24Binding(Object bindingComponent, View root, int localFieldCount,
            com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView btnCreateProfile,
            android.widget.AutoCompleteTextView etAnnualIncome,
            android.widget.AutoCompleteTextView etBusiness,
            android.widget.AutoCompleteTextView etCurrentCompany,
            android.widget.AutoCompleteTextView etMobileCountry,
            android.widget.EditText etMobileNumber,
            android.widget.AutoCompleteTextView etWorkAs,
            android.widget.AutoCompleteTextView etWorkWith,
            com.google.android.material.textfield.TextInputLayout ilAnnualIncome,
            com.google.android.material.textfield.TextInputLayout ilBusiness,
            com.google.android.material.textfield.TextInputLayout ilCurrentCompany,
            com.google.android.material.textfield.TextInputLayout ilMobileCountry,
            com.google.android.material.textfield.TextInputLayout ilMobileNumber,
            com.google.android.material.textfield.TextInputLayout ilWorkAs,
            com.google.android.material.textfield.TextInputLayout ilWorkWith,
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

    /**
     * Abstract, so each concrete binding decides how the value is kept and when views update;
     * getCtaEnabled sees it only if that setter writes mCtaEnabled.
     */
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

    /**
     * Shorthand for the four-argument overload with the default component, which stays null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static RegistrationRedesignPage24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationRedesignPage24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands the layout id to DataBindingUtil.inflate, which inflates it under
        // root, attaching only when attachToRoot is true, and asks the app's mapper for the
        // binding.
        return ViewDataBinding.<RegistrationRedesignPage24Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_4, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationRedesignPage24Binding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload, which inflates with a null parent and no attach, so
        // no parent supplies layout params for the root view.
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
        // ViewDataBinding.bind returns the base type, so the cast narrows it; a binding of another
        // class would throw ClassCastException here, while a null result passes through as null.
        return (RegistrationRedesignPage24Binding) bind(component, view, R.layout.fragment_registration_redesign_page2_4);
    }

}
