/*
 * Holds the one view of the multi event listing layout that callers reach, the end state view, and
 * gives static ways to inflate that layout or bind an existing view of it. Every overload ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id. Those without a component fill
 * in DataBindingUtil's default one. The subclass object the mapper returns is cast to this type.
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
 * The views of R.layout.activity_zalvara_live_multi_event_listing that the code uses. The app's mapper builds ActivityShaadiLiveMultiEventListingBinding for that layout.
 */
public abstract class FenteRioMultiEventBinding extends ViewDataBinding {
  @NonNull
  public final com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.view.FenteRioEndStateView endStateView;

  /**
   * Subclasses pass the view found in the layout; the local field count tells the base class how
   * many observables the subclass tracks.
   */
  protected FenteRioMultiEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.view.FenteRioEndStateView endStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endStateView = endStateView;
  }

  @NonNull
  public static FenteRioMultiEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioMultiEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root (if given) only
    // supplies layout parameters.
    return ViewDataBinding.<FenteRioMultiEventBinding>inflateInternal(inflater, R.layout.activity_zalvara_live_multi_event_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FenteRioMultiEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioMultiEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<FenteRioMultiEventBinding>inflateInternal(inflater, R.layout.activity_zalvara_live_multi_event_listing, null, false, component);
  }

  public static FenteRioMultiEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenteRioMultiEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding the mapper makes for this layout to extend this class;
    // otherwise it throws ClassCastException.
    return (FenteRioMultiEventBinding)ViewDataBinding.bind(component, view, R.layout.activity_zalvara_live_multi_event_listing);
  }

}
