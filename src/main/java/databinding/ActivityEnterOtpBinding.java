/*
 * Holds the views of the forgot-password OTP screen, as fields the constructor receives and
 * stores. Each digit field edtOtp1 to edtOtp4 has a matching status icon ivOtp1 to ivOtp4, so code
 * that updates one digit's state reads the pair with the same number. Two error texts exist:
 * tvError, with viewError, and tvSendOtpError. The class is abstract. It is obtained only through
 * the static inflate and bind methods, which all use R.layout.activity_enter_otp and cast the
 * binding that comes back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The forgot-password OTP screen: the message and the user name to edit, four OTP fields with their
 * status icons, the auto-reading notice, the errors, and the counter that turns into resend.
 */
public abstract class ActivityEnterOtpBinding extends ViewDataBinding {
  /**
   * The root constraint layout of the screen.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * Shows the user name; the field name says it is the entry point for editing it.
   */
  @NonNull
  public final android.widget.TextView editUsername;

  @NonNull
  public final android.widget.EditText edtOtp1;

  @NonNull
  public final android.widget.EditText edtOtp2;

  @NonNull
  public final android.widget.EditText edtOtp3;

  @NonNull
  public final android.widget.EditText edtOtp4;

  @NonNull
  public final android.widget.ImageView ivOtp1;

  @NonNull
  public final android.widget.ImageView ivOtp2;

  @NonNull
  public final android.widget.ImageView ivOtp3;

  @NonNull
  public final android.widget.ImageView ivOtp4;

  @NonNull
  public final android.widget.LinearLayout layoutAutoReading;

  @NonNull
  public final android.widget.TextView tvAutoReading;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.view.View viewError;

  @NonNull
  public final android.widget.TextView tvSendOtpError;

  /**
   * One view shows the countdown and then the resend action, so its text and click state change
   * over time.
   */
  @NonNull
  public final android.widget.TextView tvCounterAndResend;

  protected ActivityEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.TextView tvMessage,
      android.widget.TextView editUsername,
      android.widget.EditText edtOtp1,
      android.widget.EditText edtOtp2,
      android.widget.EditText edtOtp3,
      android.widget.EditText edtOtp4,
      android.widget.ImageView ivOtp1,
      android.widget.ImageView ivOtp2,
      android.widget.ImageView ivOtp3,
      android.widget.ImageView ivOtp4,
      android.widget.LinearLayout layoutAutoReading,
      android.widget.TextView tvAutoReading,
      android.widget.TextView tvError,
      android.view.View viewError,
      android.widget.TextView tvSendOtpError,
      android.widget.TextView tvCounterAndResend) {
    // Stores the seventeen views in the same order as the parameters; a subclass must pass them in
    // exactly this order or views land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvMessage = tvMessage;
    this.editUsername = editUsername;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.ivOtp1 = ivOtp1;
    this.ivOtp2 = ivOtp2;
    this.ivOtp3 = ivOtp3;
    this.ivOtp4 = ivOtp4;
    this.layoutAutoReading = layoutAutoReading;
    this.tvAutoReading = tvAutoReading;
    this.tvError = tvError;
    this.viewError = viewError;
    this.tvSendOtpError = tvSendOtpError;
    this.tvCounterAndResend = tvCounterAndResend;
  }

  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the OTP layout with the given component; a null root gives a detached view.
    return ViewDataBinding.<ActivityEnterOtpBinding>inflateInternal(inflater, R.layout.activity_enter_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterOtpBinding>inflateInternal(inflater, R.layout.activity_enter_otp, null, false, component);
  }

  public static ActivityEnterOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here calls the inherited static ViewDataBinding.bind, not this class's
    // own bind overloads.
    return (ActivityEnterOtpBinding)bind(component, view, R.layout.activity_enter_otp);
  }
}
