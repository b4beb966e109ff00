/*
 * Declares the single typed view of R.layout.activity_load_rog_overview, a fragment container. The
 * class is abstract. The concrete binding passes the container to the protected constructor, which
 * stores it. Each inflate overload ends in inflateInternal, and each bind overload in
 * ViewDataBinding.bind, both with that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent.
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
 * The views of R.layout.activity_load_rog_overview that the code uses. The app's mapper builds ActivityLoadMireLixBinding for that layout.
 */
public abstract class ActivityLoadRogOverviewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View fragmentContainer;

  protected ActivityLoadRogOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the container that the screen's fragments are placed into.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityLoadRogOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadRogOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and casts the result to this type; the layout id must resolve to a
    // subclass.
    return ViewDataBinding.<ActivityLoadRogOverviewBinding>inflateInternal(inflater, R.layout.activity_load_rog_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadRogOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadRogOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadRogOverviewBinding>inflateInternal(inflater, R.layout.activity_load_rog_overview, null, false, component);
  }

  public static ActivityLoadRogOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadRogOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout rather than creating a new one.
    return (ActivityLoadRogOverviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_load_rog_overview);
  }

}
