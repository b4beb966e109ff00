/*
 * Holds the four views of the premium bottom navigation container: a FrameLayout for content plus
 * loading, retry and error-state views. The static inflate and bind methods resolve
 * fragment_premium_bottom_nav_container through ViewDataBinding, with the default binding
 * component unless one is passed. The protected constructor sets the final fields once.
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
 * The views of R.layout.fragment_premium_bottom_nav_container that the code uses. The app's mapper builds DrameVioContainerBinding for that layout.
 */
public abstract class FragmentPremiumBottomNavContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentContainer;

  /**
   * loadingView, retryButton and viewErrorState are typed as plain View, so only View methods such
   * as setVisibility or setOnClickListener apply without a cast.
   */
  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.view.View retryButton;

  @NonNull
  public final android.view.View viewErrorState;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The views are stored
   * one-to-one into the fields of the same name.
   */
  protected FragmentPremiumBottomNavContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout contentContainer,
      android.view.View loadingView,
      android.view.View retryButton,
      android.view.View viewErrorState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
    this.viewErrorState = viewErrorState;
  }

  @NonNull
  public static FragmentPremiumBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the whole app, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with attachToRoot
    // true, the view is added to it.
    return ViewDataBinding.<FragmentPremiumBottomNavContainerBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller places the returned root view.
    return ViewDataBinding.<FragmentPremiumBottomNavContainerBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_container, null, false, component);
  }

  public static FragmentPremiumBottomNavContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBottomNavContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must be the root of this layout's tree.
    return (FragmentPremiumBottomNavContainerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_premium_bottom_nav_container);
  }

}
