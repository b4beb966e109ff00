/*
 * Binds a card-payment form layout, rooted in a ConstraintLayout, to typed fields. bind fetches
 * the checkboxes, the card input fields with their wrapping input layouts, the progress views and
 * the amount texts by id. It returns a binding only when every one is present and otherwise throws
 * an exception naming the first missing id. The private constructor leaves bind as the only entry
 * point.
 */
package app.payment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.payments.widgets.DiscountSticker;
import com.zalvara.payments.widgets.WarningTextView;

public final class PaymentCardDetailsBinding implements ViewBinding {
  /**
   * The form's root, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox autoRenewCheckbox;

  /**
   * A second checkbox bound alongside autoRenewCheckbox, with its own Group on the next field.
   * Code that uses the Group's visibility affects the views the Group references, not
   * autoRenewCheckbox.
   */
  @NonNull
  public final AppCompatCheckBox autoRenewCheckbox2;

  @NonNull
  public final Group autoRenewCheckbox2Group;

  @NonNull
  public final Button btnNext;

  /**
   * Each input field appears twice: once as a Material TextInputLayout wrapper, such as
   * cardNameLayout, and once as the TextInputEditText inside it, such as etCardName. Hints and
   * error messages are set on the layout, while the typed text is read from the edit field.
   */
  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final View discountBackground;

  @NonNull
  public final TextInputEditText etCardName;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etCvv;

  @NonNull
  public final TextInputEditText etExpiry;

  @NonNull
  public final TextInputLayout expiryLayout;

  @NonNull
  public final WarningTextView mopWarning;

  @NonNull
  public final View progressBackground;

  /**
   * Two fields differ only in letter case. progressBar is a ProgressBar under the id progress_bar,
   * while progressbar is a Group under the id progressbar. Hiding the Group changes the views it
   * references; calling ProgressBar methods needs progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group progressbar;

  @NonNull
  public final DiscountSticker tvSaved;

  @NonNull
  public final AppCompatTextView tvSticker;

  @NonNull
  public final AppCompatTextView tvTotalPayableAmount;

  /**
   * Private and called only from bind, once all 20 lookups have returned non-null views.
   */
  private PaymentCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox autoRenewCheckbox,
      @NonNull AppCompatCheckBox autoRenewCheckbox2, @NonNull Group autoRenewCheckbox2Group,
      @NonNull Button btnNext, @NonNull TextInputLayout cardNameLayout,
      @NonNull TextInputLayout cardNumberLayout, @NonNull TextInputLayout cvvLayout,
      @NonNull View discountBackground, @NonNull TextInputEditText etCardName,
      @NonNull TextInputEditText etCardNumber, @NonNull TextInputEditText etCvv,
      @NonNull TextInputEditText etExpiry, @NonNull TextInputLayout expiryLayout,
      @NonNull WarningTextView mopWarning, @NonNull View progressBackground,
      @NonNull ProgressBar progressBar, @NonNull Group progressbar,
      @NonNull DiscountSticker tvSaved, @NonNull AppCompatTextView tvSticker,
      @NonNull AppCompatTextView tvTotalPayableAmount) {
    this.rootView = rootView;
    this.autoRenewCheckbox = autoRenewCheckbox;
    this.autoRenewCheckbox2 = autoRenewCheckbox2;
    this.autoRenewCheckbox2Group = autoRenewCheckbox2Group;
    this.btnNext = btnNext;
    this.cardNameLayout = cardNameLayout;
    this.cardNumberLayout = cardNumberLayout;
    this.cvvLayout = cvvLayout;
    this.discountBackground = discountBackground;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpiry = etExpiry;
    this.expiryLayout = expiryLayout;
    this.mopWarning = mopWarning;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.progressbar = progressbar;
    this.tvSaved = tvSaved;
    this.tvSticker = tvSticker;
    this.tvTotalPayableAmount = tvTotalPayableAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups are scoped to the descendants of rootView. Ids such as btn_next and progress_bar are
   * also used by other bindings in this package without conflict, because each search stays inside
   * the root it is given.
   */
  @NonNull
  public static PaymentCardDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out here with id still set to that lookup's id. For example, if
    // everything up to et_card_number is found but et_cvv is not, id holds R.id.et_cvv at the
    // throw, and the remaining lookups are skipped.
    missingId: {
      id = R.id.auto_renew_checkbox;
      AppCompatCheckBox autoRenewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewCheckbox == null) {
        break missingId;
      }

      id = R.id.auto_renew_checkbox2;
      AppCompatCheckBox autoRenewCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewCheckbox2 == null) {
        break missingId;
      }

      id = R.id.auto_renew_checkbox2_group;
      Group autoRenewCheckbox2Group = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewCheckbox2Group == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_name_layout;
      TextInputLayout cardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLayout == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.discount_background;
      View discountBackground = ViewBindings.findChildViewById(rootView, id);
      if (discountBackground == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      TextInputEditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      TextInputEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_expiry;
      TextInputEditText etExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etExpiry == null) {
        break missingId;
      }

      id = R.id.expiry_layout;
      TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.mop_warning;
      WarningTextView mopWarning = ViewBindings.findChildViewById(rootView, id);
      if (mopWarning == null) {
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
      Group progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_saved;
      // DiscountSticker is declared as the local type, so a layout element of an unrelated class
      // under tv_saved fails with ClassCastException at this assignment, not later.
      DiscountSticker tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tv_sticker;
      AppCompatTextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      id = R.id.tv_total_payable_amount;
      AppCompatTextView tvTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayableAmount == null) {
        break missingId;
      }

      // All lookups succeeded. The root itself must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new PaymentCardDetailsBinding((ConstraintLayout) rootView, autoRenewCheckbox,
          autoRenewCheckbox2, autoRenewCheckbox2Group, btnNext, cardNameLayout, cardNumberLayout,
          cvvLayout, discountBackground, etCardName, etCardNumber, etCvv, etExpiry, expiryLayout,
          mopWarning, progressBackground, progressBar, progressbar, tvSaved, tvSticker,
          tvTotalPayableAmount);
    }
    // Maps the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException carrying the view's resource name, not as a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
