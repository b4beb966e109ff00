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

/**
 * Data binding for the UPI apps section. The five views are fixed in constructor order and never
 * reassigned.
 */
public abstract class UpiAppsBinding extends ViewDataBinding {
  public final ImageView iconImageView;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  public final TextView descriptionTextView;

  public final RecyclerView appsRecyclerView;

  protected UpiAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView titleTextView, TextView subtitleTextView,
      TextView descriptionTextView, RecyclerView appsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.descriptionTextView = descriptionTextView;
    this.appsRecyclerView = appsRecyclerView;
  }

  /**
   * Forwards to inflateWithComponent with the component from DataBindingUtil.getDefaultComponent().
   */
  public static UpiAppsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpiAppsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id is fixed to layout_upi_apps, and the type argument fixes the return type.
    return ViewDataBinding.<UpiAppsBinding>inflateInternal(inflater, LayoutIds.layout_upi_apps, root, attachToRoot, component);
  }
}
