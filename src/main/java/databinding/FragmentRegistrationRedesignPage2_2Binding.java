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
 * The views of R.layout.fragment_registration_redesign_page2_2 that the code uses. The app's mapper builds FragmentRegistrationRedesignPage2_2Binding for that layout.
 */
public abstract class FragmentRegistrationRedesignPage2_2Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnContinue;

  @NonNull
  public final android.view.View etDiet;

  @NonNull
  public final android.view.View etHaveChildren;

  @NonNull
  public final android.view.View etHeight;

  @NonNull
  public final android.view.View etMaritalStatus;

  @NonNull
  public final android.view.View etNoOfChildren;

  @NonNull
  public final android.view.View ilDiet;

  @NonNull
  public final android.view.View ilHaveChildren;

  @NonNull
  public final android.view.View ilHeight;

  @NonNull
  public final android.view.View ilMaritalStatus;

  @NonNull
  public final android.view.View ilNoOfChildren;

  @NonNull
  public final android.view.View layoutLoading;

  @NonNull
  public final android.view.View scrollView;

  @NonNull
  public final android.view.View toolbar;

  @NonNull
  public final android.view.View tvDiet;

  @NonNull
  public final android.view.View tvHaveChildren;

  @NonNull
  public final android.view.View tvHeight;

  @NonNull
  public final android.view.View tvMaritalStatus;

  @NonNull
  public final android.view.View tvNoOfChildren;

  protected FragmentRegistrationRedesignPage2_2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnContinue,
      android.view.View etDiet,
      android.view.View etHaveChildren,
      android.view.View etHeight,
      android.view.View etMaritalStatus,
      android.view.View etNoOfChildren,
      android.view.View ilDiet,
      android.view.View ilHaveChildren,
      android.view.View ilHeight,
      android.view.View ilMaritalStatus,
      android.view.View ilNoOfChildren,
      android.view.View layoutLoading,
      android.view.View scrollView,
      android.view.View toolbar,
      android.view.View tvDiet,
      android.view.View tvHaveChildren,
      android.view.View tvHeight,
      android.view.View tvMaritalStatus,
      android.view.View tvNoOfChildren) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etDiet = etDiet;
    this.etHaveChildren = etHaveChildren;
    this.etHeight = etHeight;
    this.etMaritalStatus = etMaritalStatus;
    this.etNoOfChildren = etNoOfChildren;
    this.ilDiet = ilDiet;
    this.ilHaveChildren = ilHaveChildren;
    this.ilHeight = ilHeight;
    this.ilMaritalStatus = ilMaritalStatus;
    this.ilNoOfChildren = ilNoOfChildren;
    this.layoutLoading = layoutLoading;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDiet = tvDiet;
    this.tvHaveChildren = tvHaveChildren;
    this.tvHeight = tvHeight;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvNoOfChildren = tvNoOfChildren;
  }

  @NonNull
  public static FragmentRegistrationRedesignPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationRedesignPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationRedesignPage2_2Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationRedesignPage2_2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationRedesignPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationRedesignPage2_2Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_2, null, false, component);
  }

  public static FragmentRegistrationRedesignPage2_2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationRedesignPage2_2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationRedesignPage2_2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_redesign_page2_2);
  }

}
