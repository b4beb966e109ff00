package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Two frames around a progress bar, and a loading layer. The class is abstract, so instances come only from a concrete
 * subclass.
 */
public abstract class FrameProgressBinding extends ViewDataBinding {
  public final FrameLayout frameOne;

  public final ProgressBar progressBar;

  public final FrameLayout frameTwo;

  public final View layoutLoading;

  protected FrameProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, ProgressBar progressBar, FrameLayout frameTwo, View layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.progressBar = progressBar;
    this.frameTwo = frameTwo;
    this.layoutLoading = layoutLoading;
  }
}
