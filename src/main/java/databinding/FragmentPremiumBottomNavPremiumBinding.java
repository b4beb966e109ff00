/*
 * Holds the views of the premium bottom navigation premium screen: a nested app bar binding, a
 * list, a total text, continue and checkout controls, and an add-ons summary group with its
 * progress bar. The static inflate and bind methods resolve fragment_premium_bottom_nav_premium
 * through ViewDataBinding, taking the default binding component unless one is passed. A concrete
 * subclass supplies every view to the protected constructor, and the final fields never change
 * afterwards.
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
 * The views of R.layout.fragment_premium_bottom_nav_premium that the code uses. The app's mapper builds DrameVioPremiumBinding for that layout.
 */
public abstract class FragmentPremiumBottomNavPremiumBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like checkoutButton, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View addonsSummaryGroup;

  @NonNull
  public final android.widget.ProgressBar addonsSummaryProgressBar;

  @NonNull
  public final android.view.View checkoutButton;

  @NonNull
  public final android.widget.TextView continueButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A nested binding for an included app bar layout, so the toolbar's inner views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final app.databinding.DrameVioAppbarPremiumBinding toolbar;

  @NonNull
  public final android.widget.TextView totalText;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Each of the seven views is
   * stored into the field of the same name, so argument order must follow the parameters.
   */
  protected FragmentPremiumBottomNavPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addonsSummaryGroup,
      android.widget.ProgressBar addonsSummaryProgressBar,
      android.view.View checkoutButton,
      android.widget.TextView continueButton,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      app.databinding.DrameVioAppbarPremiumBinding toolbar,
      android.widget.TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonsSummaryGroup = addonsSummaryGroup;
    this.addonsSummaryProgressBar = addonsSummaryProgressBar;
    this.checkoutButton = checkoutButton;
    this.continueButton = continueButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.totalText = totalText;
  }

  @NonNull
  public static FragmentPremiumBottomNavPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the whole app, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBottomNavPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with attachToRoot
    // true, the view is added to it.
    return ViewDataBinding.<FragmentPremiumBottomNavPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBottomNavPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBottomNavPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentPremiumBottomNavPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_premium, null, false, component);
  }

  public static FragmentPremiumBottomNavPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBottomNavPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a tree from this layout.
    return (FragmentPremiumBottomNavPremiumBinding)ViewDataBinding.bind(component, view, R.layout.fragment_premium_bottom_nav_premium);
  }

}
