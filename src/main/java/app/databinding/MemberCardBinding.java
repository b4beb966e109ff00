/*
 * Holds the views of a member card in the chat list. These include an avatar, a badge and icons,
 * header and footer RelativeLayouts, detail and stats LinearLayouts, eight text views and two
 * MaterialButtons. The ProfileChatListState model is stored alongside them. The constructor takes
 * nineteen views in a fixed order and stores each as given. Subclasses implement setModel, which
 * is where the card's data reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.utils.CircleImageView;

import app.di2.ProfileChatListState;

public abstract class MemberCardBinding extends ViewDataBinding {
   public final MaterialButton actionButton;

   public final FrameLayout container;

   /**
    * CircleImageView draws its image clipped to a circle. The badge and verified icon are plain
    * ImageViews beside it.
    */
   public final CircleImageView avatarImage;

   public final ImageView badgeImage;

   public final RelativeLayout headerLayout;

   public final TextView nameText;

   public final TextView ageText;

   public final ImageView verifiedIcon;

   /**
    * An AppCompatImageView, unlike the two plain ImageViews above it. Code that relies on
    * AppCompat tinting works here only.
    */
   public final AppCompatImageView shortlistIcon;

   public final RelativeLayout footerLayout;

   public final LinearLayout detailsLayout;

   public final LinearLayout statsLayout;

   public final TextView locationText;

   public final TextView professionText;

   public final TextView educationText;

   public final TextView incomeText;

   public final TextView lastSeenText;

   public final TextView message;

   /**
    * The second MaterialButton, passed as the last constructor argument after the message text.
    */
   public final MaterialButton btnStartZalvaraMeet;

   /**
    * Stays null until setModel runs in a subclass. Code reading it before that must expect null.
    */
   protected ProfileChatListState mModel;

   /**
    * The nineteen views follow the order of the fields above. Callers must keep the two
    * MaterialButtons, first and last, from being swapped, since their types match.
    */
   protected MemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
       MaterialButton actionButton, FrameLayout container, CircleImageView avatarImage,
       ImageView badgeImage, RelativeLayout headerLayout, TextView nameText, TextView ageText,
       ImageView verifiedIcon, AppCompatImageView shortlistIcon, RelativeLayout footerLayout,
       LinearLayout detailsLayout, LinearLayout statsLayout, TextView locationText,
       TextView professionText, TextView educationText, TextView incomeText, TextView lastSeenText,
       TextView message, MaterialButton btnStartZalvaraMeet) {
     super(_bindingComponent, _root, _localFieldCount);
     this.actionButton = actionButton;
     this.container = container;
     this.avatarImage = avatarImage;
     this.badgeImage = badgeImage;
     this.headerLayout = headerLayout;
     this.nameText = nameText;
     this.ageText = ageText;
     this.verifiedIcon = verifiedIcon;
     this.shortlistIcon = shortlistIcon;
     this.footerLayout = footerLayout;
     this.detailsLayout = detailsLayout;
     this.statsLayout = statsLayout;
     this.locationText = locationText;
     this.professionText = professionText;
     this.educationText = educationText;
     this.incomeText = incomeText;
     this.lastSeenText = lastSeenText;
     this.message = message;
     this.btnStartZalvaraMeet = btnStartZalvaraMeet;
  }

   /**
    * Each subclass decides how the model reaches the views. The abstract declaration only promises
    * that a model can be set.
    */
   public abstract void setModel(ProfileChatListState model);
}
