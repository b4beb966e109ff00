/*
 * Binds the swipe-matches container layout. Its FrameLayout root holds a CoordinatorLayout, two
 * FrameLayouts and four included layouts, each with its own binding. Construction fills an
 * eight-slot array, passes the views and child bindings to the superclass, and registers each
 * child as contained. After that, the parent drives its children: invalidateAll,
 * hasPendingBindings and executeBindings each pass through to connectedBottomsheet,
 * connectedBottomsheetRevamped, header and noResultCase, in that fixed order. The four children
 * must be non-null for construction to finish, because the constructor's invalidateAll calls each
 * of them.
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
 * The binding that the app's mapper builds for R.layout.fragment_swipe_matches_container: the views of FragmentSwipeMatchesContainerBinding found in the layout.
 */
public class FragmentSwipeMatchesContainerBinding extends databinding.FragmentSwipeMatchesContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 8 matches the length of the bindings array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The includes sit directly in the view at slot 0, the root. The four tags take slots 2 to 5
    // in the same order as the names and layout ids, so connectedBottomsheet gets slot 2 and
    // noResultCase gets slot 5.
    sIncludes.setIncludes(0, new String[] {"layout_stack_connected_list_bottomsheet_container", "layout_stack_connected_list_bottomsheet_container_revamped", "layout_swipe_matches_header", "stack_no_result_case"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.layout_stack_connected_list_bottomsheet_container, R.layout.layout_stack_connected_list_bottomsheet_container_revamped, R.layout.layout_swipe_matches_header, R.layout.stack_no_result_case});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.col_snackbar, 1);
    // Id slots skip 2 to 5, which the includes hold, so the stack and placeholder views land at
    // slots 6 and 7.
    sViewsWithIds.put(R.id.stack_container, 6);
    sViewsWithIds.put(R.id.swipe_matches_onboarding_placeholder, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentSwipeMatchesContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSwipeMatchesContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 5 are cast to the binding classes of the included layouts, not to views.
    super(bindingComponent, root, 4
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (databinding.StackConnectedListBottomsheetContainerBinding) bindings[2]
        , (databinding.StackConnectedListBottomsheetContainerRevampedBinding) bindings[3]
        , (databinding.LayoutSwipeMatchesHeaderBinding) bindings[4]
        , (databinding.StackNoResultCaseBinding) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks each included binding as contained by this one, so the library treats it as a child of
    // this binding and not as a separate root.
    setContainedBinding(this.connectedBottomsheet);
    setContainedBinding(this.connectedBottomsheetRevamped);
    setContainedBinding(this.header);
    setContainedBinding(this.noResultCase);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The children are invalidated after this binding's own flag is set and outside the lock, so
    // no child call runs while this binding's monitor is held.
    connectedBottomsheet.invalidateAll();
    connectedBottomsheetRevamped.invalidateAll();
    header.invalidateAll();
    noResultCase.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flag is checked first, under the lock. The children are then asked in
      // order, and the first true ends the search.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (connectedBottomsheet.hasPendingBindings()) {
      return true;
    }
    if (connectedBottomsheetRevamped.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (noResultCase.hasPendingBindings()) {
      return true;
    }
    // Reached only when this binding and all four children have nothing pending.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of each child after the own flags are cleared, in the same order
    // as invalidateAll.
    executeBindingsOn(connectedBottomsheet);
    executeBindingsOn(connectedBottomsheetRevamped);
    executeBindingsOn(header);
    executeBindingsOn(noResultCase);
  }

}
