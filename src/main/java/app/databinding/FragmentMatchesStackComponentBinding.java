/*
 * Binds the matches stack layout, which holds two card stacks and two included shimmer layouts.
 * mapBindings fills seven slots: the root, four id'd views, and slots 5 and 6 for the shimmer
 * bindings, which it builds from the include table. The constructor registers both included
 * bindings as children. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flag, then pass through to both children, so rebinding the parent also rebinds the
 * shimmers.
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
 * The binding that the app's mapper builds for R.layout.fragment_matches_stack_component: the views of FragmentMatchesStackComponentBinding found in the layout.
 */
public class FragmentMatchesStackComponentBinding extends databinding.FragmentMatchesStackComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in total. The table on slot 0, the root, says its two includes of
    // item_stackcard_shimmer fill slots 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"item_stackcard_shimmer", "item_stackcard_shimmer"}, new int[] {5, 6}, new int[] {R.layout.item_stackcard_shimmer, R.layout.item_stackcard_shimmer});
    // Ids to slots 1 to 4, which the super call casts in this order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_stack, 1);
    sViewsWithIds.put(R.id.card_stack_revamped, 2);
    sViewsWithIds.put(R.id.default_layout, 3);
    sViewsWithIds.put(R.id.revamped_layout, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentMatchesStackComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The same count of seven as the include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMatchesStackComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count given to the base class; onFieldChange reports no change for
    // any field.
    super(bindingComponent, root, 2
        , (com.yuyakaido.android.cardstackview.CardStackView) bindings[1]
        , (com.yuyakaido.android.cardstackview.CardStackView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (databinding.ItemStackcardShimmerBinding) bindings[5]
        , (databinding.ItemStackcardShimmerBinding) bindings[6]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of each shimmer binding, so the library routes their rebind
    // requests through this parent.
    setContainedBinding(this.stackCardShimmer);
    setContainedBinding(this.stackCardShimmerRevamped);
    // Records this binding on the root for DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Children are invalidated too, so a full rebind also refreshes both shimmers.
    stackCardShimmer.invalidateAll();
    stackCardShimmerRevamped.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending work for the parent.
    if (stackCardShimmer.hasPendingBindings()) {
      return true;
    }
    if (stackCardShimmerRevamped.hasPendingBindings()) {
      return true;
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
    synchronized(this) {
      // This binding has no bound values of its own; the copied flags are not tested.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs both included bindings' pending work in the same pass, after the parent's own flags are
    // cleared.
    executeBindingsOn(stackCardShimmer);
    executeBindingsOn(stackCardShimmerRevamped);
  }

}
