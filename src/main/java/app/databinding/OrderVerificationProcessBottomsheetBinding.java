/*
 * Binds R.layout.order_verification_process_bottomsheet, mapping the root and the close_icon view
 * into fields through a one-entry id table. It keeps no dirty state: hasPendingBindings is always
 * false, executeBindings does nothing, and invalidateAll only requests a rebind. There are no
 * static inflate or bind helpers here, so callers build it with the public constructor on an
 * inflated root.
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
 * The binding of R.layout.order_verification_process_bottomsheet: the views that the code uses.
 */
public class OrderVerificationProcessBottomsheetBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1. Slot 0 is the root, hence the array size of 2 in the constructor.
    sViewsWithIds.put(R.id.close_icon, 1);
  }

  @NonNull
  public final android.widget.ImageView closeIcon;

  /**
   * Held so that its layout tag can be cleared in the constructor.
   */
  @NonNull
  private final View mboundView0;

  public OrderVerificationProcessBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private OrderVerificationProcessBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.closeIcon = (android.widget.ImageView) bindings[1];
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since nothing is bound. A rebind scheduled by invalidateAll finds no work.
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
