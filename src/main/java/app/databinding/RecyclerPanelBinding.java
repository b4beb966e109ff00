/*
 * Holds a panel's close icon, RecyclerView and empty-state text as final fields. The RecyclerView
 * shows no items until an adapter is set on it. emptyText is a separate view that callers show or
 * hide themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  public final AppCompatImageView closeIcon;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }
}
