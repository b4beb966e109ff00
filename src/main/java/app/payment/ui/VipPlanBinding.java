/*
 * Binds the VIP plan card layout: a CardView root with heading and benefits texts, a get-invited
 * button, a logo image, and a thank-you group with its message and tick image. inflate builds the
 * layout with a parent and hands the root to bind. bind resolves seven children in constructor
 * order, stopping at the first missing id and naming it. On success every field is final and
 * non-null.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import payments.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class VipPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView benefitsTextView;

  /**
   * consultationThankYouGroup is a constraint-layout Group, so a visibility change on it applies
   * to every view the layout lists in it.
   */
  @NonNull
  public final Group consultationThankYouGroup;

  @NonNull
  public final Button getInvitedButton;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final TextView thankYouMessageTextView;

  @NonNull
  public final ImageView thankYouTickImageView;

  @NonNull
  public final ImageView vipLogoImageView;

  private VipPlanBinding(@NonNull CardView rootView, @NonNull TextView benefitsTextView,
      @NonNull Group consultationThankYouGroup, @NonNull Button getInvitedButton,
      @NonNull TextView headingTextView, @NonNull TextView thankYouMessageTextView,
      @NonNull ImageView thankYouTickImageView, @NonNull ImageView vipLogoImageView) {
    this.rootView = rootView;
    this.benefitsTextView = benefitsTextView;
    this.consultationThankYouGroup = consultationThankYouGroup;
    this.getInvitedButton = getInvitedButton;
    this.headingTextView = headingTextView;
    this.thankYouMessageTextView = thankYouMessageTextView;
    this.thankYouTickImageView = thankYouTickImageView;
    this.vipLogoImageView = vipLogoImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params here. addView attaches the
    // root when asked, and bind then runs on that same root in both cases.
    View root = inflater.inflate(R.layout.item_vip_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only if every earlier one succeeded. If, say, getInvitedButton is absent,
    // the exception names that id and the heading, thank-you and logo lookups are skipped.
    missingId: {
      id = R.id.benefitsTextView;
      TextView benefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTextView == null) {
        break missingId;
      }

      id = R.id.consultationThankYouGroup;
      Group consultationThankYouGroup = ViewBindings.findChildViewById(rootView, id);
      if (consultationThankYouGroup == null) {
        break missingId;
      }

      id = R.id.getInvitedButton;
      Button getInvitedButton = ViewBindings.findChildViewById(rootView, id);
      if (getInvitedButton == null) {
        break missingId;
      }

      id = R.id.headingTextView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.thankYouMessageTextView;
      TextView thankYouMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouMessageTextView == null) {
        break missingId;
      }

      id = R.id.thankYouTickImageView;
      ImageView thankYouTickImageView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTickImageView == null) {
        break missingId;
      }

      id = R.id.vipLogoImageView;
      ImageView vipLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipLogoImageView == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type throws ClassCastException here
      // instead of the missing-view NullPointerException.
      return new VipPlanBinding((CardView) rootView, benefitsTextView, consultationThankYouGroup,
          getInvitedButton, headingTextView, thankYouMessageTextView, thankYouTickImageView,
          vipLogoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
