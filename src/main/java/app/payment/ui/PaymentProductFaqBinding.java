/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, for
 * code that fills in a country name, help texts, a phone number and a list of questions. inflate
 * creates the view tree and hands it to bind, which looks up seven child views by id and fails
 * with a NullPointerException naming the first one it cannot find. Once built, the binding does
 * not change: every reference is final and set only in the private constructor.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class PaymentProductFaqBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootLayout;

  public final TextView countryNameTextView;

  public final CardView faqCard;

  public final RecyclerView faqRecyclerView;

  public final TextView headerTextView;

  public final TextView helpDescriptionTextView;

  public final TextView phoneNumberTextView;

  public final TextView needHelpTextView;

  private PaymentProductFaqBinding(ConstraintLayout rootLayout, TextView countryNameTextView,
      CardView faqCard, RecyclerView faqRecyclerView, TextView headerTextView,
      TextView helpDescriptionTextView, TextView phoneNumberTextView, TextView needHelpTextView) {
    this.rootLayout = rootLayout;
    this.countryNameTextView = countryNameTextView;
    this.faqCard = faqCard;
    this.faqRecyclerView = faqRecyclerView;
    this.headerTextView = headerTextView;
    this.helpDescriptionTextView = helpDescriptionTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.needHelpTextView = needHelpTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true. In that case parent must not be null, because addView
   * is called on it directly. The returned binding's root is the inflated view, not parent.
   */
  public static PaymentProductFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_payment_product_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentProductFaqBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first one
    // that was not found. For example, if tv_header is absent, the three earlier views were found
    // and the message names tv_header.
    missingId: {
      id = ViewIds.countryNameTextView;
      TextView countryNameTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }
      id = ViewIds.cv_faqs;
      CardView faqCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (faqCard == null) {
        break missingId;
      }
      id = ViewIds.rv_fqas;
      RecyclerView faqRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.tv_header;
      TextView headerTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }
      id = ViewIds.tv_help_description;
      TextView helpDescriptionTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (helpDescriptionTextView == null) {
        break missingId;
      }
      id = ViewIds.tv_phone_number;
      TextView phoneNumberTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }
      id = ViewIds.tv_stil_need_help;
      TextView needHelpTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (needHelpTextView == null) {
        break missingId;
      }
      // The cast requires rootView itself to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new PaymentProductFaqBinding((ConstraintLayout) rootView, countryNameTextView,
          faqCard, faqRecyclerView, headerTextView, helpDescriptionTextView, phoneNumberTextView,
          needHelpTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
