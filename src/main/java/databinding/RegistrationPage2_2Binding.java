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
    public final android.view.View ilOtherCollege;
    @NonNull
    public final android.view.View ilWorkAs;
    @NonNull
    public final android.view.View ilWorkWith;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;


    protected RegistrationPage2_2Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView bottomHeader,
            android.widget.Button btnContinue,
            android.view.View earningInfo,
            android.widget.EditText etAnnualIncome,
            android.widget.EditText etBusiness,
            android.widget.EditText etCollege,
            android.widget.EditText etCurrentCompany,
            android.widget.EditText etHighestQualification,
            android.widget.EditText etOtherCollege,
            android.widget.EditText etWorkAs,
            android.widget.EditText etWorkWith,
            android.view.View ilAnnualIncome,
            android.view.View ilBusiness,
            android.view.View ilCollege,
            android.view.View ilCurrentCompany,
            android.view.View ilHighestQualification,
            android.view.View ilOtherCollege,
            android.view.View ilWorkAs,
            android.view.View ilWorkWith,
            android.widget.FrameLayout layoutLoading) {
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
        return ViewDataBinding.<RegistrationPage2_2Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_2, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationPage2_2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationPage2_2Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_2, null, false, component);
    }

    public static RegistrationPage2_2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationPage2_2Binding bind(@NonNull View view, @Nullable Object component) {
        return (RegistrationPage2_2Binding) bind(component, view, R.layout.fragment_registration_page2_2);
    }

}
