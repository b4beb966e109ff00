/*
 * Binds a layout whose only mapped view is its root LinearLayout, and passes that view to
 * LinearContainerBinding as container. No ids, variables or observable fields are involved. The
 * dirty flag exists only so hasPendingBindings and executeBindings follow the usual rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBindingImpl extends LinearContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings fills only slot 0, which is why the count passed below is 1.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so a new binding reports pending work until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LinearContainerBindingImpl(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LinearContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]
        );
    // container is bindings[0], the root, just stored by the superclass. Its tag is cleared before
    // setRootTag puts this binding on root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Always false, because no observable object is tracked, so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
