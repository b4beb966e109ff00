/*
 * Holds a single FrameLayout reference from its layout. It is set once after ViewDataBinding is
 * initialised, and no variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
