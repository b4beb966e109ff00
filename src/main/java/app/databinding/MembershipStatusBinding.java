/*
 * Declares typed view references for a membership status layout and the variables that drive it: a
 * user type, a membership type and four nullable Boolean flags. The constructor only stores the
 * views. The abstract setters are left to a concrete subclass, and the inflate methods inflate the
 * layout and return that subclass through ViewDataBinding. includedView is itself a binding, for a
 * layout included inside this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView;
import com.yadavshaadi.android.R;

@SuppressWarnings("unchecked")
public abstract class MembershipStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding object rather than a view; the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final DrameVioVipRequestedStateBinding includedView;

  @NonNull
  public final MembershipStatusView membershipStatusView;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView renewText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View bottomDivider;

  /**
   * Variable holders a subclass can read and write; nothing in this class assigns them, so each
   * starts null.
   */
  protected UserType mUserType;

  protected MembershipType mMembershipType;

  /**
   * A boxed Boolean, so null is a third state apart from true and false; the same holds for the
   * three flags below.
   */
  protected Boolean mCanUpgrade;

  protected Boolean mIsPremium;

  protected Boolean mIsExpired;

  protected Boolean mShowBadge;

  /**
   * Arguments are stored in the order they are declared, and many share a type, so swapping two of
   * them, such as subtitleText and infoText, would still compile but bind the wrong views.
   */
  protected MembershipStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout contentLayout, DrameVioVipRequestedStateBinding includedView,
      MembershipStatusView membershipStatusView, View divider, ProgressBar progressBar,
      LinearLayout containerLayout, AppCompatImageView iconImage, AppCompatTextView titleText,
      TextView subtitleText, TextView infoText, TextView priceText, TextView validityText,
      TextView renewText, TextView footerText, View bottomDivider) {
    // super must run first; every view field is final and is set exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.includedView = includedView;
    this.membershipStatusView = membershipStatusView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.priceText = priceText;
    this.validityText = validityText;
    this.renewText = renewText;
    this.footerText = footerText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract, so setting a variable takes effect only through the subclass's body; each setter
   * accepts null.
   */
  public abstract void setUserType(@Nullable UserType userType);

  public abstract void setCanUpgrade(@Nullable Boolean canUpgrade);

  public abstract void setIsPremium(@Nullable Boolean isPremium);

  public abstract void setIsExpired(@Nullable Boolean isExpired);

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  @NonNull
  public static MembershipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MembershipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the membership status layout under root, attaching it only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_premium_access_membership_status, root, attachToRoot, component);
  }
}
