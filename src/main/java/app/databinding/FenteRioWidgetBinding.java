/*
 * Exposes five views of the live widget layout: a Lottie animation, a button container, a content
 * view, a tell-me-more button and a description text. Only two factory methods exist, one to
 * inflate and one to bind, and both pass DataBindingUtil's default component with this layout's
 * id, casting the mapper's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.view_zalvara_live_widget that the live events' home widget uses. The app's mapper builds
 * ViewFenteRioWidgetBinding for that layout.
 */
public abstract class FenteRioWidgetBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.view.View btnContainer;

  @NonNull
  public final android.view.View content;

  @NonNull
  public final android.view.View tellMeMoreButton;

  @NonNull
  public final android.widget.TextView tvEventDescription;

  /**
   * btnContainer, content and tellMeMoreButton are all typed View, so arguments swapped among them
   * still compile but wire the wrong views.
   */
  protected FenteRioWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView animationView,
      android.view.View btnContainer,
      android.view.View content,
      android.view.View tellMeMoreButton,
      android.widget.TextView tvEventDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnContainer = btnContainer;
    this.content = content;
    this.tellMeMoreButton = tellMeMoreButton;
    this.tvEventDescription = tvEventDescription;
  }

  @NonNull
  public static FenteRioWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root (if given) only supplies layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<FenteRioWidgetBinding>inflateInternal(inflater, R.layout.view_zalvara_live_widget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FenteRioWidgetBinding bind(@NonNull View view) {
    // The cast requires the mapper's binding for this layout to extend this class; otherwise it
    // throws ClassCastException.
    return (FenteRioWidgetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_zalvara_live_widget);
  }
}
