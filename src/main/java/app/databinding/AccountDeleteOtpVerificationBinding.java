/*
 * Holds typed, final references to the views of the account_delete_otp_verification layout, so
 * screen code can reach them without lookups. Instances are not built directly. The static inflate
 * methods hand the layout id to the data binding library, which inflates the layout and creates
 * the concrete subclass, and that subclass passes every view in through the protected constructor.
 * The OTP input fields, the timer and resend views, the error views and the progress bars are all
 * public fields. The class declares no bindable variables and keeps no state beyond these
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText;
import com.yadavshaadi.android.R;

public abstract class AccountDeleteOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final ConstraintLayout otpContainer;

  @NonNull
  public final ConstraintLayout resendContainer;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final CutCopyPasteEditText otpField1;

  @NonNull
  public final CutCopyPasteEditText otpField2;

  @NonNull
  public final CutCopyPasteEditText otpField3;

  @NonNull
  public final CutCopyPasteEditText otpField4;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar resendProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout clAutoReading;

  @NonNull
  public final ConstraintLayout clResendOTP;

  @NonNull
  public final TextView tvResendOTPTimer;

  @NonNull
  public final ConstraintLayout clErrorContainer;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final FrameLayout otpVerificationScene;

  /**
   * Called by a subclass once its views are found. _localFieldCount goes to the base class
   * unchanged, and each view argument is stored in the field of the same name. Many arguments
   * share a type (ConstraintLayout, TextView, CutCopyPasteEditText), so a swapped order in the
   * caller would still compile but wire the wrong views.
   */
  protected AccountDeleteOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Button verifyButton,
      ConstraintLayout otpContainer, ConstraintLayout resendContainer,
      ConstraintLayout timerContainer, CutCopyPasteEditText otpField1,
      CutCopyPasteEditText otpField2, CutCopyPasteEditText otpField3,
      CutCopyPasteEditText otpField4, ImageView errorIcon, ConstraintLayout rootContainer,
      ProgressBar progressBar, ProgressBar resendProgress, TextView titleText, TextView subtitleText,
      TextView emailText, TextView timerText, TextView resendText, TextView errorText,
      TextView infoText, TextView hintText, ConstraintLayout clAutoReading,
      ConstraintLayout clResendOTP, TextView tvResendOTPTimer, ConstraintLayout clErrorContainer,
      TextView tvErrorTitle, TextView tvErrorMessage, TextView resendButton,
      FrameLayout otpVerificationScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.verifyButton = verifyButton;
    this.otpContainer = otpContainer;
    this.resendContainer = resendContainer;
    this.timerContainer = timerContainer;
    this.otpField1 = otpField1;
    this.otpField2 = otpField2;
    this.otpField3 = otpField3;
    this.otpField4 = otpField4;
    this.errorIcon = errorIcon;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.resendProgress = resendProgress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emailText = emailText;
    this.timerText = timerText;
    this.resendText = resendText;
    this.errorText = errorText;
    this.infoText = infoText;
    this.hintText = hintText;
    this.clAutoReading = clAutoReading;
    this.clResendOTP = clResendOTP;
    this.tvResendOTPTimer = tvResendOTPTimer;
    this.clErrorContainer = clErrorContainer;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorMessage = tvErrorMessage;
    this.resendButton = resendButton;
    this.otpVerificationScene = otpVerificationScene;
  }

  /**
   * Convenience entry point that passes the library's default binding component. As with
   * LayoutInflater.inflate, root supplies layout params, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static AccountDeleteOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. It asks the base class to inflate the
   * account_delete_otp_verification layout and returns the binding made for it as this type.
   */
  @NonNull
  @Deprecated
  public static AccountDeleteOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountDeleteOtpVerificationBinding>inflateInternal(inflater, R.layout.account_delete_otp_verification, root, attachToRoot, component);
  }
}
