/*
 * Fills the seven view fields of the filtered-out contact bottom sheet binding declared in its
 * superclass. It walks the inflated layout once and hands the found views to the super constructor
 * in slot order. No variables exist, so the dirty flag only tracks whether the first bindings pass
 * has run.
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
 * The binding that the app's mapper builds for R.layout.layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet: the views of LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding found in the layout.
 */
public class FilteredOutViewContactConnectUpdatedCommBottomSheetBinding extends databinding.LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to the bindings slot it fills; slot 0 is kept for the root, so the ids start at
    // 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_action, 1);
    sViewsWithIds.put(R.id.iv_profile_photo, 2);
    sViewsWithIds.put(R.id.layout_nudge_alert, 3);
    sViewsWithIds.put(R.id.layout_whatsapp, 4);
    sViewsWithIds.put(R.id.tv_created_by, 5);
    sViewsWithIds.put(R.id.tv_display_name, 6);
    sViewsWithIds.put(R.id.tv_message, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FilteredOutViewContactConnectUpdatedCommBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 covers the root plus the seven ids above, one slot each.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FilteredOutViewContactConnectUpdatedCommBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers, so reordering the map above without reordering these
    // arguments would hand a view to the wrong field or fail a cast.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag that mapBindings matched on; setRootTag then records this
    // binding on the root.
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
      // True from construction until executeBindings runs, since the initial value and
      // invalidateAll both leave it nonzero.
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
      // The flags are read and reset in one locked step, so a concurrent invalidateAll falls
      // wholly before or after it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
