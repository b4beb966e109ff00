/*
 * Binds the net-banking form and exposes eleven views as final fields: a bank underline, a next
 * button, six bank radio buttons, a bank spinner, and amount and error texts. The root is kept in
 * mboundView0. The only way in is the public constructor, which maps the ids through sViewsWithIds
 * into a twelve-slot array. With no variables and no dirty flags, the binding holds no state:
 * hasPendingBindings is always false and executeBindings does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The binding of R.layout.net_banking_mode_dummy: the views that the code uses.
 */
public class NetBankingModeDummyBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The eleven ids fill slots 1 to 11 in this order, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bank_underline, 1);
    sViewsWithIds.put(R.id.btn_next, 2);
    sViewsWithIds.put(R.id.rb_axis, 3);
    sViewsWithIds.put(R.id.rb_hdfc, 4);
    sViewsWithIds.put(R.id.rb_icici, 5);
    sViewsWithIds.put(R.id.rb_idbi, 6);
    sViewsWithIds.put(R.id.rb_pnb, 7);
    sViewsWithIds.put(R.id.rb_sbi, 8);
    sViewsWithIds.put(R.id.spn_bank, 9);
    sViewsWithIds.put(R.id.tv_amount, 10);
    sViewsWithIds.put(R.id.tv_bank_error, 11);
  }

  @NonNull
  public final android.view.View bankUnderline;
  @NonNull
  public final android.widget.Button btnNext;
  @NonNull
  public final android.widget.RadioButton rbAxis;
  @NonNull
  public final android.widget.RadioButton rbHdfc;
  @NonNull
  public final android.widget.RadioButton rbIcici;
  @NonNull
  public final android.widget.RadioButton rbIdbi;
  @NonNull
  public final android.widget.RadioButton rbPnb;
  @NonNull
  public final android.widget.RadioButton rbSbi;
  @NonNull
  public final android.widget.Spinner spnBank;
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView tvBankError;

  @NonNull
  private final View mboundView0;

  public NetBankingModeDummyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots cover the eleven ids plus the root. An id missing from the view leaves its slot
    // null, and that null reaches the field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private NetBankingModeDummyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.bankUnderline = (android.view.View) bindings[1];
    this.btnNext = (android.widget.Button) bindings[2];
    this.rbAxis = (android.widget.RadioButton) bindings[3];
    this.rbHdfc = (android.widget.RadioButton) bindings[4];
    this.rbIcici = (android.widget.RadioButton) bindings[5];
    this.rbIdbi = (android.widget.RadioButton) bindings[6];
    this.rbPnb = (android.widget.RadioButton) bindings[7];
    this.rbSbi = (android.widget.RadioButton) bindings[8];
    this.spnBank = (android.widget.Spinner) bindings[9];
    this.tvAmount = (android.widget.TextView) bindings[10];
    this.tvBankError = (android.widget.TextView) bindings[11];
    // Keeps a typed reference to slot 0, the root, before its plain tag is cleared.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // After the tag is cleared, setRootTag stores this binding under the data-binding key, where
    // DataBindingUtil.getBinding finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only schedules a pass. Because executeBindings is empty, the pass changes no view, and
    // nothing is recorded for hasPendingBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, telling the caller the variable was not taken.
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
