/*
 * Holds the views of a carousel screen. These are a banner image, a dots indicator, two shimmer
 * layouts, two buttons, a card, a scroll view, divider and section views, and thirteen row views.
 * The constructor receives twenty-six views in a fixed order and stores each one as given. There
 * are no variables or inflate methods, so subclasses and callers work through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;

public abstract class OnboardingCarouselBinding extends ViewDataBinding {
   public final ImageView bannerImage;

   public final View backgroundView;

   /**
    * A SpringDotsIndicator, which marks the current page of a paged view.
    */
   public final SpringDotsIndicator dotsIndicator;

   /**
    * A ShimmerFrameLayout, which animates a shimmer over its children while content loads. This
    * and shimmerContent are separate layouts that must be started and stopped on their own.
    */
   public final ShimmerFrameLayout shimmerLayout;

   public final Button actionButton;

   /**
    * An AppCompatButton, unlike actionButton, which is a plain Button.
    */
   public final AppCompatButton secondaryButton;

   public final CardView cardView;

   public final LinearLayout itemsLayout;

   public final View dividerTop;

   public final View dividerBottom;

   public final NestedScrollView scrollView;

   public final View sectionView;

   public final ShimmerFrameLayout shimmerContent;

   /**
    * row1 to row13 are thirteen plain View fields. They come in as the last thirteen constructor
    * arguments, in order, so row1 is the fourteenth view passed and row13 the twenty-sixth.
    */
   public final View row1;

   public final View row2;

   public final View row3;

   public final View row4;

   public final View row5;

   public final View row6;

   public final View row7;

   public final View row8;

   public final View row9;

   public final View row10;

   public final View row11;

   public final View row12;

   public final View row13;

   /**
    * Several parameters share the type View, including backgroundView, the dividers, sectionView
    * and all rows. Only their position tells them apart, so callers must keep this order exactly.
    */
   protected OnboardingCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView bannerImage, View backgroundView, SpringDotsIndicator dotsIndicator,
       ShimmerFrameLayout shimmerLayout, Button actionButton, AppCompatButton secondaryButton,
       CardView cardView, LinearLayout itemsLayout, View dividerTop, View dividerBottom,
       NestedScrollView scrollView, View sectionView, ShimmerFrameLayout shimmerContent, View row1,
       View row2, View row3, View row4, View row5, View row6, View row7, View row8, View row9,
       View row10, View row11, View row12, View row13) {
     super(_bindingComponent, _root, _localFieldCount);
     this.bannerImage = bannerImage;
     this.backgroundView = backgroundView;
     this.dotsIndicator = dotsIndicator;
     this.shimmerLayout = shimmerLayout;
     this.actionButton = actionButton;
     this.secondaryButton = secondaryButton;
     this.cardView = cardView;
     this.itemsLayout = itemsLayout;
     this.dividerTop = dividerTop;
     this.dividerBottom = dividerBottom;
     this.scrollView = scrollView;
     this.sectionView = sectionView;
     this.shimmerContent = shimmerContent;
     this.row1 = row1;
     this.row2 = row2;
     this.row3 = row3;
     this.row4 = row4;
     this.row5 = row5;
     this.row6 = row6;
     this.row7 = row7;
     this.row8 = row8;
     this.row9 = row9;
     this.row10 = row10;
     this.row11 = row11;
     this.row12 = row12;
     this.row13 = row13;
  }
}
