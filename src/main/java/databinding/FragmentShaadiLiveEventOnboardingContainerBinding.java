/*
 * Gives typed access to two FrameLayouts and a root View of the onboarding container layout. It is
 * built either by inflating that layout or by binding a view already inflated from it. The
 * protected constructor stores the three views once in final fields, and callers reach them only
 * through a binding returned by a static method. Every path ends in ViewDataBinding with the same
 * layout id, so bind expects a view that came from that layout.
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
 * The views of R.layout.fragment_zalvara_live_event_onboarding_container that the code uses. The app's mapper builds FragmentLiveEventOnboardingContainerBinding for that layout.
 */
public abstract class FragmentShaadiLiveEventOnboardingContainerBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, a ViewGroup, so callers can add child views to it directly without a
   * cast.
   */
  @NonNull
  public final android.widget.FrameLayout flLayers;

  @NonNull
  public final android.widget.FrameLayout flPopups;

  /**
   * Typed only as View, so any ViewGroup method on it needs a cast.
   */
  @NonNull
  public final android.view.View rootContainer;

  protected FragmentShaadiLiveEventOnboardingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flLayers,
      android.widget.FrameLayout flPopups,
      android.view.View rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayers = flLayers;
    this.flPopups = flPopups;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static FragmentShaadiLiveEventOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read again at each call, so a component set later through
    // DataBindingUtil.setDefaultComponent applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLiveEventOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated layout is
    // already a child of root when the binding returns.
    return ViewDataBinding.<FragmentShaadiLiveEventOnboardingContainerBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_event_onboarding_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShaadiLiveEventOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLiveEventOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's own root params are dropped until the view is added somewhere.
    return ViewDataBinding.<FragmentShaadiLiveEventOnboardingContainerBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_event_onboarding_container, null, false, component);
  }

  public static FragmentShaadiLiveEventOnboardingContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShaadiLiveEventOnboardingContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type before it is returned.
    return (FragmentShaadiLiveEventOnboardingContainerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zalvara_live_event_onboarding_container);
  }

}
