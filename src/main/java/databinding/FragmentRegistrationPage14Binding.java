/*
 * Exposes email and mobile-number EditTexts with their layouts, a country-code TextView inside a
 * plain View, a ProgressStateButton for submit, login and link views, a container, and three
 * bindable values: submit-enabled, mobile error and email-registered. The static inflate and bind
 * methods build it through ViewDataBinding with DataBindingUtil's default component unless one is
 * passed. The concrete subclass fills the final fields and implements the three setters, while the
 * getters here only read back the stored fields. The two flags are boxed Booleans, so null is a
 * third state besides true and false.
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
 * The views of R.layout.fragment_registration_page1_4 that the code uses. The app's mapper builds FragmentRegistrationPage1_4Binding for that layout.
 */
public abstract class FragmentRegistrationPage14Binding extends ViewDataBinding {
  /**
   * Typed as ProgressStateButton rather than View, so that class's own methods are available
   * without a cast.
   */
  @NonNull
  public final com.zalvara.android.ui.progressbutton.ProgressStateButton btnSubmit;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.EditText etEmail;

  /**
   * Typed TextView, not EditText: getText returns a CharSequence rather than an Editable.
   */
  @NonNull
  public final android.widget.TextView etMobileCountry;

  @NonNull
  public final android.widget.EditText etMobileNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilEmail;

  /**
   * A plain View, unlike ilMobileNumber, so TextInputLayout methods such as setError are not
   * available on it without a cast.
   */
  @NonNull
  public final android.view.View ilMobileCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilMobileNumber;

  /**
   * For links in this TextView's text to respond to taps, it needs a movement method such as
   * LinkMovementMethod; none is set in this class.
   */
  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.view.View tvLogin;

  @NonNull
  public final android.view.View tvMobileNo;

  /** Enables the submit button. */
  @Nullable
  protected Boolean mSubmitEnabled;

  /** The mobile number's or country code's error, shown under the mobile fields. */
  @Nullable
  protected String mMobileError;

  /** The email is already registered: the login link shows. */
  @Nullable
  protected Boolean mEmailRegistered;

  /**
   * The three bindable fields are not parameters; they start null and change only through the
   * setters.
   */
  protected FragmentRegistrationPage14Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvara.android.ui.progressbutton.ProgressStateButton btnSubmit,
      android.view.View container,
      android.widget.EditText etEmail,
      android.widget.TextView etMobileCountry,
      android.widget.EditText etMobileNumber,
      com.google.android.material.textfield.TextInputLayout ilEmail,
      android.view.View ilMobileCountry,
      com.google.android.material.textfield.TextInputLayout ilMobileNumber,
      android.widget.TextView tvLink,
      android.view.View tvLogin,
      android.view.View tvMobileNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.etEmail = etEmail;
    this.etMobileCountry = etMobileCountry;
    this.etMobileNumber = etMobileNumber;
    this.ilEmail = ilEmail;
    this.ilMobileCountry = ilMobileCountry;
    this.ilMobileNumber = ilMobileNumber;
    this.tvLink = tvLink;
    this.tvLogin = tvLogin;
    this.tvMobileNo = tvMobileNo;
  }

  /**
   * Abstract; null, TRUE and FALSE reach the subclass as three distinct values, and how the layout
   * treats null is decided outside this class.
   */
  public abstract void setSubmitEnabled(@Nullable Boolean submitEnabled);

  /**
   * Returns null until a value is stored; unboxing that into a boolean, as in if
   * (getSubmitEnabled()), throws NullPointerException, while
   * Boolean.TRUE.equals(getSubmitEnabled()) is simply false.
   */
  @Nullable
  public Boolean getSubmitEnabled() {
    return mSubmitEnabled;
  }

  /**
   * Accepts null per its annotation; the subclass decides what null shows under the mobile fields.
   */
  public abstract void setMobileError(@Nullable String mobileError);

  /**
   * Reads the stored field; null until a value is set.
   */
  @Nullable
  public String getMobileError() {
    return mMobileError;
  }

  public abstract void setEmailRegistered(@Nullable Boolean emailRegistered);

  /**
   * Same null rule as getSubmitEnabled: Boolean.TRUE.equals(getEmailRegistered()) is false both
   * for null and for FALSE.
   */
  @Nullable
  public Boolean getEmailRegistered() {
    return mEmailRegistered;
  }

  @NonNull
  public static FragmentRegistrationPage14Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage14Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the mapper's binding for this layout.
    return ViewDataBinding.<FragmentRegistrationPage14Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage14Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root, no attach: the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentRegistrationPage14Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_4, null, false, component);
  }

  public static FragmentRegistrationPage14Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage14Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a binding for this layout id.
    return (FragmentRegistrationPage14Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_page1_4);
  }

}
