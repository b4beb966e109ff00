/*
 * Abstract binding for layout_enter_otp that only holds fourteen views passed in by a subclass:
 * four CutCopyPasteEditText digit fields, the LoadingCtaView call-to-action, progress and
 * background views, an auto-reading container and six text views. It declares no variables. The
 * inflate and bind overloads forward the layout id and a binding component, the default one when
 * none is given, to the data-binding runtime and cast the result to this type.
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
 * The views of R.layout.layout_enter_otp that the code uses. The app's mapper builds app.databinding.EnterOtpBinding for that layout.
 */
public abstract class EnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clAutoReading;

  @NonNull
  public final com.zalvara.android.ui.progressbutton.LoadingCtaView otpCta;

  @NonNull
  public final com.zalvara.android.feature.forgot_password.CutCopyPasteEditText otpDigit1;

  @NonNull
  public final com.zalvara.android.feature.forgot_password.CutCopyPasteEditText otpDigit2;

  @NonNull
  public final com.zalvara.android.feature.forgot_password.CutCopyPasteEditText otpDigit3;

  @NonNull
  public final com.zalvara.android.feature.forgot_password.CutCopyPasteEditText otpDigit4;

  @NonNull
  public final android.view.View progressVerifyOtp;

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
  public final android.view.View viewProgressBarBg;

  /**
   * Fields are filled purely by position. The four digit fields share one type and the six text
   * views share another, so a subclass passing any of them out of order still compiles and binds
   * the wrong view.
   */
  protected EnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View clAutoReading,
      com.zalvara.android.ui.progressbutton.LoadingCtaView otpCta,
      com.zalvara.android.feature.forgot_password.CutCopyPasteEditText otpDigit1,
      com.zalvara.android.feature.forgot_password.CutCopyPasteEditText otpDigit2,
      com.zalvara.android.feature.forgot_password.CutCopyPasteEditText otpDigit3,
      com.zalvara.android.feature.forgot_password.CutCopyPasteEditText otpDigit4,
      android.view.View progressVerifyOtp,
      android.widget.TextView tvAutoReadingStatus,
      android.widget.TextView tvChangeNumber,
      android.widget.TextView tvErrorText,
      android.widget.TextView tvILlVerifyLater,
      android.widget.TextView tvOtpSentTo,
      android.widget.TextView tvResendOtpCountdown,
      android.view.View viewProgressBarBg) {
    // _localFieldCount goes to the base class as the number of observable fields the subclass
    // tracks; this class adds none.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoReading = clAutoReading;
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
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot false with a non-null root still lets the parent
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to EnterOtpBinding holds only if the class the runtime builds for this layout
    // extends this one.
    return ViewDataBinding.<EnterOtpBinding>inflateInternal(inflater, R.layout.layout_enter_otp, root, attachToRoot, component);
  }

  @NonNull
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnterOtpBinding>inflateInternal(inflater, R.layout.layout_enter_otp, null, false, component);
  }

  public static EnterOtpBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Same cast rule as inflate: the built binding must be an EnterOtpBinding.
    return (EnterOtpBinding)ViewDataBinding.bind(component, view, R.layout.layout_enter_otp);
  }

}
