/*
 * Binds a bank-selection layout to typed view references. bind looks up each required child of a
 * ConstraintLayout root by id and returns one object holding all of them, or throws an exception
 * naming the first id it could not find. The constructor is private, so bind is the only way to
 * get an instance, and every field is set once and never reassigned. Callers must pass a view that
 * is already inflated.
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

import resources.R;

import com.zalvara.payments.widgets.WarningTextView;

public final class BankListBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is kept private and reachable only through getRoot, already
   * typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * A ConstraintLayout Group. Setting its visibility changes every view it references in one call,
   * instead of one view at a time.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBankList;

  @NonNull
  public final LinearLayout llHdfc;

  @NonNull
  public final LinearLayout llIcici;

  @NonNull
  public final LinearLayout llSbi;

  /**
   * A ConstraintLayout Flow helper. It positions the views it references rather than containing
   * them as a parent would.
   */
  @NonNull
  public final Flow popularBanks;

  /**
   * This and progressBarBankList are two separate ProgressBar references under the ids
   * progress_bar and progress_bar_bank_list, so changing one leaves the other as it was.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBankList;

  @NonNull
  public final RadioButton rbHdfc;

  @NonNull
  public final RadioButton rbIcici;

  @NonNull
  public final RadioButton rbSbi;

  @NonNull
  public final AppCompatSpinner spinnerBankList;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final WarningTextView tvMopWarning;

  @NonNull
  public final TextView tvPopularBanks;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches here
   * as null.
   */
  private BankListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull LinearLayout llBankList,
      @NonNull LinearLayout llHdfc, @NonNull LinearLayout llIcici, @NonNull LinearLayout llSbi,
      @NonNull Flow popularBanks, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBankList, @NonNull RadioButton rbHdfc,
      @NonNull RadioButton rbIcici, @NonNull RadioButton rbSbi,
      @NonNull AppCompatSpinner spinnerBankList, @NonNull TextView tvError,
      @NonNull WarningTextView tvMopWarning, @NonNull TextView tvPopularBanks,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.llBankList = llBankList;
    this.llHdfc = llHdfc;
    this.llIcici = llIcici;
    this.llSbi = llSbi;
    this.popularBanks = popularBanks;
    this.progressBar = progressBar;
    this.progressBarBankList = progressBarBankList;
    this.rbHdfc = rbHdfc;
    this.rbIcici = rbIcici;
    this.rbSbi = rbSbi;
    this.spinnerBankList = spinnerBankList;
    this.tvError = tvError;
    this.tvMopWarning = tvMopWarning;
    this.tvPopularBanks = tvPopularBanks;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches only the descendants of rootView, never rootView itself, so each id
   * below must belong to a view nested under the root. A view whose class does not match the
   * declared local type fails with ClassCastException at its assignment.
   */
  @NonNull
  public static BankListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first one that returns null. break leaves
    // this labeled block with id still holding the id just tried, so only the first absent view is
    // reported even when several are absent. For example, if btn_next and content_group are found
    // but divider is not, id equals R.id.divider when control reaches the throw below.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.ll_bank_list;
      LinearLayout llBankList = ViewBindings.findChildViewById(rootView, id);
      if (llBankList == null) {
        break missingId;
      }

      id = R.id.ll_hdfc;
      LinearLayout llHdfc = ViewBindings.findChildViewById(rootView, id);
      if (llHdfc == null) {
        break missingId;
      }

      id = R.id.ll_icici;
      LinearLayout llIcici = ViewBindings.findChildViewById(rootView, id);
      if (llIcici == null) {
        break missingId;
      }

      id = R.id.ll_sbi;
      LinearLayout llSbi = ViewBindings.findChildViewById(rootView, id);
      if (llSbi == null) {
        break missingId;
      }

      id = R.id.popular_banks;
      Flow popularBanks = ViewBindings.findChildViewById(rootView, id);
      if (popularBanks == null) {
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

      id = R.id.rb_hdfc;
      RadioButton rbHdfc = ViewBindings.findChildViewById(rootView, id);
      if (rbHdfc == null) {
        break missingId;
      }

      id = R.id.rb_icici;
      RadioButton rbIcici = ViewBindings.findChildViewById(rootView, id);
      if (rbIcici == null) {
        break missingId;
      }

      id = R.id.rb_sbi;
      RadioButton rbSbi = ViewBindings.findChildViewById(rootView, id);
      if (rbSbi == null) {
        break missingId;
      }

      id = R.id.spinner_bank_list;
      AppCompatSpinner spinnerBankList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankList == null) {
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
      TextView tvPopularBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBanks == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after every child was found.
      return new BankListBinding((ConstraintLayout) rootView, btnNext, contentGroup, divider,
          llBankList, llHdfc, llIcici, llSbi, popularBanks, progressBar, progressBarBankList,
          rbHdfc, rbIcici, rbSbi, spinnerBankList, tvError, tvMopWarning, tvPopularBanks,
          tvTotalAmount);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. In
    // the example above, the entry is divider.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a null result, so callers never
    // hold a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
