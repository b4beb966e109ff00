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
 * The views of R.layout.fragment_registration_page2_1 that the code uses. The app's mapper builds FragmentRegistrationPage2_1Binding for that layout.
 */
public abstract class FragmentRegistrationPage21Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnContinue;

  @NonNull
  public final android.widget.CompoundButton cbNoCasteBar;

  @NonNull
  public final android.view.View etCity;

  @NonNull
  public final android.view.View etDiet;

  @NonNull
  public final android.view.View etDistrict;

  @NonNull
  public final android.view.View etEthnicity;

  @NonNull
  public final android.widget.TextView etGrewUpIn;

  @NonNull
  public final android.view.View etHaveChildren;

  @NonNull
  public final android.view.View etHeight;

  @NonNull
  public final android.view.View etLivingInSince;

  @NonNull
  public final android.view.View etMaritalStatus;

  @NonNull
  public final android.view.View etNoOfChildren;

  @NonNull
  public final android.view.View etResidencyStatus;

  @NonNull
  public final android.view.View etState;

  @NonNull
  public final android.view.View etSubCommunity;

  @NonNull
  public final android.view.View ilCity;

  @NonNull
  public final android.view.View ilDiet;

  @NonNull
  public final android.view.View ilDistrict;

  @NonNull
  public final android.view.View ilEthnicity;

  @NonNull
  public final android.widget.EditText ilGrewUpIn;

  @NonNull
  public final android.view.View ilHaveChildren;

  @NonNull
  public final android.view.View ilHeight;

  @NonNull
  public final android.view.View ilLivingInSince;

  @NonNull
  public final android.view.View ilMaritalStatus;

  @NonNull
  public final android.view.View ilNoOfChildren;

  @NonNull
  public final android.view.View ilResidencyStatus;

  @NonNull
  public final android.view.View ilState;

  @NonNull
  public final android.view.View ilSubCommunity;

  @NonNull
  public final android.view.View layoutLoading;

  @NonNull
  public final android.widget.TextView textViewNoCasteBar;

  @NonNull
  public final android.widget.TextView tvHeading;

  protected FragmentRegistrationPage21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnContinue,
      android.widget.CompoundButton cbNoCasteBar,
      android.view.View etCity,
      android.view.View etDiet,
      android.view.View etDistrict,
      android.view.View etEthnicity,
      android.widget.TextView etGrewUpIn,
      android.view.View etHaveChildren,
      android.view.View etHeight,
      android.view.View etLivingInSince,
      android.view.View etMaritalStatus,
      android.view.View etNoOfChildren,
      android.view.View etResidencyStatus,
      android.view.View etState,
      android.view.View etSubCommunity,
      android.view.View ilCity,
      android.view.View ilDiet,
      android.view.View ilDistrict,
      android.view.View ilEthnicity,
      android.widget.EditText ilGrewUpIn,
      android.view.View ilHaveChildren,
      android.view.View ilHeight,
      android.view.View ilLivingInSince,
      android.view.View ilMaritalStatus,
      android.view.View ilNoOfChildren,
      android.view.View ilResidencyStatus,
      android.view.View ilState,
      android.view.View ilSubCommunity,
      android.view.View layoutLoading,
      android.widget.TextView textViewNoCasteBar,
      android.widget.TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbNoCasteBar = cbNoCasteBar;
    this.etCity = etCity;
    this.etDiet = etDiet;
    this.etDistrict = etDistrict;
    this.etEthnicity = etEthnicity;
    this.etGrewUpIn = etGrewUpIn;
    this.etHaveChildren = etHaveChildren;
    this.etHeight = etHeight;
    this.etLivingInSince = etLivingInSince;
    this.etMaritalStatus = etMaritalStatus;
    this.etNoOfChildren = etNoOfChildren;
    this.etResidencyStatus = etResidencyStatus;
    this.etState = etState;
    this.etSubCommunity = etSubCommunity;
    this.ilCity = ilCity;
    this.ilDiet = ilDiet;
    this.ilDistrict = ilDistrict;
    this.ilEthnicity = ilEthnicity;
    this.ilGrewUpIn = ilGrewUpIn;
    this.ilHaveChildren = ilHaveChildren;
    this.ilHeight = ilHeight;
    this.ilLivingInSince = ilLivingInSince;
    this.ilMaritalStatus = ilMaritalStatus;
    this.ilNoOfChildren = ilNoOfChildren;
    this.ilResidencyStatus = ilResidencyStatus;
    this.ilState = ilState;
    this.ilSubCommunity = ilSubCommunity;
    this.layoutLoading = layoutLoading;
    this.textViewNoCasteBar = textViewNoCasteBar;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentRegistrationPage21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage21Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage21Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage21Binding>inflateInternal(inflater, R.layout.fragment_registration_page2_1, null, false, component);
  }

  public static FragmentRegistrationPage21Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage21Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationPage21Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_page2_1);
  }

}
