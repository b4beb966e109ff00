/*
 * Declares the typed views of the dashboard screen: the coordinator layout, fenteRioWidget, the
 * bottom menu and its shadow, the main content and the progress layout. The class is abstract. A
 * concrete subclass finds the views and passes them to the protected constructor, which only
 * stores them in final fields. Both inflate paths reach inflateInternal, and both bind paths reach
 * ViewDataBinding.bind, always with R.layout.activity_dashboard. The no-component overloads only
 * add DataBindingUtil.getDefaultComponent.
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
 * The views of R.layout.activity_dashboard that the code uses. The app's mapper builds ActivityDashboardBinding for that layout.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View coordinatorLayout;

  @NonNull
  public final android.view.View fenteRioWidget;

  @NonNull
  public final android.view.View llBottomMenu;

  @NonNull
  public final android.view.View llBottomMenuShadow;

  @NonNull
  public final android.view.View mainContent;

  @NonNull
  public final android.view.View progressLayout;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View coordinatorLayout,
      android.view.View fenteRioWidget,
      android.view.View llBottomMenu,
      android.view.View llBottomMenuShadow,
      android.view.View mainContent,
      android.view.View progressLayout) {
    // The base constructor records the root and the component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fenteRioWidget = fenteRioWidget;
    this.llBottomMenu = llBottomMenu;
    this.llBottomMenuShadow = llBottomMenuShadow;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the dashboard layout and casts the binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add binding.getRoot() to a window
    // or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a dashboard view tree that already exists, for example one set with setContentView,
    // instead of inflating a second copy.
    return (ActivityDashboardBinding)ViewDataBinding.bind(component, view, R.layout.activity_dashboard);
  }

}
