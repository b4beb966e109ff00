/*
 * Gives typed access to the views of R.layout.fragment_registration_redesign_page2_5 and one
 * bindable variable, the CTA text, with static factories that inflate or bind that layout.
 * Inflation goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind,
 * both with this layout id, so the library's mapper builds the concrete subclass. The setter is
 * abstract and the getter reads a protected field this class never writes.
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
 * The views of R.layout.fragment_registration_redesign_page2_5 that the code uses, and its variables. The app's mapper builds
 * FragmentRegistrationRedesignPage2_5Binding for that layout.
 */
public abstract class RegistrationRedesignPage2_5Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout addProfileLayout;
    /**
     * Declared as LoaderSubmissionCtaView, not a Button, so callers use that type's methods
     * without casting.
     */
    @NonNull
    public final com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView btnContinue;
    /**
     * A CheckBox, so its state is read with isChecked and watched through a checked-change
     * listener.
     */
    @NonNull
    public final android.widget.CheckBox cbAddProfile;
    @NonNull
    public final android.widget.ImageView ivAffiliatedInfo;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView textViewAboutMeError;
    /**
     * An EditText despite the tv prefix the other TextViews share, so it takes user input.
     */
    @NonNull
    public final android.widget.EditText tvAbout;
    @NonNull
    public final android.widget.TextView tvAboutCount;
    @NonNull
    public final android.widget.TextView tvAboutLabel;
    @NonNull
    public final android.widget.TextView tvAboutLimitPostfix;
    @NonNull
    public final android.widget.TextView tvAddProfile;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvHelpMe;
    @NonNull
    public final android.widget.TextView tvSuggestion;

    /**
     * Typed Object, so any value is accepted and readers must cast; it stays null until a subclass
     * setter stores it.
     */
    @Nullable
    protected java.lang.Object mCtaText;

    /**
     * Protected, for subclasses; localFieldCount sizes ViewDataBinding's table of observed fields,
     * and each view is stored once in a final field with no null check.
     */
    protected RegistrationRedesignPage2_5Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout addProfileLayout,
            com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView btnContinue,
            android.widget.CheckBox cbAddProfile,
            android.widget.ImageView ivAffiliatedInfo,
            android.widget.FrameLayout layoutLoading,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.TextView textViewAboutMeError,
            android.widget.EditText tvAbout,
            android.widget.TextView tvAboutCount,
            android.widget.TextView tvAboutLabel,
            android.widget.TextView tvAboutLimitPostfix,
            android.widget.TextView tvAddProfile,
            android.widget.TextView tvHeading,
            android.widget.TextView tvHelpMe,
            android.widget.TextView tvSuggestion) {
        super(bindingComponent, root, localFieldCount);
        this.addProfileLayout = addProfileLayout;
        this.btnContinue = btnContinue;
        this.cbAddProfile = cbAddProfile;
        this.ivAffiliatedInfo = ivAffiliatedInfo;
        this.layoutLoading = layoutLoading;
        this.scrollView = scrollView;
        this.textViewAboutMeError = textViewAboutMeError;
        this.tvAbout = tvAbout;
        this.tvAboutCount = tvAboutCount;
        this.tvAboutLabel = tvAboutLabel;
        this.tvAboutLimitPostfix = tvAboutLimitPostfix;
        this.tvAddProfile = tvAddProfile;
        this.tvHeading = tvHeading;
        this.tvHelpMe = tvHelpMe;
        this.tvSuggestion = tvSuggestion;
    }

    /**
     * Abstract, so the concrete binding decides how the text reaches the views and whether
     * mCtaText is written for getCtaText.
     */
    public abstract void setCtaText(@Nullable java.lang.Object ctaText);

    @Nullable
    public java.lang.Object getCtaText() {
        return mCtaText;
    }

    @NonNull
    public static RegistrationRedesignPage2_5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationRedesignPage2_5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands the layout id to DataBindingUtil.inflate, which inflates under
        // root, attaching only when attachToRoot is true, and asks the mapper for the binding.
        return ViewDataBinding.<RegistrationRedesignPage2_5Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_5, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationRedesignPage2_5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationRedesignPage2_5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationRedesignPage2_5Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_5, null, false, component);
    }

    public static RegistrationRedesignPage2_5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationRedesignPage2_5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type from ViewDataBinding.bind; another binding class throws
        // ClassCastException, and a null result stays null.
        return (RegistrationRedesignPage2_5Binding) bind(component, view, R.layout.fragment_registration_redesign_page2_5);
    }

}
