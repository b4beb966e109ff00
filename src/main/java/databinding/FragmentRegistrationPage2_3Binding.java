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

  @NonNull
  public final android.view.View btnSelectId;

  @NonNull
  public final android.widget.CompoundButton cbAddProfile;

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
  public final android.view.View textViewAboutMeError;

  @NonNull
  public final android.widget.EditText tvAbout;

  @NonNull
  public final android.view.View tvHelpMe;

  @NonNull
  public final android.widget.TextView tvHelpMeLabel;

  protected FragmentRegistrationPage2_3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addProfileLayout,
      android.view.View btnSelectId,
      android.widget.CompoundButton cbAddProfile,
      android.widget.TextView charCount,
      android.widget.EditText etMobileNumber,
      android.view.View ivTooltipMobile,
      android.view.View layoutLoading,
      android.widget.TextView suggestedText,
      android.view.View textViewAboutMeError,
      android.widget.EditText tvAbout,
      android.view.View tvHelpMe,
      android.widget.TextView tvHelpMeLabel) {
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
  }

  @NonNull
  public static FragmentRegistrationPage2_3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage2_3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage2_3Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage2_3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage2_3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage2_3Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_3, null, false, component);
  }

  public static FragmentRegistrationPage2_3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage2_3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationPage2_3Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_page2_3);
  }

}
