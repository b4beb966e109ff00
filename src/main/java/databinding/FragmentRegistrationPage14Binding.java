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
  @NonNull
  public final android.view.View btnSubmit;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.TextView etEmail;

  @NonNull
  public final android.widget.TextView etMobileCountry;

  @NonNull
  public final android.widget.TextView etMobileNumber;

  @NonNull
  public final android.widget.EditText ilEmail;

  @NonNull
  public final android.view.View ilMobileCountry;

  @NonNull
  public final android.widget.EditText ilMobileNumber;

  @NonNull
  public final android.view.View submitEnabled;

  @NonNull
  public final android.view.View tvLink;

  @NonNull
  public final android.view.View tvLogin;

  @NonNull
  public final android.view.View tvMobileNo;

  protected FragmentRegistrationPage14Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnSubmit,
      android.view.View container,
      android.widget.TextView etEmail,
      android.widget.TextView etMobileCountry,
      android.widget.TextView etMobileNumber,
      android.widget.EditText ilEmail,
      android.view.View ilMobileCountry,
      android.widget.EditText ilMobileNumber,
      android.view.View submitEnabled,
      android.view.View tvLink,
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
    this.submitEnabled = submitEnabled;
    this.tvLink = tvLink;
    this.tvLogin = tvLogin;
    this.tvMobileNo = tvMobileNo;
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
    return ViewDataBinding.<FragmentRegistrationPage14Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage14Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage14Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_4, null, false, component);
  }

  public static FragmentRegistrationPage14Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage14Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationPage14Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_page1_4);
  }

}
