/*
 * Exposes the views of the credit-card form layout as public fields that callers use directly: the
 * card inputs and their wrappers, the expiry spinners, two labels and the next button. The public
 * constructor has mapBindings collect the thirteen id-mapped views plus the root into one array,
 * and the private constructor casts each slot to its widget type. No state is tracked, so a rebind
 * request runs an empty executeBindings, and hasPendingBindings reports false at all times.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The binding of R.layout.credit_card_mode_dummy: the views that the code uses.
 */
public class CreditCardModeDummyBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The numbers are slots in the array that mapBindings returns. Slot 0 is kept for the root, so
    // thirteen ids need the array size of 14 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_next, 1);
    sViewsWithIds.put(R.id.et_card_name, 2);
    sViewsWithIds.put(R.id.et_card_number, 3);
    sViewsWithIds.put(R.id.et_cvv, 4);
    sViewsWithIds.put(R.id.month_underline, 5);
    sViewsWithIds.put(R.id.spn_month, 6);
    sViewsWithIds.put(R.id.spn_year, 7);
    sViewsWithIds.put(R.id.til_card_name, 8);
    sViewsWithIds.put(R.id.til_card_number, 9);
    sViewsWithIds.put(R.id.til_cvv, 10);
    sViewsWithIds.put(R.id.tv_amount, 11);
    sViewsWithIds.put(R.id.tv_expiry_error, 12);
    sViewsWithIds.put(R.id.year_underline, 13);
  }

  @NonNull
  public final android.widget.Button btnNext;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCardName;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCardNumber;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCvv;
  @NonNull
  public final android.view.View monthUnderline;
  @NonNull
  public final android.widget.Spinner spnMonth;
  @NonNull
  public final android.widget.Spinner spnYear;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCardName;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCardNumber;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCvv;
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView tvExpiryError;
  @NonNull
  public final android.view.View yearUnderline;

  @NonNull
  private final View mboundView0;

  public CreditCardModeDummyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 must stay one more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CreditCardModeDummyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so no observable object is watched and onFieldChange never fires for a
    // field.
    super(bindingComponent, root, 0);
    // Each cast must match the widget type declared under that id in the layout, or construction
    // throws ClassCastException.
    this.btnNext = (android.widget.Button) bindings[1];
    this.etCardName = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.etCardNumber = (com.google.android.material.textfield.TextInputEditText) bindings[3];
    this.etCvv = (com.google.android.material.textfield.TextInputEditText) bindings[4];
    this.monthUnderline = (android.view.View) bindings[5];
    this.spnMonth = (android.widget.Spinner) bindings[6];
    this.spnYear = (android.widget.Spinner) bindings[7];
    this.tilCardName = (com.google.android.material.textfield.TextInputLayout) bindings[8];
    this.tilCardNumber = (com.google.android.material.textfield.TextInputLayout) bindings[9];
    this.tilCvv = (com.google.android.material.textfield.TextInputLayout) bindings[10];
    this.tvAmount = (android.widget.TextView) bindings[11];
    this.tvExpiryError = (android.widget.TextView) bindings[12];
    this.yearUnderline = (android.view.View) bindings[13];
    this.mboundView0 = (View) bindings[0];
    // Clears the root's plain tag before the binding is attached to the root by setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // There is no dirty flag to set, so this only schedules a pass of the empty executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports no pending work even right after invalidateAll, because nothing here is bound from
    // data.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because the layout binds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
