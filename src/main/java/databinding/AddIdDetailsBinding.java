/*
 * Abstract base that exposes ten views of an ID-details form fragment, together with two state
 * objects, a form state and a submit state, set through abstract setters that a subclass
 * implements. The protected constructor receives the views in a fixed order that differs from the
 * order the fields are declared in, so subclass calls must follow the parameter list. The static
 * helpers inflate the fragment layout, or look up the binding of an inflated view, and return it
 * typed as this base.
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
 * The views of R.layout.fragment_add_id_details that the code uses. The app's mapper builds FragmentEvtaLixBinding for that layout.
 */
public abstract class AddIdDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton btnSubmit;

  @NonNull
  public final android.view.View ivBack;

  @NonNull
  public final android.view.View skipButton;

  @NonNull
  public final android.view.View btnNext;

  @NonNull
  public final android.view.View btnHelp;

  /**
   * Protected and typed Object, so any value fits; this class never reads or writes it and leaves
   * both to subclasses.
   */
  @Nullable
  protected Object mFormState;

  @Nullable
  protected Object mSubmitState;

  @NonNull
  public final android.widget.TextView etPrimaryField;

  @NonNull
  public final android.widget.TextView etSecondaryField;

  @NonNull
  public final android.view.View profileVerifiedText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPrimaryField;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSecondaryField;

  /**
   * Parameter order is btnSubmit, the two text fields, profileVerifiedText, the two input layouts,
   * then ivBack, skipButton, btnNext and btnHelp; several share a type, so passing them in
   * field-declaration order would still compile but bind the wrong views.
   */
  protected AddIdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton btnSubmit,
      android.widget.TextView etPrimaryField,
      android.widget.TextView etSecondaryField,
      android.view.View profileVerifiedText,
      com.google.android.material.textfield.TextInputLayout tilPrimaryField,
      com.google.android.material.textfield.TextInputLayout tilSecondaryField,
      android.view.View ivBack,
      android.view.View skipButton,
      android.view.View btnNext,
      android.view.View btnHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPrimaryField = etPrimaryField;
    this.etSecondaryField = etSecondaryField;
    this.profileVerifiedText = profileVerifiedText;
    this.tilPrimaryField = tilPrimaryField;
    this.tilSecondaryField = tilSecondaryField;
    this.ivBack = ivBack;
    this.skipButton = skipButton;
    this.btnNext = btnNext;
    this.btnHelp = btnHelp;
  }

  /**
   * Abstract, so each subclass decides how a new form state reaches the views.
   */
  public abstract void setFormState(@Nullable Object formState);

  public abstract void setSubmitState(@Nullable Object submitState);

  @NonNull
  public static AddIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the returned view is detached, and the caller adds
    // it to a parent.
    return ViewDataBinding.<AddIdDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_id_details, root, attachToRoot, component);
  }

  @NonNull
  public static AddIdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddIdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from one.
    return ViewDataBinding.<AddIdDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_id_details, null, false, component);
  }

  public static AddIdDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddIdDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this abstract type holds for the subclass bound to this layout.
    return (AddIdDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_id_details);
  }

}
