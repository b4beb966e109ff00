/*
 * Keeps final references to a card layout with a Lottie animation, a title and a subtitle. It also
 * has three linear containers with icons and arrows, two guidelines, and an included layout
 * exposed through its own LiveEventsBinding. No variables are bound, so callers change the views
 * through these fields, and the included layout's views through the nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStatusCardBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView cardView;

  /**
   * The included layout is exposed as a nested binding rather than a View. Reach its inner views
   * through that binding's fields and its root view through getRoot().
   */
  @NonNull
  public final LiveEventsBinding includedContent;

  @NonNull
  public final LinearLayout secondContainer;

  /**
   * Guidelines are invisible anchors for constraints. Moving one, for example with
   * setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView firstArrow;

  @NonNull
  public final AppCompatImageView secondArrow;

  @NonNull
  public final AppCompatImageView thirdArrow;

  @NonNull
  public final LinearLayout thirdContainer;

  /**
   * Arguments are assigned by position. The three LinearLayout, three AppCompatImageView, two
   * ImageView, two TextView and two Guideline parameters share types, so a reordered call compiles
   * but binds the wrong views.
   */
  protected LottieStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LottieAnimationView animationView, ImageView firstIcon, ImageView secondIcon,
                                    LinearLayout firstContainer, TextView titleText, TextView subtitleText,
                                    CardView cardView, LiveEventsBinding includedContent,
                                    LinearLayout secondContainer, Guideline startGuideline, Guideline endGuideline,
                                    AppCompatImageView firstArrow, AppCompatImageView secondArrow,
                                    AppCompatImageView thirdArrow, LinearLayout thirdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstContainer = firstContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.includedContent = includedContent;
    this.secondContainer = secondContainer;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstArrow = firstArrow;
    this.secondArrow = secondArrow;
    this.thirdArrow = thirdArrow;
    this.thirdContainer = thirdContainer;
  }
}
