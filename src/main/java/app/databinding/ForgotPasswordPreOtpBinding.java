/*
 * Declares the twelve views that callers use from the email-or-phone pre-OTP layout, such as a
 * progress button, an edit text, a text input layout and a scroll view. It also offers factories
 * that inflate or bind that layout. Each factory passes the layout id to the base class, whose
 * mapper builds the concrete subclass and fills the fields through the protected constructor. The
 * class is abstract, so callers reach it only through these factories.
 */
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
 * The views of R.layout.activity_pre_otp_email_or_phone that the code uses. The app's mapper builds ActivityPreOtpEmailOrPhoneBinding for that layout.
 */
public abstract class ForgotPasswordPreOtpBinding extends ViewDataBinding {
  @NonNull
  public final com.zalvara.android.ui.morphButton.CircularProgressButton btnSendOtp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edEmailOrPhone;

  @NonNull
  public final android.widget.ImageView ivOtpSent;

  /**
   * Typed as plain View, as are several fields below, so callers get only View methods without a
   * cast.
   */
  @NonNull
  public final android.view.View layoutContent;

  @NonNull
  public final android.view.View layoutRoot;

  @NonNull
  public final android.view.View progressSendOtp;

  @NonNull
  public final android.widget.ScrollView svRoot;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmailOrPhone;

  @NonNull
  public final android.view.View tvSignUp;

  @NonNull
  public final android.view.View tvSignUpPrompt;

  @NonNull
  public final android.widget.TextView tvTypefaceEmpty;

  @NonNull
  public final android.widget.TextView tvTypefaceFilled;

  /**
   * A subclass must pass the views in exactly this order; adding or moving a view means changing
   * the parameters and every caller of this constructor together.
   */
  protected ForgotPasswordPreOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvara.android.ui.morphButton.CircularProgressButton btnSendOtp,
      androidx.appcompat.widget.AppCompatEditText edEmailOrPhone,
      android.widget.ImageView ivOtpSent,
      android.view.View layoutContent,
      android.view.View layoutRoot,
      android.view.View progressSendOtp,
      android.widget.ScrollView svRoot,
      com.google.android.material.textfield.TextInputLayout tilEmailOrPhone,
      android.view.View tvSignUp,
      android.view.View tvSignUpPrompt,
      android.widget.TextView tvTypefaceEmpty,
      android.widget.TextView tvTypefaceFilled) {
    // The subclass supplies _localFieldCount; this class adds no observable fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.edEmailOrPhone = edEmailOrPhone;
    this.ivOtpSent = ivOtpSent;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.progressSendOtp = progressSendOtp;
    this.svRoot = svRoot;
    this.tilEmailOrPhone = tilEmailOrPhone;
    this.tvSignUp = tvSignUp;
    this.tvSignUpPrompt = tvSignUpPrompt;
    this.tvTypefaceEmpty = tvTypefaceEmpty;
    this.tvTypefaceFilled = tvTypefaceFilled;
  }

  @NonNull
  public static ForgotPasswordPreOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload and the two-argument one both end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordPreOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null attachToRoot has nothing to attach to, and the root view gets no parent
    // layout params.
    return ViewDataBinding.<ForgotPasswordPreOtpBinding>inflateInternal(inflater, R.layout.activity_pre_otp_email_or_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordPreOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordPreOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed to no parent and no attachment, for callers that add the view themselves.
    return ViewDataBinding.<ForgotPasswordPreOtpBinding>inflateInternal(inflater, R.layout.activity_pre_otp_email_or_phone, null, false, component);
  }

  public static ForgotPasswordPreOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordPreOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of this layout; the cast holds when the mapper maps the layout id to
    // a subclass of this type.
    return (ForgotPasswordPreOtpBinding)ViewDataBinding.bind(component, view, R.layout.activity_pre_otp_email_or_phone);
  }

}
