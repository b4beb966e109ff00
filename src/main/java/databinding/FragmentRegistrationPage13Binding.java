/*
 * Exposes three AutoCompleteTextView pickers for community, living-in and religion, each in a
 * TextInputLayout, with a continue control, a community info view, a title, a container and two
 * boolean loading flags. Instances come from the static inflate or bind methods, which go through
 * ViewDataBinding with DataBindingUtil's default component unless one is passed. The concrete
 * subclass fills the final fields and implements both flag setters; neither flag has a getter.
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
 * The views of R.layout.fragment_registration_page1_3 that the code uses. The app's mapper builds FragmentRegistrationPage1_3Binding for that layout.
 */
public abstract class FragmentRegistrationPage13Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnContinue;

  @NonNull
  public final android.view.View container;

  /**
   * AutoCompleteTextView accepts typed text and can drop down suggestions from an adapter set on
   * it; no adapter is set in this class.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView etCommunity;

  @NonNull
  public final android.widget.AutoCompleteTextView etLivingIn;

  @NonNull
  public final android.widget.AutoCompleteTextView etReligion;

  /**
   * Matched to the et pickers by name only; nothing here ties a layout to its field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilCommunity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilLivingIn;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ilReligion;

  /**
   * Typed as View, so anything beyond View methods such as setOnClickListener needs a cast.
   */
  @NonNull
  public final android.view.View ivCommunityInfo;

  @NonNull
  public final android.widget.TextView tvTitle;

  /** Whether the community options are loading (the community field waits). */
  protected boolean mCommunityLoading;

  /** Whether the country options are loading (the living-in field waits). */
  protected boolean mLivingInLoading;

  /**
   * The two flags are not parameters: they start false by Java's default and change only through
   * their setters.
   */
  protected FragmentRegistrationPage13Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnContinue,
      android.view.View container,
      android.widget.AutoCompleteTextView etCommunity,
      android.widget.AutoCompleteTextView etLivingIn,
      android.widget.AutoCompleteTextView etReligion,
      com.google.android.material.textfield.TextInputLayout ilCommunity,
      com.google.android.material.textfield.TextInputLayout ilLivingIn,
      com.google.android.material.textfield.TextInputLayout ilReligion,
      android.view.View ivCommunityInfo,
      android.widget.TextView tvTitle) {
    // Super call first, then each final view field is assigned exactly once.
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

  /**
   * No getter exists for either flag, so code that needs to know whether loading is on must keep
   * that state itself.
   */
  public abstract void setCommunityLoading(boolean communityLoading);

  public abstract void setLivingInLoading(boolean livingInLoading);

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static FragmentRegistrationPage13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the mapper's binding for this layout,
    // typed by the type argument.
    return ViewDataBinding.<FragmentRegistrationPage13Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage13Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach: the returned root is detached and its layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentRegistrationPage13Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_3, null, false, component);
  }

  /**
   * Binds an already inflated root of fragment_registration_page1_3 instead of inflating a new
   * one.
   */
  public static FragmentRegistrationPage13Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage13Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a binding for this layout id.
    return (FragmentRegistrationPage13Binding)ViewDataBinding.bind(component, view, R.layout.fragment_registration_page1_3);
  }

}
