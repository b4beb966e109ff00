/*
 * Abstract binding for the fragment_registration_page2_3_case_b layout that exposes fourteen of
 * its views as public fields and offers static ways to get an instance. Both inflate overloads go
 * through ViewDataBinding.inflateInternal with the default binding component, which inflates the
 * layout and returns the binding created for it. bind does the same lookup for a view that is
 * already inflated.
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
 * The views of R.layout.fragment_registration_page2_3_case_b that the code uses. The app's mapper builds
 * FragmentRegistrationPage2_3CaseBBinding for that layout.
 */
public abstract class LoaderSubmissionCtaBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout addProfileLayout;
    @NonNull
    public final com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView btnSelectId;
    @NonNull
    public final android.widget.CheckBox cbAddProfile;
    @NonNull
    public final android.widget.ImageView ivAffiliatedTooltip;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;
    @NonNull
    public final android.widget.TextView textViewAboutMeError;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvAbout;
    @NonNull
    public final android.widget.TextView tvAboutLabel;
    @NonNull
    public final android.widget.TextView tvAddProfile;
    @NonNull
    public final android.widget.TextView tvCharCount;
    @NonNull
    public final android.widget.TextView tvCharLimit;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvHelpMe;
    @NonNull
    public final android.widget.TextView tvSuggestion;

    /**
     * Eight parameters are declared as TextView, so their order is checked only by position; a
     * swap among them compiles and fills the wrong fields.
     */
    protected LoaderSubmissionCtaBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout addProfileLayout,
            com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView btnSelectId,
            android.widget.CheckBox cbAddProfile,
            android.widget.ImageView ivAffiliatedTooltip,
            android.widget.FrameLayout layoutLoading,
            android.widget.TextView textViewAboutMeError,
            com.google.android.material.textfield.TextInputEditText tvAbout,
            android.widget.TextView tvAboutLabel,
            android.widget.TextView tvAddProfile,
            android.widget.TextView tvCharCount,
            android.widget.TextView tvCharLimit,
            android.widget.TextView tvHeading,
            android.widget.TextView tvHelpMe,
            android.widget.TextView tvSuggestion) {
        // localFieldCount is the number of observable fields the subclass tracks; the superclass
        // sizes its listener storage from it.
        super(bindingComponent, root, localFieldCount);
        this.addProfileLayout = addProfileLayout;
        this.btnSelectId = btnSelectId;
        this.cbAddProfile = cbAddProfile;
        this.ivAffiliatedTooltip = ivAffiliatedTooltip;
        this.layoutLoading = layoutLoading;
        this.textViewAboutMeError = textViewAboutMeError;
        this.tvAbout = tvAbout;
        this.tvAboutLabel = tvAboutLabel;
        this.tvAddProfile = tvAddProfile;
        this.tvCharCount = tvCharCount;
        this.tvCharLimit = tvCharLimit;
        this.tvHeading = tvHeading;
        this.tvHelpMe = tvHelpMe;
        this.tvSuggestion = tvSuggestion;
    }

    @NonNull
    public static LoaderSubmissionCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument makes the result a LoaderSubmissionCtaBinding; attachToRoot
        // decides whether the inflated layout is added to root.
        return ViewDataBinding.<LoaderSubmissionCtaBinding>inflateInternal(inflater, R.layout.fragment_registration_page2_3_case_b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoaderSubmissionCtaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the layout is inflated detached and the inflater
        // applies no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static LoaderSubmissionCtaBinding bind(@NonNull View view) {
        // Checks the view against this layout resource using the default component, then casts the
        // returned binding to this type.
        return (LoaderSubmissionCtaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_registration_page2_3_case_b);
    }
}
