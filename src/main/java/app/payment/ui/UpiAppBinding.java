/*
 * Declares typed references to five views of a UPI app row: an auto-renew checkbox, a divider, an
 * icon, the app name and a renewal text. Instances come from bind, which attaches to a view
 * already inflated from layout_upi_app rather than inflating one.
 */
package app.payment.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutIds;

public abstract class UpiAppBinding extends ViewDataBinding {
  public final AppCompatCheckBox autoRenewCheckbox;

  public final View dividerView;

  public final AppCompatImageView iconImageView;

  public final AppCompatTextView appNameTextView;

  public final AppCompatTextView tvRenewText;

  protected UpiAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox autoRenewCheckbox, View dividerView, AppCompatImageView iconImageView,
      AppCompatTextView appNameTextView, AppCompatTextView tvRenewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenewCheckbox = autoRenewCheckbox;
    this.dividerView = dividerView;
    this.iconImageView = iconImageView;
    this.appNameTextView = appNameTextView;
    this.tvRenewText = tvRenewText;
  }

  /**
   * Binds an already inflated view instead of inflating one, and forwards with the component from
   * DataBindingUtil.getDefaultComponent().
   */
  public static UpiAppBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the binding for that layout id, and the cast narrows it to this
   * type. The component is passed through as an untyped Object.
   */
  @Deprecated
  public static UpiAppBinding bindWithComponent(View view, Object component) {
    return (UpiAppBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_upi_app);
  }
}
