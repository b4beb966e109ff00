/*
 * Wraps an already-inflated card form root and exposes its thirteen child views as public fields,
 * each looked up once by id so callers need no repeated findViewById calls. A caller hands the
 * form's root to bind, which returns null for a null view and otherwise builds the binding.
 * getRoot returns that same root. The class has no inflate method and keeps no state beyond the
 * root and the views it found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_emi_card_form, the card form that the EMI card details screen
 * includes as header_include: number, holder's name, expiry month and year, CVV with their
 * error fields, the confirm button and the link back to the payment methods.
 */
public final class LayoutEmiCardFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull public final Button btnConfirmPayment;
  @NonNull public final EditText cardNumberEdit;
  @NonNull public final TextInputLayout cardNumberLayout;
  @NonNull public final EditText cardHolderEdit;
  @NonNull public final TextInputLayout nameLayout;
  @NonNull public final Spinner expiryMonthSpinner;
  @NonNull public final Spinner expiryYearSpinner;
  @NonNull public final View monthUnderline;
  @NonNull public final View yearUnderline;
  @NonNull public final TextView expiryError;
  @NonNull public final EditText cvvEdit;
  @NonNull public final TextInputLayout cvvLayout;
  @NonNull public final TextView changePaymentMethodText;

  private LayoutEmiCardFormBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.btnConfirmPayment = rootView.findViewById(R.id.btnConfirmPayment);
    this.cardNumberEdit = rootView.findViewById(R.id.card_number);
    this.cardNumberLayout = rootView.findViewById(R.id.card_number_layout);
    this.cardHolderEdit = rootView.findViewById(R.id.card_holder);
    this.nameLayout = rootView.findViewById(R.id.name_layout);
    this.expiryMonthSpinner = rootView.findViewById(R.id.expiry_month_spinner);
    this.expiryYearSpinner = rootView.findViewById(R.id.expiry_year_spinner);
    this.monthUnderline = rootView.findViewById(R.id.month_underline);
    this.yearUnderline = rootView.findViewById(R.id.year_underline);
    this.expiryError = rootView.findViewById(R.id.expiry_error);
    this.cvvEdit = rootView.findViewById(R.id.cvv);
    this.cvvLayout = rootView.findViewById(R.id.cvv_layout);
    this.changePaymentMethodText = rootView.findViewById(R.id.tvChangePaymentMethod);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Null for a layout that includes no card form. */
  @Nullable
  public static LayoutEmiCardFormBinding bind(@Nullable View rootView) {
    // A non-null view always gets a fresh binding, since nothing is stored on the view. Two calls
    // on the same root therefore give two objects over the same child views.
    return rootView == null ? null : new LayoutEmiCardFormBinding(rootView);
  }
}
