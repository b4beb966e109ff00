/*
 * Abstract binding that stores five view references passed in by a subclass: a MotionLayout, a
 * RecyclerView, an empty-state image, and header and footer views typed HeaderCardData and
 * FooterCardData. It declares no bindable variables and no inflate methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MotionRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final HeaderCardData headerView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final FooterCardData footerView;

  protected MotionRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, HeaderCardData headerView, MotionLayout motionLayout,
      RecyclerView itemsRecycler, FooterCardData footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.headerView = headerView;
    this.motionLayout = motionLayout;
    this.itemsRecycler = itemsRecycler;
    this.footerView = footerView;
  }
}
