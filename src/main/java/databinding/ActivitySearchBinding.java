/*
 * Binds the search screen layout to what its superclass expects: a drawer layout, a loading view,
 * a results list and bindings for three included layouts. Slots come from the static id table
 * through mapBindings. The constructor binds each included layout's root through that layout's own
 * bind method before passing it up. The parent and child bindings therefore share those views but
 * are separate objects, each with its own dirty state.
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
 * The binding that the app's mapper builds for R.layout.activity_search: the views of SearchBinding found in the layout.
 */
public class ActivitySearchBinding extends databinding.SearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With sIncludes null, the included layouts are found here only as plain views by their
    // include ids and are bound one by one in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawer_layout, 1);
    sViewsWithIds.put(R.id.free_text, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
    sViewsWithIds.put(R.id.no_results, 4);
    sViewsWithIds.put(R.id.results_recycler, 5);
    sViewsWithIds.put(R.id.search_bar, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3 and 5 go up as views; slots 2, 4 and 6 are wrapped into child bindings first.
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        // The three included layouts are bound from their roots, found by their include ids.
        , databinding.SearchFreeTextBinding.bind((android.view.View) bindings[2])
        , (android.view.View) bindings[3]
        , databinding.SearchNoResultsBinding.bind((android.view.View) bindings[4])
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , databinding.SearchBarLayoutBinding.bind((android.view.View) bindings[6]));
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Invalidates only this binding's own flag.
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
      // Zeroing under the lock pairs with invalidateAll, so no invalidation is dropped between the
      // read and the reset.
      mDirtyFlags = 0;
    }
  }

}
