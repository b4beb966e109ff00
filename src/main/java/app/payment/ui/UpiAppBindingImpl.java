/*
 * Concrete binding for the UPI app row. mapBindings fills a six-slot array with the root at slot 0
 * and the five id-bearing views at slots 1 to 5. The private constructor hands them to the parent
 * in its parameter order. With no variables, the dirty flags only record whether executeBindings
 * has run.
 */
package app.payment.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class UpiAppBindingImpl extends UpiAppBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * The root is kept here, privately, because the parent class declares no field for it.
   */
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public UpiAppBindingImpl(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLocalId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private UpiAppBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Parameter order differs from slot order: the checkbox is slot 3 and the icon slot 1,
    // matching the static table below.
    super(component, root, 0
        , (AppCompatCheckBox) bindings[3]
        , (View) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    // Assigned after super returns, because Java allows no field of this class to be set before
    // the parent constructor runs.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    viewsWithIds.put(ViewIds.icon, 1);
    viewsWithIds.put(ViewIds.tv_app_name, 2);
    viewsWithIds.put(ViewIds.auto_renew_checkbox, 3);
    viewsWithIds.put(ViewIds.tv_renew_text, 4);
    viewsWithIds.put(ViewIds.divider, 5);
  }
}
