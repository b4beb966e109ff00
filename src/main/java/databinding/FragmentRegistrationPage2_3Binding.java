/*
 * Exposes an about-me EditText with a character count, an error TextView and a suggestion
 * TextView, a mobile-number EditText and a country AutoCompleteTextView with their
 * TextInputLayouts, an add-profile CompoundButton with its layout and label, a LoadingCtaView, a
 * loading layout, help and tooltip views, headings and an ImageView. It declares no bindable
 * variables or setters, so callers change the screen through these fields. Instances come from the
 * static inflate or bind methods, which go through ViewDataBinding with DataBindingUtil's default
 * component unless one is passed, and the concrete subclass fills the final fields.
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
 * The views of R.layout.fragment_registration_page2_3 that the code uses. The app's mapper builds FragmentRegistrationPage2_3Binding for that layout.
 */
public abstract class FragmentRegistrationPage2_3Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View addProfileLayout;

  /**
   * Typed as LoadingCtaView rather than View, so that class's own methods are available without a
   * cast.
   */
  @NonNull
  public final com.zalvara.android.ui.progressbutton.LoadingCtaView btnSelectId;

  /**
   * CompoundButton exposes isChecked, setChecked and setOnCheckedChangeListener whatever checkable
   * widget the layout uses.
   */
  @NonNull
  public final android.widget.CompoundButton cbAddProfile;

  /**
   * Nothing here keeps the count in step with tvAbout; setting it on each text change, for example
   * from a TextWatcher on tvAbout, is left to the caller.
   */
  @NonNull
  public final android.widget.TextView charCount;

  @NonNull
  public final android.widget.EditText etMobileNumber;

  @NonNull
  public final android.view.View ivTooltipMobile;

  @NonNull
  public final android.view.View layoutLoading;

  @NonNull
  public final android.widget.TextView suggestedText;

  @NonNull
  public final android.widget.TextView textViewAboutMeError;

  /**
   * Typed EditText, so the user can type into it and getText returns an Editable.
   */
  @NonNull
  public final android.widget.EditText tvAbout;

  @NonNull
  public final android.view.View tvHelpMe;

  @NonNull
  public final android.widget.TextView tvHelpMeLabel;

  /**
   * Field order here is free, but the constructor parameter order below is what the subclass must
   * follow.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilMobileCountry;

  /**
   * AutoCompleteTextView: typed input with optional drop-down suggestions from an adapter, none
   * set here.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView etMobileCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilMobileNumber;

  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final android.widget.TextView aboutUserEditTitle;

  @NonNull
  public final android.widget.TextView tvAddProfile;

  @NonNull
  public final android.widget.ImageView imageView2;

  /**
   * Nineteen view parameters follow the three base ones, and the subclass must pass them in
   * exactly this order; several share a type, such as TextView, so swapping two compiles yet binds
   * the wrong views.
   */
  protected FragmentRegistrationPage2_3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addProfileLayout,
      com.zalvara.android.ui.progressbutton.LoadingCtaView btnSelectId,
      android.widget.CompoundButton cbAddProfile,
      android.widget.TextView charCount,
      android.widget.EditText etMobileNumber,
      android.view.View ivTooltipMobile,
      android.view.View layoutLoading,
      android.widget.TextView suggestedText,
      android.widget.TextView textViewAboutMeError,
      android.widget.EditText tvAbout,
      android.view.View tvHelpMe,
      android.widget.TextView tvHelpMeLabel,
      com.google.android.material.textfield.TextInputLayout ilMobileCountry,
      android.widget.AutoCompleteTextView etMobileCountry,
      com.google.android.material.textfield.TextInputLayout ilMobileNumber,
      android.widget.TextView heading,
      android.widget.TextView aboutUserEditTitle,
      android.widget.TextView tvAddProfile,
      android.widget.ImageView imageView2) {
    // Super first; each final field is then set once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.addProfileLayout = addProfileLayout;
    this.btnSelectId = btnSelectId;
    this.cbAddProfile = cbAddProfile;
    this.charCount = charCount;
    this.etMobileNumber = etMobileNumber;
    this.ivTooltipMobile = ivTooltipMobile;
    this.layoutLoading = layoutLoading;
    this.suggestedText = suggestedText;
    this.textViewAboutMeError = textViewAboutMeError;
    this.tvAbout = tvAbout;
    this.tvHelpMe = tvHelpMe;
    this.tvHelpMeLabel = tvHelpMeLabel;
    this.ilMobileCountry = ilMobileCountry;
    this.etMobileCountry = etMobileCountry;
    this.ilMobileNumber = ilMobileNumber;
    this.heading = heading;
    this.aboutUserEditTitle = aboutUserEditTitle;
    this.tvAddProfile = tvAddProfile;
    this.imageView2 = imageView2;
  }

  /**
   * Default-component entry point; attachToRoot decides whether the inflated root joins root.
   */
  @NonNull
  public static FragmentRegistrationPage2_3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage2_3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the mapper's binding for this layout.
    return ViewDataBinding.<FragmentRegistrationPage2_3Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage2_3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage2_3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root, no attach: the returned root is detached and its layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentRegistrationPage2_3Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_3, null, false, component);
  }

  /**
   * Binds an already inflated root of fragment_registration_page2_3 instead of inflating a new
   * one.
   */
  public static FragmentRegistrationPage2_3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage2_3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a binding for this layout id.
    return (FragmentRegistrationPage2_3Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_page2_3);
  }

}
