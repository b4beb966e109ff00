/*
 * Maps the layout_stack_connected_list_bottomsheet_container tree. The tree is a CoordinatorLayout
 * root, a ConstraintLayout with id bottom_sheet and a FrameLayout with id container. The two id'd
 * views are handed to the superclass constructor, and the root is kept here. No variables exist,
 * so a rebind only clears the dirty flag that the constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The binding that the app's mapper builds for R.layout.layout_stack_connected_list_bottomsheet_container: the views of StackConnectedListBottomsheetContainerBinding found in the layout.
 */
public class StackConnectedListBottomsheetContainerBinding extends databinding.StackConnectedListBottomsheetContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slots feed the superclass arguments in order. bottom_sheet must stay at slot 1, cast
    // to ConstraintLayout, and container at slot 2, cast to FrameLayout.
    sViewsWithIds.put(R.id.bottom_sheet, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public StackConnectedListBottomsheetContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StackConnectedListBottomsheetContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // After the observable local field count (0), the views follow the parameter order of the
    // superclass constructor.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Empties the root's view tag once mapping has used it. setRootTag then attaches the binding
    // under its own key.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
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
    long dirtyFlags;
    // Copying and resetting in one locked block means hasPendingBindings sees either the old flags
    // or 0.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
