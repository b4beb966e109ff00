/*
 * Declares the four views of R.layout.layout_swipe_matches_header that callers use directly and
 * leaves building them to a concrete subclass chosen by the library's mapper. Each inflate
 * overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind, so the mapper decides which class is instantiated. The protected
 * constructor only stores the views that subclass found.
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
 * The views of R.layout.layout_swipe_matches_header that the code uses. The app's mapper builds LayoutSwipeMatchesHeaderBinding for that layout.
 */
public abstract class LayoutSwipeMatchesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnRefresh;

  @NonNull
  public final android.widget.ImageButton btnSecond;

  @NonNull
  public final android.widget.ImageButton btnSwitcher;

  @NonNull
  public final android.widget.ImageView imgFilterIndicator;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the four views are
   * stored exactly as passed, with no null check.
   */
  protected LayoutSwipeMatchesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnRefresh,
      android.widget.ImageButton btnSecond,
      android.widget.ImageButton btnSwitcher,
      android.widget.ImageView imgFilterIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.btnSecond = btnSecond;
    this.btnSwitcher = btnSwitcher;
    this.imgFilterIndicator = imgFilterIndicator;
  }

  @NonNull
  public static LayoutSwipeMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwipeMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, attaching it to root when
    // attachToRoot is true, and returns the binding the mapper builds for this layout id.
    return ViewDataBinding.<LayoutSwipeMatchesHeaderBinding>inflateInternal(inflater, R.layout.layout_swipe_matches_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwipeMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the view is inflated with no parent and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwipeMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's own root layout parameters have no parent to apply them.
    return ViewDataBinding.<LayoutSwipeMatchesHeaderBinding>inflateInternal(inflater, R.layout.layout_swipe_matches_header, null, false, component);
  }

  public static LayoutSwipeMatchesHeaderBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so both paths build bindings with the same
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwipeMatchesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding the library returns for this view is of
    // another type.
    return (LayoutSwipeMatchesHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_swipe_matches_header);
  }

}
