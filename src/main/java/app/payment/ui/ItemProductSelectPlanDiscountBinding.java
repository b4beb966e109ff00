/*
 * Connects the item_product_select_plan_discount layout to typed fields, with a CardView as its
 * root. inflate builds the view tree from that layout and passes the root to bind. bind looks up
 * each of the 24 child views by id and then either builds the binding or throws an exception
 * naming the first id not found. Because the constructor is private, the two static methods are
 * the only way to create an instance, and each field is final once set.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class ItemProductSelectPlanDiscountBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout. getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * One of three Group fields here, along with discountGroup and needMoreHelpGroup. Changing a
   * Group's visibility changes every view it references in one call, so the views it covers can be
   * toggled together through this field.
   */
  @NonNull
  public final Group consultationThankYouGroup;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView decorativeAdvisorTextView;

  @NonNull
  public final ImageView decorativeDividerImageView;

  @NonNull
  public final ImageView dedicatedAdvisorImageView;

  /**
   * Declared as a plain View, so only methods common to every View, such as background or
   * visibility, are reachable without a cast.
   */
  @NonNull
  public final View discountBackgroundView;

  @NonNull
  public final ImageView discountDividerImageView;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final ImageView handPickedImageView;

  @NonNull
  public final TextView handPickedTextView;

  @NonNull
  public final ImageView introductionImageView;

  @NonNull
  public final TextView introductionTextView;

  @NonNull
  public final TextView moreInfoTextView;

  @NonNull
  public final Group needMoreHelpGroup;

  /**
   * Typed AppCompatImageView, while the other images are plain ImageView. The lookup in bind
   * returns whatever type the local variable declares, so a layout element of an unrelated class
   * under this id would fail there with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView phoneImageView;

  @NonNull
  public final ImageView premiumBenefitsImageView;

  @NonNull
  public final TextView premiumBenefitsTextView;

  @NonNull
  public final TextView requestConsultationTextView;

  /**
   * The binding only holds this RecyclerView. Nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView selectPlansListRecyclerView;

  @NonNull
  public final ImageView selectZalvaraHeadingImageView;

  @NonNull
  public final TextView selectZalvaraSubtitleTextView;

  @NonNull
  public final TextView thankYouMessageTextView;

  @NonNull
  public final ImageView thankYouTickImageView;

  /**
   * Private and reached only from bind, after all 24 lookups have returned non-null views.
   */
  private ItemProductSelectPlanDiscountBinding(@NonNull CardView rootView,
      @NonNull Group consultationThankYouGroup, @NonNull Button continueButton,
      @NonNull TextView decorativeAdvisorTextView, @NonNull ImageView decorativeDividerImageView,
      @NonNull ImageView dedicatedAdvisorImageView, @NonNull View discountBackgroundView,
      @NonNull ImageView discountDividerImageView, @NonNull Group discountGroup,
      @NonNull TextView discountTextView, @NonNull ImageView handPickedImageView,
      @NonNull TextView handPickedTextView, @NonNull ImageView introductionImageView,
      @NonNull TextView introductionTextView, @NonNull TextView moreInfoTextView,
      @NonNull Group needMoreHelpGroup, @NonNull AppCompatImageView phoneImageView,
      @NonNull ImageView premiumBenefitsImageView, @NonNull TextView premiumBenefitsTextView,
      @NonNull TextView requestConsultationTextView,
      @NonNull RecyclerView selectPlansListRecyclerView,
      @NonNull ImageView selectZalvaraHeadingImageView, @NonNull TextView selectZalvaraSubtitleTextView,
      @NonNull TextView thankYouMessageTextView, @NonNull ImageView thankYouTickImageView) {
    this.rootView = rootView;
    this.consultationThankYouGroup = consultationThankYouGroup;
    this.continueButton = continueButton;
    this.decorativeAdvisorTextView = decorativeAdvisorTextView;
    this.decorativeDividerImageView = decorativeDividerImageView;
    this.dedicatedAdvisorImageView = dedicatedAdvisorImageView;
    this.discountBackgroundView = discountBackgroundView;
    this.discountDividerImageView = discountDividerImageView;
    this.discountGroup = discountGroup;
    this.discountTextView = discountTextView;
    this.handPickedImageView = handPickedImageView;
    this.handPickedTextView = handPickedTextView;
    this.introductionImageView = introductionImageView;
    this.introductionTextView = introductionTextView;
    this.moreInfoTextView = moreInfoTextView;
    this.needMoreHelpGroup = needMoreHelpGroup;
    this.phoneImageView = phoneImageView;
    this.premiumBenefitsImageView = premiumBenefitsImageView;
    this.premiumBenefitsTextView = premiumBenefitsTextView;
    this.requestConsultationTextView = requestConsultationTextView;
    this.selectPlansListRecyclerView = selectPlansListRecyclerView;
    this.selectZalvaraHeadingImageView = selectZalvaraHeadingImageView;
    this.selectZalvaraSubtitleTextView = selectZalvaraSubtitleTextView;
    this.thankYouMessageTextView = thankYouMessageTextView;
    this.thankYouTickImageView = thankYouTickImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. attachToParent decides whether the new root is
   * also added to parent.
   */
  @NonNull
  public static ItemProductSelectPlanDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets LayoutInflater create layout params for
    // the root that suit parent's type, without adding the root yet. Adding happens on the next
    // lines, and only when requested.
    View root = inflater.inflate(R.layout.item_product_select_plan_discount, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here, even
      // though the parameter allows null.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any view passed to bind directly,
    // so a layout missing a required child fails here too.
    return bind(root);
  }

  /**
   * Each id is searched only among the descendants of rootView, never on rootView itself. The
   * lookups run in the order the fields are declared.
   */
  @NonNull
  public static ItemProductSelectPlanDiscountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the id just tried. For example, if
    // the first five views are found but discountBackgroundView is not, id holds
    // R.id.discountBackgroundView when control reaches the throw, and later lookups never run.
    missingId: {
      id = R.id.consultationThankYouGroup;
      Group consultationThankYouGroup = ViewBindings.findChildViewById(rootView, id);
      if (consultationThankYouGroup == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.decorativeAdvisorTextView;
      TextView decorativeAdvisorTextView = ViewBindings.findChildViewById(rootView, id);
      if (decorativeAdvisorTextView == null) {
        break missingId;
      }

      id = R.id.decorativeDividerImageView;
      ImageView decorativeDividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (decorativeDividerImageView == null) {
        break missingId;
      }

      id = R.id.dedicatedAdvisorImageView;
      ImageView dedicatedAdvisorImageView = ViewBindings.findChildViewById(rootView, id);
      if (dedicatedAdvisorImageView == null) {
        break missingId;
      }

      id = R.id.discountBackgroundView;
      View discountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (discountBackgroundView == null) {
        break missingId;
      }

      id = R.id.discountDividerImageView;
      ImageView discountDividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountDividerImageView == null) {
        break missingId;
      }

      id = R.id.discountGroup;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.handPickedImageView;
      ImageView handPickedImageView = ViewBindings.findChildViewById(rootView, id);
      if (handPickedImageView == null) {
        break missingId;
      }

      id = R.id.handPickedTextView;
      TextView handPickedTextView = ViewBindings.findChildViewById(rootView, id);
      if (handPickedTextView == null) {
        break missingId;
      }

      id = R.id.introductionImageView;
      ImageView introductionImageView = ViewBindings.findChildViewById(rootView, id);
      if (introductionImageView == null) {
        break missingId;
      }

      id = R.id.introductionTextView;
      TextView introductionTextView = ViewBindings.findChildViewById(rootView, id);
      if (introductionTextView == null) {
        break missingId;
      }

      id = R.id.moreInfoTextView;
      TextView moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = R.id.needMoreHelpGroup;
      Group needMoreHelpGroup = ViewBindings.findChildViewById(rootView, id);
      if (needMoreHelpGroup == null) {
        break missingId;
      }

      id = R.id.phoneImageView;
      AppCompatImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.premiumBenefitsImageView;
      ImageView premiumBenefitsImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitsImageView == null) {
        break missingId;
      }

      id = R.id.premiumBenefitsTextView;
      TextView premiumBenefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitsTextView == null) {
        break missingId;
      }

      id = R.id.requestConsultationTextView;
      TextView requestConsultationTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestConsultationTextView == null) {
        break missingId;
      }

      id = R.id.selectPlansListRecyclerView;
      RecyclerView selectPlansListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectPlansListRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectZalvaraHeadingImageView;
      ImageView selectZalvaraHeadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectZalvaraHeadingImageView == null) {
        break missingId;
      }

      id = R.id.selectZalvaraSubtitleTextView;
      TextView selectZalvaraSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectZalvaraSubtitleTextView == null) {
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

      // Every child was found. The root must itself be a CardView for this cast to succeed;
      // otherwise it throws ClassCastException.
      return new ItemProductSelectPlanDiscountBinding((CardView) rootView,
          consultationThankYouGroup, continueButton, decorativeAdvisorTextView,
          decorativeDividerImageView, dedicatedAdvisorImageView, discountBackgroundView,
          discountDividerImageView, discountGroup, discountTextView, handPickedImageView,
          handPickedTextView, introductionImageView, introductionTextView, moreInfoTextView,
          needMoreHelpGroup, phoneImageView, premiumBenefitsImageView, premiumBenefitsTextView,
          requestConsultationTextView, selectPlansListRecyclerView, selectZalvaraHeadingImageView,
          selectZalvaraSubtitleTextView, thankYouMessageTextView, thankYouTickImageView);
    }
    // Converts the failing numeric id into its package:id/entry resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding either returns a complete object or throws, so no field of a returned binding is
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
