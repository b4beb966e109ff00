/*
 * Declares the two views that the code uses from the onboarding animation layout, plus static
 * inflate and bind methods to obtain them. Each inflate overload goes through inflateInternal and
 * each bind overload through ViewDataBinding.bind, keyed by the layout id, so the app's mapper
 * builds the concrete subclass and the result is cast to this type. The overloads without a
 * component pass the default one.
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
 * The views of R.layout.activity_super_connect_onboarding_animation that the code uses. The app's mapper builds ActivitySuperConnectOnboardingAnimationBinding for that layout.
 */
public abstract class AlneLixOnboardingAnimationBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers reach only View methods.
   */
  @NonNull
  public final android.view.View ivAlneLixAnimation;

  /**
   * Also a plain View; callers cast it for anything layout-specific.
   */
  @NonNull
  public final android.view.View rlAlneLixUnlocked;

  /**
   * Called by the generated subclass with the views it found in slot order.
   */
  protected AlneLixOnboardingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivAlneLixAnimation,
      android.view.View rlAlneLixUnlocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlneLixAnimation = ivAlneLixAnimation;
    this.rlAlneLixUnlocked = rlAlneLixUnlocked;
  }

  @NonNull
  public static AlneLixOnboardingAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlneLixOnboardingAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding for this layout id, and the generic type casts it.
    return ViewDataBinding.<AlneLixOnboardingAnimationBinding>inflateInternal(inflater, R.layout.activity_super_connect_onboarding_animation, root, attachToRoot, component);
  }

  @NonNull
  public static AlneLixOnboardingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlneLixOnboardingAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root.
    return ViewDataBinding.<AlneLixOnboardingAnimationBinding>inflateInternal(inflater, R.layout.activity_super_connect_onboarding_animation, null, false, component);
  }

  public static AlneLixOnboardingAnimationBinding bind(@NonNull View view) {
    // Uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlneLixOnboardingAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view to the binding for this layout id and casts it to this type.
    return (AlneLixOnboardingAnimationBinding)ViewDataBinding.bind(component, view, R.layout.activity_super_connect_onboarding_animation);
  }

}
