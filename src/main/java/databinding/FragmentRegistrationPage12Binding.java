/*
 * Exposes five EditText fields (first and last name; day, month and year) with their
 * TextInputLayouts, a continue control, error and header TextViews, a container and one bindable
 * string, the error message. The static inflate and bind methods create an instance through
 * ViewDataBinding, taking DataBindingUtil's default component when none is passed. The concrete
 * subclass fills the final fields through the protected constructor and implements
 * setErrorMessage, while getErrorMessage only reads back what that setter stored.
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
 * The views of R.layout.fragment_registration_page1_2 that the code uses. The app's mapper builds FragmentRegistrationPage1_2Binding for that layout.
 */
public abstract class FragmentRegistrationPage12Binding extends ViewDataBinding {
  /**
   * Typed as plain View, so without a cast only View methods such as setOnClickListener,
   * setEnabled and setVisibility are available.
   */
  @NonNull
  public final android.view.View btnContinue;

  @NonNull
  public final android.view.View container;

  /**
   * The day, month and year are three separate EditTexts; nothing in this class joins or checks
   * them, so any date built from them is assembled elsewhere.
   */
  @NonNull
  public final android.widget.EditText etDobDay;

  @NonNull
  public final android.widget.EditText etDobMonth;

  @NonNull
  public final android.widget.EditText etDobYear;

  @NonNull
  public final android.widget.EditText etFirstName;

  @NonNull
  public final android.widget.EditText etLastName;

  /**
   * The til layouts match the et fields by name only; this class does not link a layout to its
   * field, so an error meant for a field must be set on the right til view.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDobDay;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDobMonth;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDobYear;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilLastName;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvHeader;

  /** The message under the date of birth (an age or date error); null hides it. */
  @Nullable
  protected String mErrorMessage;

  /**
   * Reachable only from subclasses and this package; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its table of observed-variable listeners by it.
   */
  protected FragmentRegistrationPage12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnContinue,
      android.view.View container,
      android.widget.EditText etDobDay,
      android.widget.EditText etDobMonth,
      android.widget.EditText etDobYear,
      android.widget.EditText etFirstName,
      android.widget.EditText etLastName,
      com.google.android.material.textfield.TextInputLayout tilDobDay,
      com.google.android.material.textfield.TextInputLayout tilDobMonth,
      com.google.android.material.textfield.TextInputLayout tilDobYear,
      com.google.android.material.textfield.TextInputLayout tilFirstName,
      com.google.android.material.textfield.TextInputLayout tilLastName,
      android.widget.TextView tvError,
      android.widget.TextView tvHeader) {
    // Java requires the super call first; every view field is final, so each is assigned exactly
    // once here and cannot be replaced later.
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
    this.tvError = tvError;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract: the concrete subclass decides how the string reaches mErrorMessage and the views;
   * this class only declares the setter.
   */
  public abstract void setErrorMessage(@Nullable String errorMessage);

  /**
   * Reads the field directly; it is null by Java's default until a setter stores a value, and null
   * again whenever null is stored.
   */
  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  /**
   * Entry point with the default component; attachToRoot true adds the inflated root to root, as
   * with LayoutInflater, while false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentRegistrationPage12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and asks the mapper for the matching
    // binding; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentRegistrationPage12Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage12Binding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes no parent and no attach, so the root's layout_ attributes
    // are not resolved against a parent and the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage12Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPage12Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_2, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of inflating new ones; view is expected to be
   * the root of fragment_registration_page1_2.
   */
  public static FragmentRegistrationPage12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage12Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a binding for this layout id.
    return (FragmentRegistrationPage12Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_page1_2);
  }

}
