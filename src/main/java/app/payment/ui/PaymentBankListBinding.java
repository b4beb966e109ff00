/*
 * Binds the bank list payment layout. Its ConstraintLayout root holds a next button, rows for
 * popular banks each with its own radio button, a bank spinner, progress views, error and warning
 * texts, and a total amount text. bind is the only entry point, so the caller inflates the layout
 * itself and passes its root. bind resolves twenty-six child views in the same order as the
 * constructor parameters and stops at the first id it cannot find, throwing an error that names
 * it. Otherwise it builds a binding whose fields are all final and non-null.
 */
package app.payment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import payments.R;

import com.zalvara.payments.widgets.WarningTextView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class PaymentBankListBinding implements ViewBinding {
  /**
   * The root is not found by id but cast from the view given to bind, and getRoot returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  /**
   * A constraint-layout Group applies its visibility to the views it references, so toggling
   * contentGroup or progressbar shows or hides a whole set of views at once. The binding holds
   * only the Group objects.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout axisLayout;

  @NonNull
  public final LinearLayout bankListLayout;

  @NonNull
  public final LinearLayout hdfcLayout;

  @NonNull
  public final LinearLayout iciciLayout;

  @NonNull
  public final LinearLayout idbiLayout;

  @NonNull
  public final LinearLayout pnbLayout;

  @NonNull
  public final LinearLayout sbiLayout;

  /**
   * popularBanksFlow is a Flow helper, a virtual layout that arranges the views it references; the
   * binding keeps only the helper.
   */
  @NonNull
  public final Flow popularBanksFlow;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBankList;

  /**
   * progressbar, all lower case, is the Group found by id progressbar. It is a separate field from
   * the ProgressBar progressBar, and the two names differ only in the case of one letter.
   */
  @NonNull
  public final Group progressbar;

  @NonNull
  public final RadioButton axisRadioButton;

  @NonNull
  public final RadioButton hdfcRadioButton;

  @NonNull
  public final RadioButton iciciRadioButton;

  @NonNull
  public final RadioButton idbiRadioButton;

  @NonNull
  public final RadioButton pnbRadioButton;

  @NonNull
  public final RadioButton sbiRadioButton;

  @NonNull
  public final AppCompatSpinner bankSpinner;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final WarningTextView tvMopWarning;

  @NonNull
  public final TextView popularBanksTitle;

  @NonNull
  public final TextView totalAmountTextView;

  /**
   * The parameters follow the order in which bind resolves the views, and each one is stored
   * unchanged in the field of the same name. Because the constructor is private, bind is the only
   * way to get an instance.
   */
  private PaymentBankListBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextButton,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull LinearLayout axisLayout,
      @NonNull LinearLayout bankListLayout, @NonNull LinearLayout hdfcLayout,
      @NonNull LinearLayout iciciLayout, @NonNull LinearLayout idbiLayout,
      @NonNull LinearLayout pnbLayout, @NonNull LinearLayout sbiLayout,
      @NonNull Flow popularBanksFlow, @NonNull View progressBackground,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarBankList,
      @NonNull Group progressbar, @NonNull RadioButton axisRadioButton,
      @NonNull RadioButton hdfcRadioButton, @NonNull RadioButton iciciRadioButton,
      @NonNull RadioButton idbiRadioButton, @NonNull RadioButton pnbRadioButton,
      @NonNull RadioButton sbiRadioButton, @NonNull AppCompatSpinner bankSpinner,
      @NonNull TextView tvError, @NonNull WarningTextView tvMopWarning,
      @NonNull TextView popularBanksTitle, @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.axisLayout = axisLayout;
    this.bankListLayout = bankListLayout;
    this.hdfcLayout = hdfcLayout;
    this.iciciLayout = iciciLayout;
    this.idbiLayout = idbiLayout;
    this.pnbLayout = pnbLayout;
    this.sbiLayout = sbiLayout;
    this.popularBanksFlow = popularBanksFlow;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.progressBarBankList = progressBarBankList;
    this.progressbar = progressbar;
    this.axisRadioButton = axisRadioButton;
    this.hdfcRadioButton = hdfcRadioButton;
    this.iciciRadioButton = iciciRadioButton;
    this.idbiRadioButton = idbiRadioButton;
    this.pnbRadioButton = pnbRadioButton;
    this.sbiRadioButton = sbiRadioButton;
    this.bankSpinner = bankSpinner;
    this.tvError = tvError;
    this.tvMopWarning = tvMopWarning;
    this.popularBanksTitle = popularBanksTitle;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup uses findChildViewById, which searches the descendants of rootView but not
   * rootView itself, so each id must belong to a view inside the root. A null result from any
   * lookup ends the search at once, and the views after it are never looked up.
   */
  @NonNull
  public static PaymentBankListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single failure exit. Any break jumps past the return to the
    // code that reports id, which at that point holds the id of the lookup that failed.
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_axis;
      LinearLayout axisLayout = ViewBindings.findChildViewById(rootView, id);
      if (axisLayout == null) {
        break missingId;
      }

      id = R.id.ll_bank_list;
      LinearLayout bankListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankListLayout == null) {
        break missingId;
      }

      id = R.id.ll_hdfc;
      LinearLayout hdfcLayout = ViewBindings.findChildViewById(rootView, id);
      if (hdfcLayout == null) {
        break missingId;
      }

      id = R.id.ll_icici;
      LinearLayout iciciLayout = ViewBindings.findChildViewById(rootView, id);
      if (iciciLayout == null) {
        break missingId;
      }

      id = R.id.ll_idbi;
      LinearLayout idbiLayout = ViewBindings.findChildViewById(rootView, id);
      if (idbiLayout == null) {
        break missingId;
      }

      id = R.id.ll_pnb;
      LinearLayout pnbLayout = ViewBindings.findChildViewById(rootView, id);
      if (pnbLayout == null) {
        break missingId;
      }

      id = R.id.ll_sbi;
      LinearLayout sbiLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbiLayout == null) {
        break missingId;
      }

      // Example: if the layout had every view up to the sbi row but no popular_banks view, id
      // would equal the popular banks id when this check breaks. The exception would name it, and
      // the progress views and radio buttons would never be searched.
      id = R.id.popular_banks;
      Flow popularBanksFlow = ViewBindings.findChildViewById(rootView, id);
      if (popularBanksFlow == null) {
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

      id = R.id.progress_bar_bank_list;
      ProgressBar progressBarBankList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBankList == null) {
        break missingId;
      }

      id = R.id.progressbar;
      Group progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The radio buttons are looked up separately from their row layouts, so a row that has no
      // radio button still fails the whole bind.
      id = R.id.rb_axis;
      RadioButton axisRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (axisRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_hdfc;
      RadioButton hdfcRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hdfcRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_icici;
      RadioButton iciciRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (iciciRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_idbi;
      RadioButton idbiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (idbiRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_pnb;
      RadioButton pnbRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (pnbRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_sbi;
      RadioButton sbiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sbiRadioButton == null) {
        break missingId;
      }

      id = R.id.spinner_bank_list;
      AppCompatSpinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_mop_warning;
      WarningTextView tvMopWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMopWarning == null) {
        break missingId;
      }

      id = R.id.tv_popular_banks;
      TextView popularBanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularBanksTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all twenty-six children were found. A root
      // of another type then fails with ClassCastException rather than with the missing-view
      // exception.
      return new PaymentBankListBinding((ConstraintLayout) rootView, nextButton, contentGroup,
          divider, axisLayout, bankListLayout, hdfcLayout, iciciLayout, idbiLayout, pnbLayout,
          sbiLayout, popularBanksFlow, progressBackground, progressBar, progressBarBankList,
          progressbar, axisRadioButton, hdfcRadioButton, iciciRadioButton, idbiRadioButton,
          pnbRadioButton, sbiRadioButton, bankSpinner, tvError, tvMopWarning,
          popularBanksTitle, totalAmountTextView);
    }
    // The absent view is reported as a NullPointerException whose message carries the readable
    // resource name. Any caller that catches that exception type also catches a layout that lacks
    // one of these ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
