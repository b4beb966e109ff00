/*
 * Abstract binding for layout_enter_mobile_number. It holds the country text view, the number
 * field, a TextInputLayout and the loading call-to-action view passed in by a subclass, plus a
 * boxed flag set through the subclass's setIsCtaEnabled. The inflate and bind overloads forward
 * the layout id and a binding component, the default one when none is given, to the data-binding
 * runtime and cast the result to this type. The layout's generated class must extend this one for
 * that cast to succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_enter_mobile_number (mobile sign-up's first scene: country code,
 * mobile number, submit). The app's mapper builds app.databinding.EnterMobileNumberBinding for that layout.
 */
public abstract class EnterMobileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView etMobileCountry;

  @NonNull
  public final android.widget.EditText etMobileNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilMobileNumber;

  @NonNull
  public final com.zalvara.android.ui.progressbutton.LoadingCtaView mobileCta;

  /** Enables the submit button. */
  @Nullable
  protected Boolean mIsCtaEnabled;

  /**
   * Each view is stored as found by the subclass; _localFieldCount is the count of observable
   * fields the subclass tracks.
   */
  protected EnterMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView etMobileCountry,
      android.widget.EditText etMobileNumber,
      com.google.android.material.textfield.TextInputLayout ilMobileNumber,
      com.zalvara.android.ui.progressbutton.LoadingCtaView mobileCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobileCountry = etMobileCountry;
    this.etMobileNumber = etMobileNumber;
    this.ilMobileNumber = ilMobileNumber;
    this.mobileCta = mobileCta;
  }

  public abstract void setIsCtaEnabled(@Nullable Boolean isCtaEnabled);

  /**
   * May return null as well as true or false, since the flag is boxed and nothing here gives it a
   * default.
   */
  @Nullable
  public Boolean getIsCtaEnabled() {
    return mIsCtaEnabled;
  }

  @NonNull
  public static EnterMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterMobileBinding>inflateInternal(inflater, R.layout.layout_enter_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static EnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnterMobileBinding>inflateInternal(inflater, R.layout.layout_enter_mobile_number, null, false, component);
  }

  public static EnterMobileBinding bind(@NonNull View view) {
    // The view must come from this layout for the runtime to build its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterMobileBinding)ViewDataBinding.bind(component, view, R.layout.layout_enter_mobile_number);
  }

}
