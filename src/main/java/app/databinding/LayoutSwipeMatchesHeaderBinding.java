/*
 * Extends the binding of the same simple name in package databinding, filling in its four header
 * controls from the mapped slots and keeping the root LinearLayout privately. The public
 * constructor lets mapBindings collect five slots, the private one passes slots 1 to 4 up to the
 * superclass and registers the binding on the root. The layout exposes no variables, so the dirty
 * flag only moves between invalidateAll's 1 and executeBindings' 0.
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
 * The binding that the app's mapper builds for R.layout.layout_swipe_matches_header: the views of LayoutSwipeMatchesHeaderBinding found in the layout.
 */
public class LayoutSwipeMatchesHeaderBinding extends databinding.LayoutSwipeMatchesHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 follow the order of the superclass constructor's view parameters, and slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_refresh, 1);
    sViewsWithIds.put(R.id.btn_second, 2);
    sViewsWithIds.put(R.id.btn_switcher, 3);
    sViewsWithIds.put(R.id.img_filter_indicator, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public LayoutSwipeMatchesHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutSwipeMatchesHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix the view types: three ImageButtons and one ImageView, in slot order. A layout
    // view of another type throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root LinearLayout's plain tag is cleared once mapping is done, and the binding itself is
    // stored under a separate key by setRootTag.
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
    // Reads and clears the flag in one locked step, so a change requested during the rebind sets
    // the flag again and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
