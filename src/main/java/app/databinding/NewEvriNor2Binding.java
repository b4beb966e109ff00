/*
 * Holds final references to the views of a premium pitch layout. These include an arc-shaped
 * header, a card, a circular progress button, a circular avatar, a circle shape, a background
 * image and ten icon images. It also holds headline, subheadline, body, price, call-to-action,
 * footer and note texts, a guideline, and five plain spacer and divider views. No layout variables
 * are declared, so callers drive the screen by writing to the views directly after inflating it
 * through the static methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import io.github.florent37.shapeofview.shapes.ArcView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class NewEvriNor2Binding extends ViewDataBinding {
  public final View bannerView;

  public final View dividerView;

  public final View footerDivider;

  /**
   * ArcView and CircleView are shape containers from the shapeofview library. Keeping them as
   * fields lets callers reach the shaped content at runtime.
   */
  public final ArcView headerArc;

  public final View separatorView;

  public final Guideline guideline;

  public final View spacerView;

  /**
   * Typed as CircularProgressButton rather than a plain Button, so its own methods are available
   * without a cast.
   */
  public final CircularProgressButton progressButton;

  public final CardView cardView;

  public final TextView priceText;

  public final TextView ctaText;

  public final TextView footerText;

  public final ImageView badgeIcon;

  public final ImageView crownIcon;

  public final TextView bodyText;

  public final TextView noteText;

  public final ImageView starIcon;

  public final TextView headline;

  public final ImageView shieldIcon;

  public final ImageView checkIcon;

  public final ImageView heartIcon;

  public final ImageView photoIcon;

  public final ImageView lockIcon;

  public final ImageView sparkIcon;

  public final ImageView arrowIcon;

  public final CircleImageView2 avatarImage;

  public final TextView subheadline;

  public final CircleView circleShape;

  public final ImageView backgroundImage;

  /**
   * The constructor takes 29 views in an order unlike the field declarations. With eleven
   * ImageView and seven TextView parameters in the list, each argument must go to the field of the
   * same name, or an icon ends up bound to the wrong view.
   */
  protected NewEvriNor2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView headerArc, CircularProgressButton progressButton, CardView cardView,
      ImageView badgeIcon, ImageView crownIcon, ImageView starIcon, ImageView shieldIcon,
      ImageView checkIcon, ImageView heartIcon, ImageView photoIcon, ImageView lockIcon,
      ImageView sparkIcon, ImageView arrowIcon, CircleImageView2 avatarImage,
      ImageView backgroundImage, Guideline guideline, View dividerView, CircleView circleShape,
      TextView headline, TextView subheadline, TextView bodyText, TextView priceText,
      TextView ctaText, TextView footerText, TextView noteText, View bannerView,
      View separatorView, View footerDivider, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.dividerView = dividerView;
    this.footerDivider = footerDivider;
    this.headerArc = headerArc;
    this.separatorView = separatorView;
    this.guideline = guideline;
    this.spacerView = spacerView;
    this.progressButton = progressButton;
    this.cardView = cardView;
    this.priceText = priceText;
    this.ctaText = ctaText;
    this.footerText = footerText;
    this.badgeIcon = badgeIcon;
    this.crownIcon = crownIcon;
    this.bodyText = bodyText;
    this.noteText = noteText;
    this.starIcon = starIcon;
    this.headline = headline;
    this.shieldIcon = shieldIcon;
    this.checkIcon = checkIcon;
    this.heartIcon = heartIcon;
    this.photoIcon = photoIcon;
    this.lockIcon = lockIcon;
    this.sparkIcon = sparkIcon;
    this.arrowIcon = arrowIcon;
    this.avatarImage = avatarImage;
    this.subheadline = subheadline;
    this.circleShape = circleShape;
    this.backgroundImage = backgroundImage;
  }

  public static NewEvriNor2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewEvriNor2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // R is not imported here, so the layout id is written with its fully qualified class.
    // inflateInternal inflates that layout and returns this binding type.
    return ViewDataBinding.<NewEvriNor2Binding>inflateInternal(inflater, com.yadavshaadi.android.R.layout.layout_new_premium_pitch2, parent, attachToParent, component);
  }
}
