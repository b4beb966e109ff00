/*
 * Abstract binding for a screen with a toolbar, back and close images, a RecyclerView, a
 * FragmentContainerView and a divider. It has no bound variables and no inflate method; a subclass
 * passes the six views to the protected constructor, which stores them by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final RecyclerView recyclerView;

  public final ImageView closeImage;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public final View divider;

  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RecyclerView recyclerView, ImageView closeImage,
      FragmentContainerView fragmentContainer, Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.closeImage = closeImage;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}
