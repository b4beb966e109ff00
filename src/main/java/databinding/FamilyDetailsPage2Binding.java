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
 * The views of R.layout.fragment_family_details_page2 that the code uses. The app's mapper builds FragmentFamilyDetailsPage2Binding for that layout.
 */
public abstract class FamilyDetailsPage2Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View etCity;

  @NonNull
  public final android.view.View etCountry;

  @NonNull
  public final android.view.View etState;

  @NonNull
  public final android.widget.EditText ilCity;

  @NonNull
  public final android.widget.EditText ilCountry;

  @NonNull
  public final android.widget.EditText ilState;

  @NonNull
  public final android.view.View layoutLoading;

  @NonNull
  public final android.view.View locationStatusGroup;

  @NonNull
  public final android.view.View nativeStaticFieldsContainer;

  @NonNull
  public final android.view.View noButton;

  @NonNull
  public final android.view.View progressButton;

  @NonNull
  public final android.view.View skipButton;

  @NonNull
  public final android.view.View toolbar;

  @NonNull
  public final android.view.View yesButton;

  protected FamilyDetailsPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View etCity,
      android.view.View etCountry,
      android.view.View etState,
      android.widget.EditText ilCity,
      android.widget.EditText ilCountry,
      android.widget.EditText ilState,
      android.view.View layoutLoading,
      android.view.View locationStatusGroup,
      android.view.View nativeStaticFieldsContainer,
      android.view.View noButton,
      android.view.View progressButton,
      android.view.View skipButton,
      android.view.View toolbar,
      android.view.View yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etState = etState;
    this.ilCity = ilCity;
    this.ilCountry = ilCountry;
    this.ilState = ilState;
    this.layoutLoading = layoutLoading;
    this.locationStatusGroup = locationStatusGroup;
    this.nativeStaticFieldsContainer = nativeStaticFieldsContainer;
    this.noButton = noButton;
    this.progressButton = progressButton;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
    this.yesButton = yesButton;
  }

  @NonNull
  public static FamilyDetailsPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyDetailsPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyDetailsPage2Binding>inflateInternal(inflater, R.layout.fragment_family_details_page2, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyDetailsPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyDetailsPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FamilyDetailsPage2Binding>inflateInternal(inflater, R.layout.fragment_family_details_page2, null, false, component);
  }

  public static FamilyDetailsPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyDetailsPage2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FamilyDetailsPage2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_family_details_page2);
  }

}
