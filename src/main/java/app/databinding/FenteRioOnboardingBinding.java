/*
 * Exposes three views of the onboarding layout: the Lottie animation view and two views used as
 * the close and call-to-action buttons. It also gives static ways to inflate the layout or bind an
 * existing view of it. Overloads without a component use DataBindingUtil's default one, and all
 * reach the same layout id.
 */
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
 * The views of R.layout.activity_zalvara_live_onboarding that the code uses. The app's mapper builds ActivityShaadiLiveOnboardingBinding for that layout.
 */
public abstract class FenteRioOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.view.View ctaButton;

  /**
   * closeButton and ctaButton share the View type, so swapped arguments would still compile but
   * point each field at the other view.
   */
  protected FenteRioOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView animationView,
      android.view.View closeButton,
      android.view.View ctaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
  }

  @NonNull
  public static FenteRioOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root (if given) only supplies layout parameters.
    return ViewDataBinding.<FenteRioOnboardingBinding>inflateInternal(inflater, R.layout.activity_zalvara_live_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FenteRioOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<FenteRioOnboardingBinding>inflateInternal(inflater, R.layout.activity_zalvara_live_onboarding, null, false, component);
  }

  public static FenteRioOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenteRioOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the mapper's binding for this layout to extend this class; otherwise it
    // throws ClassCastException.
    return (FenteRioOnboardingBinding)ViewDataBinding.bind(component, view, R.layout.activity_zalvara_live_onboarding);
  }

}
