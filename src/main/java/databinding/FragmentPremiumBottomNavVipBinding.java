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
  public final android.view.View recyclerView;

  @NonNull
  public final android.view.View rootLayout;

  @NonNull
  public final android.view.View topbarAboutToLapse;

  @NonNull
  public final android.view.View topbarLapsed;

  protected FragmentPremiumBottomNavVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnViewPlans,
      android.view.View recyclerView,
      android.view.View rootLayout,
      android.view.View topbarAboutToLapse,
      android.view.View topbarLapsed) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBottomNavVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumBottomNavVipBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBottomNavVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBottomNavVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumBottomNavVipBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_vip, null, false, component);
  }

  public static FragmentPremiumBottomNavVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBottomNavVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPremiumBottomNavVipBinding)ViewDataBinding.bind(component, view, R.layout.fragment_premium_bottom_nav_vip);
  }

}
