/*
 * Binds a stacked profile card. It holds photo frames and images, a menu button, a call-to-action
 * view, a progress bar, a footer, text rows for name, age, height, location, profession,
 * education, religion, language and income, and a nested profile content binding. The concrete
 * subclass made by inflation receives every view through the protected constructor. It stores the
 * ten bound variables in the protected m fields through abstract setters. Callers create the
 * binding with inflate and then pass in the data objects, flags and the two callback objects
 * through those setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.yadavshaadi.android.R;
import app.profile.card.PhotoView;
import app.ui.binding.ImageLoadCallback;

public abstract class StackProfileCardViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Holds another binding object rather than a view, passed in alongside the views.
   */
  public final ProfileContentBinding contentBinding;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final FrameLayout frameFour;

  public final FrameLayout frameFive;

  public final FrameLayout frameSix;

  /**
   * Guidelines are zero-size ConstraintLayout helpers that only position other views and are never
   * drawn.
   */
  public final Guideline guidelineOne;

  public final Guideline guidelineTwo;

  public final Guideline guidelineThree;

  public final Guideline guidelineFour;

  public final Guideline guidelineFive;

  public final ImageButton menuButton;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final CustomCTAView ctaView;

  public final ProgressBar progressBar;

  public final LinearLayout footerLayout;

  public final TextView nameText;

  public final TextView ageText;

  public final TextView heightText;

  public final TextView locationText;

  public final TextView professionText;

  public final TextView educationText;

  public final View dividerOne;

  public final TextView religionText;

  public final TextView languageText;

  public final TextView incomeText;

  public final View dividerTwo;

  /**
   * Data objects for the card; each stays null until its setter runs on the subclass.
   */
  protected PhotoDetails mPhotoDetails;

  protected Verification mVerification;

  protected Basic mBasic;

  protected ChatDetails mChatDetails;

  /**
   * Primitive flags, so unlike the object fields they read false, never null, before their setters
   * run.
   */
  protected boolean mHasChat;

  protected BriefInfo mBriefInfo;

  protected boolean mHasVerification;

  protected boolean mExpanded;

  /**
   * Typed as PhotoView and ImageLoadCallback; both stay null until setProfileState and
   * setStatusState assign them.
   */
  protected PhotoView mProfileState;

  protected ImageLoadCallback mStatusState;

  /**
   * Each argument is assigned to the field of the same name, so the subclass must pass the views
   * in the declared order. Swapping two views of one type, such as frameOne and frameTwo, still
   * compiles but wires the wrong view.
   */
  protected StackProfileCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProfileContentBinding contentBinding, FrameLayout frameOne,
      FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour, FrameLayout frameFive,
      FrameLayout frameSix, Guideline guidelineOne, Guideline guidelineTwo,
      Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive,
      ImageButton menuButton, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, CustomCTAView ctaView, ProgressBar progressBar,
      LinearLayout footerLayout, TextView nameText, TextView ageText, TextView heightText,
      TextView locationText, TextView professionText, TextView educationText, View dividerOne,
      TextView religionText, TextView languageText, TextView incomeText, View dividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.guidelineFive = guidelineFive;
    this.menuButton = menuButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.ctaView = ctaView;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.locationText = locationText;
    this.professionText = professionText;
    this.educationText = educationText;
    this.dividerOne = dividerOne;
    this.religionText = religionText;
    this.languageText = languageText;
    this.incomeText = incomeText;
    this.dividerTwo = dividerTwo;
  }

  /**
   * Abstract: the subclass both stores the value and decides what rebinding it triggers; nothing
   * in this class reacts to it.
   */
  public abstract void setPhotoDetails(PhotoDetails photoDetails);

  public abstract void setVerification(Verification verification);

  public abstract void setBasic(Basic basic);

  public abstract void setChatDetails(ChatDetails chatDetails);

  public abstract void setHasChat(boolean hasChat);

  public abstract void setBriefInfo(BriefInfo briefInfo);

  public abstract void setHasVerification(boolean hasVerification);

  /**
   * Set like the other variables; how the expanded flag changes the layout is up to the subclass.
   */
  public abstract void setExpanded(boolean expanded);

  public abstract void setProfileState(PhotoView profileState);

  public abstract void setStatusState(ImageLoadCallback statusState);

  public static StackProfileCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StackProfileCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed card layout resource; per attachToRoot, the new view is added to root at
    // once or left for the caller to add.
    return ViewDataBinding.<StackProfileCardViewBinding>inflateInternal(inflater, R.layout.stack_profile_card_view, root, attachToRoot, component);
  }
}
