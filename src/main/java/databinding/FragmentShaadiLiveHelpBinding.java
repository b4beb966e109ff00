/*
 * Wraps the help layout: a NestedScrollView plus four nested bindings, content, inHours, outHours
 * and shimmer, for included layouts. Each nested binding is reached through this one rather than
 * looked up again. Static inflate and bind methods build the wrapper from the layout id or from an
 * existing view. When no component is given, they take the default from DataBindingUtil.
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
 * The views of R.layout.fragment_zalvara_live_help that the code uses. The app's mapper builds FragmentLiveHelpBinding for that layout.
 */
public abstract class FragmentShaadiLiveHelpBinding extends ViewDataBinding {
  /**
   * A binding, not a view, so its views are read as content.<field> and its root view is
   * content.getRoot().
   */
  @NonNull
  public final databinding.LayoutLiveHelpContentBinding content;

  /**
   * inHours and outHours have different binding types, so each exposes its own fields.
   */
  @NonNull
  public final databinding.LayoutLiveHelpInHoursBinding inHours;

  @NonNull
  public final databinding.LayoutLiveHelpOutHoursBinding outHours;

  /**
   * The only plain view held here; the four other fields are bindings.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Also a nested binding, with a type of its own apart from content and the two hours bindings.
   */
  @NonNull
  public final databinding.LayoutLiveHelpShimmerBinding shimmer;

  protected FragmentShaadiLiveHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      databinding.LayoutLiveHelpContentBinding content,
      databinding.LayoutLiveHelpInHoursBinding inHours,
      databinding.LayoutLiveHelpOutHoursBinding outHours,
      androidx.core.widget.NestedScrollView scrollView,
      databinding.LayoutLiveHelpShimmerBinding shimmer) {
    // Java requires the super call first, and only after it are the final fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.inHours = inHours;
    this.outHours = outHours;
    this.scrollView = scrollView;
    this.shimmer = shimmer;
  }

  @NonNull
  public static FragmentShaadiLiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating the outer layout inflates the included ones too, so the four nested bindings
    // arrive with it.
    return ViewDataBinding.<FragmentShaadiLiveHelpBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShaadiLiveHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false leave the view detached.
    return ViewDataBinding.<FragmentShaadiLiveHelpBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_help, null, false, component);
  }

  public static FragmentShaadiLiveHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShaadiLiveHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view with the help layout id and casts the result to this type.
    return (FragmentShaadiLiveHelpBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zalvara_live_help);
  }

}
