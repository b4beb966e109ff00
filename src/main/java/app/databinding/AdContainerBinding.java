/*
 * Keeps a frame-layout container and an AdView slot as final fields of a ViewDataBinding, so
 * callers can reach both without an id lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import views.AdView;

public abstract class AdContainerBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AdView adSlot;

  /**
   * A subclass passes in both views. The base constructor receives the root and the
   * observable-field count first.
   */
  protected AdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AdView adSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.adSlot = adSlot;
  }
}
