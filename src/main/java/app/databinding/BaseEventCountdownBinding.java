/*
 * Holds typed references to five views of one layout: a LinearLayout and four TextViews. inflate
 * creates the views from that layout, and bind wraps a root already inflated from it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload, which hands the layout ID to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The countdown to a live event: the days, hours, minutes and seconds left.
 */
public abstract class BaseEventCountdownBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout tvEventCountdown;

  @NonNull
  public final android.widget.TextView tvEventCountdownDays;

  @NonNull
  public final android.widget.TextView tvHoursLeft;

  @NonNull
  public final android.widget.TextView tvMinutesLeft;

  @NonNull
  public final android.widget.TextView tvSecondsLeft;

  /**
   * Each view is stored once in a final field, so the binding never points at another view.
   * localFieldCount goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected BaseEventCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout tvEventCountdown, android.widget.TextView tvEventCountdownDays, android.widget.TextView tvHoursLeft, android.widget.TextView tvMinutesLeft, android.widget.TextView tvSecondsLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEventCountdown = tvEventCountdown;
    this.tvEventCountdownDays = tvEventCountdownDays;
    this.tvHoursLeft = tvHoursLeft;
    this.tvMinutesLeft = tvMinutesLeft;
    this.tvSecondsLeft = tvSecondsLeft;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false reports every variable ID as unknown, so any value passed here is dropped.
    return false;
  }

  @NonNull
  public static BaseEventCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseEventCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With root null, the layout
    // parameters of the layout's top element are not applied.
    return ViewDataBinding.<BaseEventCountdownBinding>inflateInternal(inflater, R.layout.layout_item_zalvara_live_attending_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseEventCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseEventCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseEventCountdownBinding>inflateInternal(inflater, R.layout.layout_item_zalvara_live_attending_view, null, false, component);
  }

  public static BaseEventCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseEventCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The mapper picks the binding from the layout ID,
    // and the cast assumes that binding extends this class.
    return (BaseEventCountdownBinding)bind(component, view, R.layout.layout_item_zalvara_live_attending_view);
  }
}
