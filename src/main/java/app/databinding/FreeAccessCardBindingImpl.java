/*
 * Binds the free_access_card layout, mirroring one Boolean onto the check box. The setter stores
 * the value, sets bit 0x1 under the lock and requests a rebind. invalidateAll sets 0x3.
 * executeBindings snapshots and clears the mask under the same lock, then calls setChecked when
 * either bit was set. The connect and ignore buttons are only exposed as fields; no pass touches
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class FreeAccessCardBindingImpl extends FreeAccessCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root frame, so the three id'd views fill slots 1 to 3 of the 4 that
    // mapBindings returns.
    sViewsWithIds.put(R.id.connect_button, 1);
    sViewsWithIds.put(R.id.ignore_button, 2);
    sViewsWithIds.put(R.id.free_access_check_box, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public FreeAccessCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FreeAccessCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.CheckBox) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 is the variable bit 0x1 plus 0x2 for a full rebind. Either bit makes executeBindings
      // call setChecked.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setFreeAccessViewModel(@Nullable Boolean freeAccessViewModel) {
    this.mFreeAccessViewModel = freeAccessViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean freeAccessViewModel = mFreeAccessViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox maps a null value to false, so clearing the variable with null unchecks the box.
      this.freeAccessCheckBox.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(freeAccessViewModel));
    }
  }
}
