/*
 * Declares the typed views of the bulk-interest screen: a fragment holder, an included
 * MelbeLixShimmerBinding and the onboardingChipToTop button. The class is abstract. A concrete
 * subclass finds the views and hands them to the protected constructor, which only stores them.
 * Every static inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.bulk_interest_activity, so that layout id decides which concrete binding comes back.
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
 * The views of R.layout.bulk_interest_activity that the code uses. The app's mapper builds BulkInterestActivityBinding for that layout.
 */
public abstract class ActivityBulkInterestBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View fragmentHolder;

  @NonNull
  public final app.databinding.MelbeLixShimmerBinding melbeLixShimmer;

  @NonNull
  public final android.widget.Button onboardingChipToTop;

  protected ActivityBulkInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View fragmentHolder,
      app.databinding.MelbeLixShimmerBinding melbeLixShimmer,
      android.widget.Button onboardingChipToTop) {
    // _localFieldCount sizes the base class's table of observed fields for the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
    this.melbeLixShimmer = melbeLixShimmer;
    this.onboardingChipToTop = onboardingChipToTop;
  }

  @NonNull
  public static ActivityBulkInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulkInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding machinery with the given component and casts the result.
    // The layout id must therefore resolve to a subclass of this type.
    return ViewDataBinding.<ActivityBulkInterestBinding>inflateInternal(inflater, R.layout.bulk_interest_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulkInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulkInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBulkInterestBinding>inflateInternal(inflater, R.layout.bulk_interest_activity, null, false, component);
  }

  public static ActivityBulkInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulkInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one; the
    // default-component overload above also ends here.
    return (ActivityBulkInterestBinding)ViewDataBinding.bind(component, view, R.layout.bulk_interest_activity);
  }

}
