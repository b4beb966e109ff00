/*
 * Abstract binding for fragment_edit_email. It holds the cancel button, container, email input and
 * submit button views passed in by a subclass, and an untyped state object that a subclass stores
 * through setState. The inflate and bind overloads forward the layout id and a binding component,
 * the default one when none is given, to the data-binding runtime and cast the result to this
 * type.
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
 * The views of R.layout.fragment_edit_email that the code uses. The app's mapper builds FragmentEditEmailBinding for that layout.
 */
public abstract class EditEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cancelButton;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.TextView emailInput;

  @NonNull
  public final com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton submitButton;

  /**
   * Typed as Object, so any state value is accepted; this class exposes no getter, leaving reads
   * to subclasses and the package.
   */
  @Nullable
  protected Object mState;

  /**
   * Fields are assigned in parameter order. cancelButton and container are both plain View, so a
   * subclass swapping them would still compile.
   */
  protected EditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancelButton,
      android.view.View container,
      android.widget.TextView emailInput,
      com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.container = container;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
  }

  public abstract void setState(@Nullable Object state);

  @NonNull
  public static EditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the cast target is this
    // abstract type.
    return ViewDataBinding.<EditEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_email, root, attachToRoot, component);
  }

  @NonNull
  public static EditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above but with no parent, so the root is returned detached.
    return ViewDataBinding.<EditEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_email, null, false, component);
  }

  public static EditEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditEmailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_email);
  }

}
