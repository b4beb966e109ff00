/*
 * Abstract binding that exposes an ExpandableLayout2 and a FrameLayout content frame. It has no
 * inflate method, so a subclass supplies both views through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;

public abstract class ExpandableLayoutBinding2 extends ViewDataBinding {
  public final ExpandableLayout2 expandableLayout;

  public final FrameLayout contentFrame;

  protected ExpandableLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout2 expandableLayout, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.contentFrame = contentFrame;
  }
}
