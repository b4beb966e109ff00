/*
 * Concrete binding that fills its superclass's view fields from the inflated layout and accepts a
 * nullable viewAll flag. Slot 3 is an included layout, so the constructor wraps it in its own
 * binding through that class's bind method instead of passing the raw view. setViewAll stores the
 * value in the inherited mViewAll and sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears both bits together.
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
 * The binding that the app's mapper builds for R.layout.fragment_zalvara_live_event_listing: the views of ShaadiLiveEventListingBinding found in the layout.
 */
public class FragmentLiveEventListingBinding extends databinding.ShaadiLiveEventListingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 5, in the order the superclass constructor receives them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.btn_view_all, 2);
    sViewsWithIds.put(R.id.empty_state, 3);
    sViewsWithIds.put(R.id.events, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable (ViewAll), and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentLiveEventListingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentLiveEventListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the root of the included empty-state layout; its bind call yields a nested
    // binding, so the superclass field for it holds a binding rather than a view.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , app.databinding.ItemFenteRioEventListingEmptyStateBinding.bind((android.view.View) bindings[3])
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    // The root's tag is cleared so that setRootTag can store this binding on it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2, the invalidate bit, rather than OR-ing it in; either bit being nonzero reads
      // as pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setViewAll(@Nullable java.lang.Boolean viewAll) {
    // Stores the value first, then ORs in 0x1 so that a pending 0x2 survives: after invalidateAll
    // then setViewAll, mDirtyFlags is 0x3.
    this.mViewAll = viewAll;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
      // A setViewAll that ORs its bit after this reset leaves 0x1 set for the next pass instead of
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
