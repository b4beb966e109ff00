/*
 * Data binding for the bulk-interest activity layout, filling the views of
 * ActivityBulkInterestBinding: a fragment holder, an included shimmer layout and a button. The
 * include table tells mapBindings to bind the included layout into its own binding at slot 2. The
 * constructor then registers that child binding with this one. No variables exist, so a binding
 * pass here only clears the dirty flag.
 */
package databinding;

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
 * The binding that the app's mapper builds for R.layout.bulk_interest_activity: the views of ActivityBulkInterestBinding found in the layout.
 */
public class BulkInterestActivityBinding extends databinding.ActivityBulkInterestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 4, like the bindings array. Only entry 0, the root, has includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root holds one include, layout_bulk_interest_shimmer, whose binding is placed in slot 2.
    sIncludes.setIncludes(0,
        new String[] {"layout_bulk_interest_shimmer"},
        new int[] {2},
        new int[] {R.layout.layout_bulk_interest_shimmer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_holder, 1);
    // Slot 2 is skipped here because the include fills it.
    sViewsWithIds.put(R.id.onboarding_chip_to_top, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public BulkInterestActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BulkInterestActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (app.databinding.MelbeLixShimmerBinding) bindings[2]
        , (android.widget.Button) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks this binding as the container of the included binding, so a rebind requested by the
    // child is routed through this one. melbeLixShimmer is the superclass field set from slot 2.
    setContainedBinding(this.melbeLixShimmer);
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
  }

}
