/*
 * Declares typed references to a RecyclerView of UPI apps, an image and three text views. inflate
 * forwards to inflateWithComponent with the default component. inflateWithComponent inflates
 * layout_upi_apps through ViewDataBinding.inflateInternal and returns the binding created for it.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class UpiAppsBinding extends ViewDataBinding {
  public final ImageView imgUpiAppsNotFound;

  public final TextView tvNoUpiAppsFoundOops;

  public final TextView tvNoUpiAppsFound;

  public final TextView tvAnotherPayment;

  public final RecyclerView upiAppList;

  protected UpiAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUpiAppsNotFound, TextView tvNoUpiAppsFoundOops, TextView tvNoUpiAppsFound,
      TextView tvAnotherPayment, RecyclerView upiAppList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUpiAppsNotFound = imgUpiAppsNotFound;
    this.tvNoUpiAppsFoundOops = tvNoUpiAppsFoundOops;
    this.tvNoUpiAppsFound = tvNoUpiAppsFound;
    this.tvAnotherPayment = tvAnotherPayment;
    this.upiAppList = upiAppList;
  }

  /**
   * Forwards to inflateWithComponent with the component from DataBindingUtil.getDefaultComponent().
   */
  public static UpiAppsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters and may be null. The component is passed through unchanged as an untyped
   * Object.
   */
  @Deprecated
  public static UpiAppsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<UpiAppsBinding>inflateInternal(inflater, LayoutIds.layout_upi_apps, root, attachToRoot, component);
  }
}
