package com.zalvara.android.databinding;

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
 * The views of R.layout.zalvara_live_event_new_widget_fragment that the code uses. The app's mapper builds FenteRioEventNewWidgetFragmentBinding for that layout.
 */
public abstract class FragmentFenteRioEventNewWidgetBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View eventCardStub;

  protected FragmentFenteRioEventNewWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View eventCardStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventCardStub = eventCardStub;
  }

  @NonNull
  public static FragmentFenteRioEventNewWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenteRioEventNewWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFenteRioEventNewWidgetBinding>inflateInternal(inflater, R.layout.zalvara_live_event_new_widget_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFenteRioEventNewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenteRioEventNewWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFenteRioEventNewWidgetBinding>inflateInternal(inflater, R.layout.zalvara_live_event_new_widget_fragment, null, false, component);
  }

  public static FragmentFenteRioEventNewWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFenteRioEventNewWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFenteRioEventNewWidgetBinding)ViewDataBinding.bind(component, view, R.layout.zalvara_live_event_new_widget_fragment);
  }

}
