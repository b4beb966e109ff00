/*
 * Binds the layout_paytm_mode_dummy layout's root, button and amount text to fields, and binds no
 * values. It keeps no dirty flag: hasPendingBindings is always false and executeBindings does
 * nothing, so invalidateAll only schedules an empty rebind. The public constructor maps the root
 * to slot 0 and the two id'd views to slots 1 and 2.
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
 * The binding of R.layout.layout_paytm_mode_dummy: the views that the code uses.
 */
public class PaytmModeDummyBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_next, 1);
    sViewsWithIds.put(R.id.tv_amount, 2);
  }

  @NonNull
  public final android.widget.Button btnNext;
  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  private final View mboundView0;

  public PaytmModeDummyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PaytmModeDummyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnNext = (android.widget.Button) bindings[1];
    this.tvAmount = (android.widget.TextView) bindings[2];
    // The root from slot 0 is kept in mboundView0 as well as in getRoot(), and its tag is cleared
    // before setRootTag stores this binding on it.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // No flag is set first, so hasPendingBindings still reports false after this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Constant false, since there is no state for requestRebind or any setter to change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
