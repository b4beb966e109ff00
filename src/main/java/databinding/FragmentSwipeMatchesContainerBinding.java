/*
 * Holds the views of the swipe-matches container layout as final fields, which a subclass
 * constructor fills, and offers static factories that create the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_swipe_matches_container. Every
 * bind overload ends in ViewDataBinding.bind, so DataBindingUtil picks the concrete class for that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * The views of R.layout.fragment_swipe_matches_container that the code uses. The app's mapper builds FragmentSwipeMatchesContainerBinding for that layout.
 */
public abstract class FragmentSwipeMatchesContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout colSnackbar;

  /**
   * This is the child binding of an included layout, not a plain view, and its own views are
   * reached through it; the same holds for the other binding-typed fields.
   */
  @NonNull
  public final databinding.StackConnectedListBottomsheetContainerBinding connectedBottomsheet;

  @NonNull
  public final databinding.StackConnectedListBottomsheetContainerRevampedBinding connectedBottomsheetRevamped;

  @NonNull
  public final databinding.LayoutSwipeMatchesHeaderBinding header;

  @NonNull
  public final databinding.StackNoResultCaseBinding noResultCase;

  @NonNull
  public final android.widget.FrameLayout stackContainer;

  @NonNull
  public final android.widget.FrameLayout swipeMatchesOnboardingPlaceholder;

  /**
   * Only subclasses call this. _localFieldCount goes to ViewDataBinding as the number of
   * observable field slots to keep, and each view argument is stored unchanged in its final field.
   */
  protected FragmentSwipeMatchesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout colSnackbar,
      databinding.StackConnectedListBottomsheetContainerBinding connectedBottomsheet,
      databinding.StackConnectedListBottomsheetContainerRevampedBinding connectedBottomsheetRevamped,
      databinding.LayoutSwipeMatchesHeaderBinding header,
      databinding.StackNoResultCaseBinding noResultCase,
      android.widget.FrameLayout stackContainer,
      android.widget.FrameLayout swipeMatchesOnboardingPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colSnackbar = colSnackbar;
    this.connectedBottomsheet = connectedBottomsheet;
    this.connectedBottomsheetRevamped = connectedBottomsheetRevamped;
    this.header = header;
    this.noResultCase = noResultCase;
    this.stackContainer = stackContainer;
    this.swipeMatchesOnboardingPlaceholder = swipeMatchesOnboardingPlaceholder;
  }

  @NonNull
  public static FragmentSwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true; otherwise root only
    // supplies layout params, and a null root gives none.
    return ViewDataBinding.<FragmentSwipeMatchesContainerBinding>inflateInternal(inflater, R.layout.fragment_swipe_matches_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // params until something adds it.
    return ViewDataBinding.<FragmentSwipeMatchesContainerBinding>inflateInternal(inflater, R.layout.fragment_swipe_matches_container, null, false, component);
  }

  public static FragmentSwipeMatchesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwipeMatchesContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from this layout, since DataBindingUtil chooses the
    // binding class by layout id.
    return (FragmentSwipeMatchesContainerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_swipe_matches_container);
  }

}
