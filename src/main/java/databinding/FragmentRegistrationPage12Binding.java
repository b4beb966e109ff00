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
 * The views of R.layout.fragment_registration_page1_2 that the code uses. The app's mapper builds FragmentRegistrationPage1_2Binding for that layout.
 */
public abstract class FragmentRegistrationPage12Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnContinue;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.TextView etDobDay;

  @NonNull
  public final android.widget.TextView etDobMonth;

  @NonNull
  public final android.widget.TextView etDobYear;

  @NonNull
  public final android.widget.TextView etFirstName;

  @NonNull
  public final android.widget.TextView etLastName;

  @NonNull
  public final android.widget.EditText tilDobDay;

  @NonNull
  public final android.widget.EditText tilDobMonth;

  @NonNull
  public final android.widget.EditText tilDobYear;

  @NonNull
  public final android.widget.EditText tilFirstName;

  @NonNull
  public final android.widget.EditText tilLastName;

  @NonNull
  public final android.widget.TextView tvHeader;

  protected FragmentRegistrationPage12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnContinue,
      android.view.View container,
      android.widget.TextView etDobDay,
      android.widget.TextView etDobMonth,
      android.widget.TextView etDobYear,
      android.widget.TextView etFirstName,
      android.widget.TextView etLastName,
      android.widget.EditText tilDobDay,
      android.widget.EditText tilDobMonth,
      android.widget.EditText tilDobYear,
      android.widget.EditText tilFirstName,
      android.widget.EditText tilLastName,
      android.widget.TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.container = container;
    this.etDobDay = etDobDay;
    this.etDobMonth = etDobMonth;
    this.etDobYear = etDobYear;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.tilDobDay = tilDobDay;
    this.tilDobMonth = tilDobMonth;
    this.tilDobYear = tilDobYear;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentRegistrationPage12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage12Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage12Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage12Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_2, null, false, component);
  }

  public static FragmentRegistrationPage12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage12Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationPage12Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_page1_2);
  }

}
