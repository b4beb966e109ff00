/*
 * Holds the views of the premium bottom navigation VIP screen, plus two bindable variables: the
 * user type and whether a VIP renewal was requested. The static inflate and bind methods resolve
 * fragment_premium_bottom_nav_vip through ViewDataBinding, with the default binding component
 * unless one is passed. Setters for both variables are abstract, so a concrete subclass decides
 * how values are stored and bound. The getters simply return the protected backing fields.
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
 * The views of R.layout.fragment_premium_bottom_nav_vip that the code uses. The app's mapper builds DrameVioVipBinding for that layout.
 */
public abstract class FragmentPremiumBottomNavVipBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnViewPlans;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * Two nested app bar bindings, one for each top bar variant; both are non-null, so both exist in
   * the layout at once.
   */
  @NonNull
  public final app.databinding.DrameVioAppbarVipAboutToLapseBinding topbarAboutToLapse;

  @NonNull
  public final app.databinding.DrameVioAppbarVipLapsedBinding topbarLapsed;

  /**
   * Backing field for userType, null until a subclass writes it; getUserType returns it as is.
   */
  @Nullable
  protected com.zalvara.android.feature.premium_bottom_nav.constants.UserType mUserType;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before any value is set.
   */
  @Nullable
  protected java.lang.Boolean mIsVipRenewalRequested;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The five views are stored
   * one-to-one into the fields of the same name; the two variables are not set here.
   */
  protected FragmentPremiumBottomNavVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnViewPlans,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.FrameLayout rootLayout,
      app.databinding.DrameVioAppbarVipAboutToLapseBinding topbarAboutToLapse,
      app.databinding.DrameVioAppbarVipLapsedBinding topbarLapsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewPlans = btnViewPlans;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topbarAboutToLapse = topbarAboutToLapse;
    this.topbarLapsed = topbarLapsed;
  }

  @NonNull
  public static FragmentPremiumBottomNavVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the whole app, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBottomNavVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with attachToRoot
    // true, the view is added to it.
    return ViewDataBinding.<FragmentPremiumBottomNavVipBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBottomNavVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBottomNavVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentPremiumBottomNavVipBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_vip, null, false, component);
  }

  public static FragmentPremiumBottomNavVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBottomNavVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type; the view must come from this layout.
    return (FragmentPremiumBottomNavVipBinding)ViewDataBinding.bind(component, view, R.layout.fragment_premium_bottom_nav_vip);
  }


  /**
   * Abstract: getUserType reflects only what the implementing subclass writes to mUserType.
   */
  public abstract void setUserType(@Nullable com.zalvara.android.feature.premium_bottom_nav.constants.UserType userType);

  @Nullable
  public com.zalvara.android.feature.premium_bottom_nav.constants.UserType getUserType() {
    return mUserType;
  }

  /**
   * Abstract as well; getIsVipRenewalRequested returns whatever the subclass stores in
   * mIsVipRenewalRequested, and null if it stores nothing.
   */
  public abstract void setIsVipRenewalRequested(@Nullable java.lang.Boolean isVipRenewalRequested);

  @Nullable
  public java.lang.Boolean getIsVipRenewalRequested() {
    return mIsVipRenewalRequested;
  }
}
