/*
 * Keeps final references to a profile card: an included header exposed through
 * HeaderIncludeBinding, a card with a photo and a divider, details and actions layouts, a scroll
 * view, and thirteen text views for profile attributes. No variables are bound and no inflate
 * helper is declared. The constructor is protected, so only subclasses and classes in this package
 * can create an instance, and callers fill the text views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding3 extends ViewDataBinding {

  /**
   * The included header is a nested binding; its views are reached through its own fields and its
   * root through getRoot().
   */
  @NonNull
  public final HeaderIncludeBinding headerInclude;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * A ScrollView holds at most one direct child. Scroll position is set on the ScrollView itself,
   * for example scrollTo(0, 0) to return to the top.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView religionText;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView occupationText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView maritalStatusText;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView lastSeenText;

  @NonNull
  public final TextView verifiedText;

  /**
   * Thirteen TextView parameters follow one another and are assigned by position, so any
   * reordering still compiles but shows each attribute in the wrong view.
   */
  protected ProfileCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                HeaderIncludeBinding headerInclude, ConstraintLayout rootLayout, CardView cardView,
                                ImageView photoImage, View dividerView, RelativeLayout detailsLayout,
                                LinearLayout actionsLayout, ScrollView scrollView, TextView nameText, TextView ageText,
                                TextView heightText, TextView religionText, TextView castText, TextView educationText,
                                TextView occupationText, TextView locationText, TextView incomeText,
                                TextView maritalStatusText, TextView aboutText, TextView lastSeenText,
                                TextView verifiedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.photoImage = photoImage;
    this.dividerView = dividerView;
    this.detailsLayout = detailsLayout;
    this.actionsLayout = actionsLayout;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.castText = castText;
    this.educationText = educationText;
    this.occupationText = occupationText;
    this.locationText = locationText;
    this.incomeText = incomeText;
    this.maritalStatusText = maritalStatusText;
    this.aboutText = aboutText;
    this.lastSeenText = lastSeenText;
    this.verifiedText = verifiedText;
  }
}
