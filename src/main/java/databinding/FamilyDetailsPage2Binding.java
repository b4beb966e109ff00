/*
 * Holds the views of the second family details page. These are three AutoCompleteTextViews and
 * three TextInputLayouts named for country, state and city, a chip group, yes, no and skip views,
 * a progress button, a toolbar and a loading view. Seven variables feed it: four nullable strings
 * for headers and a description, the chosen financial status, a continue-enabled flag and a
 * two-argument click callback. Each variable has an abstract setter for the subclass and a
 * concrete getter that reads the protected field back. Callers get instances through the static
 * inflate and bind methods, all tied to R.layout.fragment_family_details_page2.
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
 * The views of R.layout.fragment_family_details_page2 that the code uses. The app's mapper builds FragmentFamilyDetailsPage2Binding for that layout.
 */
public abstract class FamilyDetailsPage2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView etCity;

  @NonNull
  public final android.widget.AutoCompleteTextView etCountry;

  @NonNull
  public final android.widget.AutoCompleteTextView etState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilState;

  @NonNull
  public final android.view.View layoutLoading;

  @NonNull
  public final com.google.android.material.chip.ChipGroup locationStatusGroup;

  @NonNull
  public final android.view.View nativeStaticFieldsContainer;

  @NonNull
  public final android.view.View noButton;

  @NonNull
  public final com.zalvara.android.ui.progressbutton.ProgressStateButton progressButton;

  @NonNull
  public final android.view.View skipButton;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.view.View yesButton;

  /**
   * These four header and description strings have no initializer, so each stays null until its
   * setter's implementation stores a value.
   */
  @Nullable
  protected String mFinancialStatusHeader;

  @Nullable
  protected String mFamilyLocationHeader;

  @Nullable
  protected String mFamilyLocationSubHeader;

  @Nullable
  protected String mNativePlaceDesc;

  /** The picked financial status; its option shows as selected. */
  @Nullable
  protected financialstatus.FinancialStatus mFinancialStatus;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before any value is set.
   */
  @Nullable
  protected Boolean mContinueEnabled;

  /** Called with the tapped option's view and its financial status. */
  @Nullable
  protected kotlin.jvm.functions.Function2<View, financialstatus.FinancialStatus, kotlin.Unit> mFinancialStatusListener;

  /**
   * The views come in alphabetical order of field name. Several share a type (three
   * AutoCompleteTextViews, three TextInputLayouts, five plain Views), so a subclass that swaps two
   * of them still compiles but wires the wrong view.
   */
  protected FamilyDetailsPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AutoCompleteTextView etCity,
      android.widget.AutoCompleteTextView etCountry,
      android.widget.AutoCompleteTextView etState,
      com.google.android.material.textfield.TextInputLayout ilCity,
      com.google.android.material.textfield.TextInputLayout ilCountry,
      com.google.android.material.textfield.TextInputLayout ilState,
      android.view.View layoutLoading,
      com.google.android.material.chip.ChipGroup locationStatusGroup,
      android.view.View nativeStaticFieldsContainer,
      android.view.View noButton,
      com.zalvara.android.ui.progressbutton.ProgressStateButton progressButton,
      android.view.View skipButton,
      androidx.appcompat.widget.Toolbar toolbar,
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

  /**
   * Like every setter here, this is abstract: when the view updates is left to the subclass, and
   * the getters see a value only if it lands in the matching protected field.
   */
  public abstract void setFinancialStatusHeader(@Nullable String financialStatusHeader);

  public abstract void setFamilyLocationHeader(@Nullable String familyLocationHeader);

  public abstract void setFamilyLocationSubHeader(@Nullable String familyLocationSubHeader);

  public abstract void setNativePlaceDesc(@Nullable String nativePlaceDesc);

  public abstract void setFinancialStatus(@Nullable financialstatus.FinancialStatus financialStatus);

  public abstract void setContinueEnabled(@Nullable Boolean continueEnabled);

  /**
   * The callback takes the tapped view and a FinancialStatus and returns kotlin.Unit, so a Java
   * implementation must return Unit.INSTANCE.
   */
  public abstract void setFinancialStatusListener(
      @Nullable kotlin.jvm.functions.Function2<View, financialstatus.FinancialStatus, kotlin.Unit> financialStatusListener);

  @Nullable
  public String getFinancialStatusHeader() {
    // Returns the field as stored, with no copy and no default substituted for null.
    return mFinancialStatusHeader;
  }

  @Nullable
  public String getFamilyLocationHeader() {
    return mFamilyLocationHeader;
  }

  @Nullable
  public String getFamilyLocationSubHeader() {
    return mFamilyLocationSubHeader;
  }

  @Nullable
  public String getNativePlaceDesc() {
    return mNativePlaceDesc;
  }

  @Nullable
  public financialstatus.FinancialStatus getFinancialStatus() {
    // Null until a status is stored, or again after null is passed to the setter, if the
    // implementation writes it through.
    return mFinancialStatus;
  }

  @Nullable
  public Boolean getContinueEnabled() {
    return mContinueEnabled;
  }

  @Nullable
  public kotlin.jvm.functions.Function2<View, financialstatus.FinancialStatus, kotlin.Unit> getFinancialStatusListener() {
    // Null until a listener is stored, so callers must check before invoking it.
    return mFinancialStatusListener;
  }

  @NonNull
  public static FamilyDetailsPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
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
    // Inflates with no parent and without attaching; the caller places the returned root.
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
    // The cast throws ClassCastException if the returned binding is not a
    // FamilyDetailsPage2Binding.
    return (FamilyDetailsPage2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_family_details_page2);
  }

}
