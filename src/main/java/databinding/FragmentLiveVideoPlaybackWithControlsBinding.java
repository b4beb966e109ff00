/*
 * Builds the video playback binding. mapBindings fills nine slots: slot 0 is the root frame, and
 * slots 1 to 8 hold the views found by the ids below. The constructor hands those eight views to
 * the superclass in the order of its parameters, not in slot order. No variables exist;
 * invalidateAll sets one dirty bit and schedules a pass that only clears it.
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
 * The binding that the app's mapper builds for R.layout.fragment_zalvara_live_video_playback_with_controls: the views of FenteRioVideoPlaybackBinding found in the layout.
 */
public class FragmentLiveVideoPlaybackWithControlsBinding extends app.databinding.FenteRioVideoPlaybackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow these puts, not the superclass parameter order: back_button is slot 6,
    // yet it is the first view passed on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.controls_layer, 1);
    sViewsWithIds.put(R.id.exoplayer, 2);
    sViewsWithIds.put(R.id.pb_buffering, 3);
    sViewsWithIds.put(R.id.play_pause_button, 4);
    sViewsWithIds.put(R.id.player_controls, 5);
    sViewsWithIds.put(R.id.back_button, 6);
    sViewsWithIds.put(R.id.tap_area, 7);
    sViewsWithIds.put(R.id.thumbnail, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentLiveVideoPlaybackWithControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentLiveVideoPlaybackWithControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is 6, 1, 2, 3, 4, 5, 7, 8. Keep it aligned with the superclass parameters, because
    // a mismatch puts a wrong view in a field or throws a ClassCastException when the binding is
    // built.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[1]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.exoplayer2.ui.StyledPlayerControlView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, so hasPendingBindings is true until that pass runs.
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
