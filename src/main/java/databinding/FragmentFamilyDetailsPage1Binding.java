/*
 * Abstract base that holds seven views of the family details page plus a nullable enable flag. A
 * concrete subclass passes the views to the protected constructor and implements setEnable. The
 * static inflate and bind methods never name that subclass: they hand this layout id to the data
 * binding library, which builds whichever binding is registered for it, and the result is cast to
 * this type.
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
 * The views of R.layout.fragment_family_details_page1 that the code uses. The app's mapper builds FragmentFamilyDetailsPage1Binding for that layout.
 */
public abstract class FragmentFamilyDetailsPage1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView etFatherDetails;

  @NonNull
  public final android.widget.AutoCompleteTextView etMotherDetails;

  @NonNull
  public final android.widget.AutoCompleteTextView etNoOfBrothers;

  @NonNull
  public final android.widget.AutoCompleteTextView etNoOfSisters;

  @NonNull
  public final android.view.View layoutLoading;

  @NonNull
  public final com.zalvara.android.ui.progressbutton.ProgressStateButton progressButton;

  @NonNull
  public final android.view.View retryButton;

  /** Whether the continue button can be pressed. */
  @Nullable
  protected Boolean mEnable;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observable-field
   * listeners from it.
   */
  protected FragmentFamilyDetailsPage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AutoCompleteTextView etFatherDetails,
      android.widget.AutoCompleteTextView etMotherDetails,
      android.widget.AutoCompleteTextView etNoOfBrothers,
      android.widget.AutoCompleteTextView etNoOfSisters,
      android.view.View layoutLoading,
      com.zalvara.android.ui.progressbutton.ProgressStateButton progressButton,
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

  /**
   * Left to the concrete binding; this class never writes mEnable itself.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  /**
   * Returns null until an implementation of setEnable has assigned mEnable.
   */
  @Nullable
  public Boolean getEnable() {
    return mEnable;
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
    // inflateInternal inflates the layout, passing root and attachToRoot to the inflater, and then
    // asks the library to build the binding for this layout id over the inflated view.
    return ViewDataBinding.<FragmentFamilyDetailsPage1Binding>inflateInternal(inflater, R.layout.fragment_family_details_page1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent and must
    // be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyDetailsPage1Binding>inflateInternal(inflater, R.layout.fragment_family_details_page1, null, false, component);
  }

  /**
   * Uses the default component; the component-taking overload does the lookup.
   */
  public static FragmentFamilyDetailsPage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDetailsPage1Binding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the library's mapper, which builds the binding for that
    // id; the cast assumes the result is a subclass of this type.
    return (FragmentFamilyDetailsPage1Binding)ViewDataBinding.bind(component, view, R.layout.fragment_family_details_page1);
  }

}
