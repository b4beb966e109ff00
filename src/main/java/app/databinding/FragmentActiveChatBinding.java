/*
 * Binds the active-chat fragment layout. mapBindings locates its root frame and four views that
 * have ids, and the constructor hands those views to the superclass in slot order. The layout has
 * no variables or observed fields, so the dirty flag only records that a rebind was requested.
 * executeBindings clears that flag and writes nothing to the views.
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
 * The binding that the app's mapper builds for R.layout.fragment_active_chat: the views of FragmentActiveChatBinding found in the layout.
 */
public class FragmentActiveChatBinding extends databinding.FragmentActiveChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the root,
    // so the ids take slots 1 to 4 and the array size passed below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_state, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.zalvara_meet_permission_v2, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentActiveChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views it found, indexed by slot.
    // The private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentActiveChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable fields. Slot 1 is wrapped in its own
    // ActiveChatEmptyStateBinding instead of being passed as a bare view.
    super(bindingComponent, root, 0
        , new databinding.ActiveChatEmptyStateBinding(bindingComponent, (View) bindings[1])
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView) bindings[4]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings, so the tag is free once mapping is
    // done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so it can be found again from that view.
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
      // Copying and clearing under the lock means a request made during this pass sets a fresh
      // flag and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
