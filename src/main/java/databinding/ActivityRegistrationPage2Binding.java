/*
 * Holds the views of the second registration page: a custom step bar, the FragmentContainerView
 * that hosts its steps, and a loading overlay. The class is abstract. Its protected constructor
 * stores the three views a concrete subclass passes in. Each static inflate overload ends in
 * inflateInternal and each bind overload in the inherited bind, always with
 * R.layout.activity_registration_page2, and the result is cast to this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The second registration page: the step bar, the host of its fragments and the loading overlay.
 */
public abstract class ActivityRegistrationPage2Binding extends ViewDataBinding {
  /**
   * The step bar view is a custom view type, so code can call its own methods without casting.
   */
  @NonNull
  public final com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView vReg2Stepbar;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcvReg2Host;

  /**
   * The overlay frame used to show loading over the page.
   */
  @NonNull
  public final android.widget.FrameLayout layoutLoading;

  protected ActivityRegistrationPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView vReg2Stepbar,
      androidx.fragment.app.FragmentContainerView fcvReg2Host,
      android.widget.FrameLayout layoutLoading) {
    // Stores the three views in the order of the parameters; a subclass must pass them in this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.vReg2Stepbar = vReg2Stepbar;
    this.fcvReg2Host = fcvReg2Host;
    this.layoutLoading = layoutLoading;
  }

  @NonNull
  public static ActivityRegistrationPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component; with a null root the view comes back detached.
    return ViewDataBinding.<ActivityRegistrationPage2Binding>inflateInternal(inflater, R.layout.activity_registration_page2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationPage2Binding>inflateInternal(inflater, R.layout.activity_registration_page2, null, false, component);
  }

  public static ActivityRegistrationPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationPage2Binding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to the inherited static ViewDataBinding.bind for this layout
    // id.
    return (ActivityRegistrationPage2Binding)bind(component, view, R.layout.activity_registration_page2);
  }
}
