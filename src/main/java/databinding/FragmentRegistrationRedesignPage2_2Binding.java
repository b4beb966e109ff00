/*
 * Exposes five AutoCompleteTextView pickers (diet, have-children, height, marital status, number
 * of children), each with a TextInputLayout and a label TextView, plus a Button, a loading view, a
 * ScrollView, an AppCompat Toolbar and one bindable Boolean, isContinueEnabled. The static inflate
 * and bind methods build it through ViewDataBinding with DataBindingUtil's default component
 * unless one is passed. The concrete subclass fills the final fields and implements
 * setIsContinueEnabled, while getIsContinueEnabled only reads the stored field.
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
 * The views of R.layout.fragment_registration_redesign_page2_2 that the code uses. The app's mapper builds FragmentRegistrationRedesignPage2_2Binding for that layout.
 */
public abstract class FragmentRegistrationRedesignPage2_2Binding extends ViewDataBinding {
  /**
   * Typed as Button, so setEnabled, setText and click listeners are available without a cast.
   */
  @NonNull
  public final android.widget.Button btnContinue;

  /**
   * Each picker is an AutoCompleteTextView: typed input plus an optional suggestion drop-down from
   * an adapter, none set here.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView etDiet;

  @NonNull
  public final android.widget.AutoCompleteTextView etHaveChildren;

  @NonNull
  public final android.widget.AutoCompleteTextView etHeight;

  @NonNull
  public final android.widget.AutoCompleteTextView etMaritalStatus;

  @NonNull
  public final android.widget.AutoCompleteTextView etNoOfChildren;

  /**
   * The il layouts match the et pickers by name only; nothing here connects a layout to its
   * picker.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilDiet;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilHaveChildren;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilHeight;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilMaritalStatus;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilNoOfChildren;

  /**
   * A plain View; showing or hiding it is a setVisibility call made by the caller.
   */
  @NonNull
  public final android.view.View layoutLoading;

  /**
   * scrollTo and smoothScrollTo take offsets in the scrolled content's coordinates, so a field's
   * getTop() works as the target only when that field is the content's direct child.
   */
  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * An AppCompat Toolbar acts as the activity's app bar only after an AppCompatActivity passes it
   * to setSupportActionBar; otherwise its title, navigation and menu are set on it directly.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Label TextViews, matched to the pickers by name only.
   */
  @NonNull
  public final android.widget.TextView tvDiet;

  @NonNull
  public final android.widget.TextView tvHaveChildren;

  @NonNull
  public final android.widget.TextView tvHeight;

  @NonNull
  public final android.widget.TextView tvMaritalStatus;

  @NonNull
  public final android.widget.TextView tvNoOfChildren;

  /**
   * Boxed Boolean: null by Java's default until the setter stores a value, so null, TRUE and FALSE
   * are three states.
   */
  @Nullable
  protected java.lang.Boolean mIsContinueEnabled;

  /** The layout's isContinueEnabled variable: whether the continue button is enabled. */
  public abstract void setIsContinueEnabled(@Nullable java.lang.Boolean isContinueEnabled);

  /**
   * Returns the raw field; unboxing a null result into a boolean throws NullPointerException,
   * while Boolean.TRUE.equals(getIsContinueEnabled()) is false for both null and FALSE.
   */
  @Nullable
  public java.lang.Boolean getIsContinueEnabled() {
    return mIsContinueEnabled;
  }

  /**
   * Nineteen view parameters follow the three base ones, and the subclass must pass them in this
   * order; several share a type (AutoCompleteTextView, TextInputLayout, TextView), so a swap
   * compiles yet binds the wrong views. mIsContinueEnabled is not a parameter.
   */
  protected FragmentRegistrationRedesignPage2_2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnContinue,
      android.widget.AutoCompleteTextView etDiet,
      android.widget.AutoCompleteTextView etHaveChildren,
      android.widget.AutoCompleteTextView etHeight,
      android.widget.AutoCompleteTextView etMaritalStatus,
      android.widget.AutoCompleteTextView etNoOfChildren,
      com.google.android.material.textfield.TextInputLayout ilDiet,
      com.google.android.material.textfield.TextInputLayout ilHaveChildren,
      com.google.android.material.textfield.TextInputLayout ilHeight,
      com.google.android.material.textfield.TextInputLayout ilMaritalStatus,
      com.google.android.material.textfield.TextInputLayout ilNoOfChildren,
      android.view.View layoutLoading,
      android.widget.ScrollView scrollView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvDiet,
      android.widget.TextView tvHaveChildren,
      android.widget.TextView tvHeight,
      android.widget.TextView tvMaritalStatus,
      android.widget.TextView tvNoOfChildren) {
    // Super first; each final field is then assigned once.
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

  /**
   * Default-component entry point; attachToRoot decides whether the inflated root joins root.
   */
  @NonNull
  public static FragmentRegistrationRedesignPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationRedesignPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the mapper's binding for this layout.
    return ViewDataBinding.<FragmentRegistrationRedesignPage2_2Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationRedesignPage2_2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationRedesignPage2_2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root, no attach: the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentRegistrationRedesignPage2_2Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_2, null, false, component);
  }

  /**
   * Binds an already inflated root of fragment_registration_redesign_page2_2 instead of inflating
   * a new one.
   */
  public static FragmentRegistrationRedesignPage2_2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationRedesignPage2_2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a binding for this layout id.
    return (FragmentRegistrationRedesignPage2_2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_redesign_page2_2);
  }

}
