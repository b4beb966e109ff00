/*
 * Holds a TabLayout and a SwipeControlViewPager for the advanced search screen, each set once in
 * the constructor, with no variables. Callers get instances through the static inflate and bind
 * methods tied to R.layout.fragment_advanced_search.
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
 * The views of R.layout.fragment_advanced_search that the code uses. The app's mapper builds FragmentAdvancedSearchBinding for that layout.
 */
public abstract class FragmentAdvancedSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.zalvara.android.feature.custom.SwipeControlViewPager viewPager;

  /**
   * The tab layout comes first and the pager second, matching the field order.
   */
  protected FragmentAdvancedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.zalvara.android.feature.custom.SwipeControlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the component as a plain Object and hands it to inflateInternal
    // with this layout's id.
    return ViewDataBinding.<FragmentAdvancedSearchBinding>inflateInternal(inflater, R.layout.fragment_advanced_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvancedSearchBinding>inflateInternal(inflater, R.layout.fragment_advanced_search, null, false, component);
  }

  public static FragmentAdvancedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not a
    // FragmentAdvancedSearchBinding.
    return (FragmentAdvancedSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_advanced_search);
  }

}
