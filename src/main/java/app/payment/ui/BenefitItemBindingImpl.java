package app.payment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class BenefitItemBindingImpl extends FeaturedBenefitsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work from the moment the field is
   * initialised.
   */
  private long dirtyFlags = -1;

  public BenefitItemBindingImpl(DataBindingComponent component, View root) {
    // Three view slots: the root at index 0 plus the two ids mapped in the static block.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true while any dirty bit is set. It becomes false only after executeBindings() clears the flags.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    // Sets exactly one dirty bit, replacing any earlier value, before requestRebind() runs outside the lock.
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
    // Clears all dirty bits. hasPendingBindings() stays false until invalidateAll() runs again.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * bindings[0] is the root and becomes container. Slots 1 and 2 must match the numbers in
   * viewsWithIds.
   */
  private BenefitItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Leaves the new binding dirty, so hasPendingBindings() returns true right after construction.
    invalidateAll();
  }

  static {
    viewsWithIds.put(ViewIds.imageView_benefit_icon, 1);
    viewsWithIds.put(ViewIds.textView_benefit_description, 2);
  }
}
