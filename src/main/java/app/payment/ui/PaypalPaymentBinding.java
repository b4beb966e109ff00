/*
 * Binds a payment layout inside a ConstraintLayout root: a next button, a progress overlay,
 * description, warning and total amount texts, and a pay-using text. Callers inflate the layout
 * and pass its root to bind, which resolves eight children in constructor order. It either returns
 * a binding of final, non-null fields or throws an error naming the first id it could not find.
 */
package app.payment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import payments.R;

import com.zalvara.payments.widgets.WarningTextView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class PaypalPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressGroup is filled from the view with id progressbar, so its field name and its id
   * differ. It holds the Group, while progressBar holds the ProgressBar itself.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final WarningTextView tvMopWarning;

  @NonNull
  public final TextView payUsingPaypalTextView;

  @NonNull
  public final TextView totalAmountTextView;

  private PaypalPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextButton,
      @NonNull View progressBackground, @NonNull ProgressBar progressBar,
      @NonNull Group progressGroup, @NonNull TextView descriptionTextView,
      @NonNull WarningTextView tvMopWarning, @NonNull TextView payUsingPaypalTextView,
      @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.descriptionTextView = descriptionTextView;
    this.tvMopWarning = tvMopWarning;
    this.payUsingPaypalTextView = payUsingPaypalTextView;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go through findChildViewById, which skips rootView itself and searches only its
   * descendants. The first null lookup breaks out with id still set to that lookup's id.
   */
  @NonNull
  public static PaypalPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      // For example, if the button and all three progress views exist but tv_description does not,
      // the break here leaves id at the description id. The warning, pay-using and total amount
      // lookups then never run.
      id = R.id.tv_description;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.tv_mop_warning;
      WarningTextView tvMopWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMopWarning == null) {
        break missingId;
      }

      id = R.id.tv_pay_using_paypal;
      TextView payUsingPaypalTextView = ViewBindings.findChildViewById(rootView, id);
      if (payUsingPaypalTextView == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The root is cast only once every child has been found. A root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      return new PaypalPaymentBinding((ConstraintLayout) rootView, nextButton, progressBackground,
          progressBar, progressGroup, descriptionTextView, tvMopWarning,
          payUsingPaypalTextView, totalAmountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
