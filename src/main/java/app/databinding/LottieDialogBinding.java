/*
 * Holds a Lottie animation view and two text views for a dialog layout, all set once in the
 * constructor. With no bindable variables, callers set the animation and texts directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected LottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LottieAnimationView animationView, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
