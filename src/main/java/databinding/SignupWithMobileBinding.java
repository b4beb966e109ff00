/*
 * Declares the nineteen view fields of the mobile-number signup screen as an abstract binding. A
 * concrete subclass that the app's binder mapper produces finds the views and passes them to the
 * protected constructor, which only stores them. Each static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_signup_with_mobile, so the layout id decides
 * which subclass is returned. The overloads that take no component supply DataBindingUtil's
 * default one.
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
 * The views of R.layout.fragment_signup_with_mobile that the code uses, and its variables. The app's mapper builds
 * FragmentSignupWithMobileBinding for that layout.
 */
public abstract class SignupWithMobileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAutoReading;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.EditText etMobileNumber;
    /**
     * isCtaEnabled, mobileCta and otpCta are typed as plain View, so callers need a cast for any
     * subtype behaviour.
     */
    @NonNull
    public final android.view.View isCtaEnabled;
    @NonNull
    public final android.view.View mobileCta;
    @NonNull
    public final android.view.View otpCta;
    /**
     * The four OTP digit views are separate TextView fields, so code filling them sets each one by
     * name rather than by index.
     */
    @NonNull
    public final android.widget.TextView otpDigit1;
    @NonNull
    public final android.widget.TextView otpDigit2;
    @NonNull
    public final android.widget.TextView otpDigit3;
    @NonNull
    public final android.widget.TextView otpDigit4;
    @NonNull
    public final android.widget.ProgressBar progressVerifyOtp;
    @NonNull
    public final android.widget.TextView tvAutoReadingStatus;
    @NonNull
    public final android.widget.TextView tvChangeNumber;
    @NonNull
    public final android.widget.TextView tvErrorText;
    @NonNull
    public final android.widget.TextView tvILlVerifyLater;
    @NonNull
    public final android.widget.TextView tvOtpSentTo;
    @NonNull
    public final android.widget.TextView tvResendOtpCountdown;
    @NonNull
    public final android.widget.ProgressBar viewProgressBarBg;


    /**
     * Stores each view exactly as the subclass passes it, with no check for null. localFieldCount
     * goes to the base class, which sizes its table of observed fields from it.
     */
    protected SignupWithMobileBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button button,
            androidx.constraintlayout.widget.ConstraintLayout clAutoReading,
            android.widget.FrameLayout container,
            android.widget.EditText etMobileNumber,
            android.view.View isCtaEnabled,
            android.view.View mobileCta,
            android.view.View otpCta,
            android.widget.TextView otpDigit1,
            android.widget.TextView otpDigit2,
            android.widget.TextView otpDigit3,
            android.widget.TextView otpDigit4,
            android.widget.ProgressBar progressVerifyOtp,
            android.widget.TextView tvAutoReadingStatus,
            android.widget.TextView tvChangeNumber,
            android.widget.TextView tvErrorText,
            android.widget.TextView tvILlVerifyLater,
            android.widget.TextView tvOtpSentTo,
            android.widget.TextView tvResendOtpCountdown,
            android.widget.ProgressBar viewProgressBarBg) {
        // Must run first, as Java requires, so the base binding is set up before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.clAutoReading = clAutoReading;
        this.container = container;
        this.etMobileNumber = etMobileNumber;
        this.isCtaEnabled = isCtaEnabled;
        this.mobileCta = mobileCta;
        this.otpCta = otpCta;
        this.otpDigit1 = otpDigit1;
        this.otpDigit2 = otpDigit2;
        this.otpDigit3 = otpDigit3;
        this.otpDigit4 = otpDigit4;
        this.progressVerifyOtp = progressVerifyOtp;
        this.tvAutoReadingStatus = tvAutoReadingStatus;
        this.tvChangeNumber = tvChangeNumber;
        this.tvErrorText = tvErrorText;
        this.tvILlVerifyLater = tvILlVerifyLater;
        this.tvOtpSentTo = tvOtpSentTo;
        this.tvResendOtpCountdown = tvResendOtpCountdown;
        this.viewProgressBarBg = viewProgressBarBg;
    }

    @NonNull
    public static SignupWithMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the result equals what the four-argument
        // overload builds with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupWithMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true, and then asks the binder mapper for the binding registered for this layout id.
        return ViewDataBinding.<SignupWithMobileBinding>inflateInternal(inflater, R.layout.fragment_signup_with_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static SignupWithMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with the default component; that overload uses a
        // null root and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupWithMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the inflated view gets no parent layout params and is returned
        // detached.
        return ViewDataBinding.<SignupWithMobileBinding>inflateInternal(inflater, R.layout.fragment_signup_with_mobile, null, false, component);
    }

    public static SignupWithMobileBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignupWithMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id over view through the mapper. The
        // cast narrows the ViewDataBinding it returns to this type.
        return (SignupWithMobileBinding) bind(component, view, R.layout.fragment_signup_with_mobile);
    }

}
