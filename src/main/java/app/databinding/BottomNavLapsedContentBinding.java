/*
 * Exposes a list and two top bars. Each top bar is itself the binding of an included layout, so
 * its views are reached through the nested binding's fields, not through this class. setVariable
 * is not overridden here, so a subclass supplies it. Every factory uses
 * fragment_premium_bottom_nav_lapsed, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * The views of R.layout.fragment_premium_bottom_nav_lapsed that the code uses. The app's mapper builds DrameVioLapsedBinding for that layout.
 */
public abstract class BottomNavLapsedContentBinding extends ViewDataBinding {
  /**
   * The nested binding of an included layout: the included views are fields of that binding, and
   * this class reaches them only through it.
   */
  @NonNull
  public final app.databinding.DrameVioAppbarLapsedCompactBinding compactTopbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A second nested binding, of a different type than compactTopbar, so the two top bars expose
   * different sets of view fields.
   */
  @NonNull
  public final app.databinding.DrameVioAppbarLapsedBinding topbar;

  protected BottomNavLapsedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.DrameVioAppbarLapsedCompactBinding compactTopbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      app.databinding.DrameVioAppbarLapsedBinding topbar) {
    // The list and both nested bindings are stored once and never replaced, so callers may keep
    // references to them.
    super(_bindingComponent, _root, _localFieldCount);
    this.compactTopbar = compactTopbar;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
  }

  @NonNull
  public static BottomNavLapsedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavLapsedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The object returned is the mapper's subclass for this layout id, cast to this abstract type.
    return ViewDataBinding.<BottomNavLapsedContentBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_lapsed, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavLapsedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavLapsedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes wait until
    // the caller adds it to a parent.
    return ViewDataBinding.<BottomNavLapsedContentBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_lapsed, null, false, component);
  }

  public static BottomNavLapsedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavLapsedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Qualified as ViewDataBinding.bind but the same static method that the other bindings call
    // unqualified; the view must carry this layout's root tag.
    return (BottomNavLapsedContentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_premium_bottom_nav_lapsed);
  }

}
