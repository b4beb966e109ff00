/*
 * Declares the typed views of the logged-out landing layout for the concrete binding subclass to
 * fill in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The logged-out landing screen: tagline, a container for the buttons (which the sign-up scene
 * replaces) and a progress bar.
 */
public abstract class ActivitySplashAchievementBinding extends ViewDataBinding {
  public final FrameLayout parentContainer;

  /**
   * A nested binding for the included button layout, not a view; its own rebinds run through this
   * binding.
   */
  public final LayoutAchievementInputsContainerBinding inputContainer;

  public final ProgressBar pbLoading;

  public final TextView tvTagline;

  protected ActivitySplashAchievementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout parentContainer,
      LayoutAchievementInputsContainerBinding inputContainer, ProgressBar pbLoading,
      TextView tvTagline) {
    // The local field count sizes the observable slots that the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.parentContainer = parentContainer;
    this.inputContainer = inputContainer;
    this.pbLoading = pbLoading;
    this.tvTagline = tvTagline;
  }
}
