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
 * The views of R.layout.fragment_family_details_page1 that the code uses. The app's mapper builds FragmentFamilyDetailsPage1Binding for that layout.
 */
public abstract class FragmentFamilyDetailsPage1Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View etFatherDetails;

  @NonNull
  public final android.view.View etMotherDetails;

  @NonNull
  public final android.view.View etNoOfBrothers;

  @NonNull
  public final android.view.View etNoOfSisters;

  @NonNull
  public final android.view.View layoutLoading;

  @NonNull
  public final android.view.View progressButton;

  @NonNull
  public final android.view.View retryButton;

  protected FragmentFamilyDetailsPage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View etFatherDetails,
      android.view.View etMotherDetails,
      android.view.View etNoOfBrothers,
      android.view.View etNoOfSisters,
      android.view.View layoutLoading,
      android.view.View progressButton,
      android.view.View retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFatherDetails = etFatherDetails;
    this.etMotherDetails = etMotherDetails;
    this.etNoOfBrothers = etNoOfBrothers;
    this.etNoOfSisters = etNoOfSisters;
    this.layoutLoading = layoutLoading;
    this.progressButton = progressButton;
    this.retryButton = retryButton;
  }

  @NonNull
  public static FragmentFamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyDetailsPage1Binding>inflateInternal(inflater, R.layout.fragment_family_details_page1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyDetailsPage1Binding>inflateInternal(inflater, R.layout.fragment_family_details_page1, null, false, component);
  }

  public static FragmentFamilyDetailsPage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDetailsPage1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyDetailsPage1Binding)ViewDataBinding.bind(component, view, R.layout.fragment_family_details_page1);
  }

}
