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
 * The views of R.layout.fragment_zalvara_live_event_card_widget_stub that the code uses. The app's mapper builds FragmentLiveEventCardWidgetStubBinding for that layout.
 */
public abstract class FenteRioWidgetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.view.View eventCardStub;

  protected FenteRioWidgetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView animationView,
      android.view.View eventCardStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.eventCardStub = eventCardStub;
  }

  @NonNull
  public static FenteRioWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FenteRioWidgetFragmentBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_event_card_widget_stub, root, attachToRoot, component);
  }

  @NonNull
  public static FenteRioWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FenteRioWidgetFragmentBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_event_card_widget_stub, null, false, component);
  }

  public static FenteRioWidgetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenteRioWidgetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FenteRioWidgetFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zalvara_live_event_card_widget_stub);
  }

}
