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
 * The views of R.layout.fragment_registration_page1_3 that the code uses. The app's mapper builds FragmentRegistrationPage1_3Binding for that layout.
 */
public abstract class FragmentRegistrationPage13Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnContinue;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.view.View etCommunity;

  @NonNull
  public final android.view.View etLivingIn;

  @NonNull
  public final android.view.View etReligion;

  @NonNull
  public final android.widget.EditText ilCommunity;

  @NonNull
  public final android.widget.EditText ilLivingIn;

  @NonNull
  public final android.widget.EditText ilReligion;

  @NonNull
  public final android.view.View ivCommunityInfo;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected FragmentRegistrationPage13Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnContinue,
      android.view.View container,
      android.view.View etCommunity,
      android.view.View etLivingIn,
      android.view.View etReligion,
      android.widget.EditText ilCommunity,
      android.widget.EditText ilLivingIn,
      android.widget.EditText ilReligion,
      android.view.View ivCommunityInfo,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.container = container;
    this.etCommunity = etCommunity;
    this.etLivingIn = etLivingIn;
    this.etReligion = etReligion;
    this.ilCommunity = ilCommunity;
    this.ilLivingIn = ilLivingIn;
    this.ilReligion = ilReligion;
    this.ivCommunityInfo = ivCommunityInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRegistrationPage13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage13Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage13Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage13Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_3, null, false, component);
  }

  public static FragmentRegistrationPage13Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage13Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationPage13Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_page1_3);
  }

}
