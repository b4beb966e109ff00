/*
 * Binds the live container layout: mapBindings walks the root once into a seven-slot array. Slots
 * 1 to 6 go to the superclass constructor: the camera view, the call-screen view, three frame
 * layouts and the included camera-off binding. The root frame stays in a private field. The
 * included binding in offView is tied to this one, so invalidation, pending checks, binding passes
 * and the lifecycle owner all reach it after this binding's single dirty bit is handled.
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
 * The binding that the app's mapper builds for R.layout.fragment_zalvara_live_new_container: the views of FragmentShaadiLiveNewContainerBinding found in the layout.
 */
public class FragmentLiveNewContainerBinding extends databinding.FragmentShaadiLiveNewContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 to 5 are the views found by the ids below, and 6 is the
    // included layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits under slot 0, the root, and its binding lands in slot 6.
    sIncludes.setIncludes(0,
        new String[] {"zalvara_live_camera_off"},
        new int[] {6},
        new int[] {R.layout.zalvara_live_camera_off});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_view, 1);
    sViewsWithIds.put(R.id.fl_call_screen, 2);
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.fl_main, 4);
    sViewsWithIds.put(R.id.fl_popups, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentLiveNewContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentLiveNewContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalvara.android.feature.zalvara_live.presentation.camera_view.CameraView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (app.databinding.FenteRioCameraOffBinding) bindings[6]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Registering offView as contained sends its rebind requests through this binding, so both are
    // rebound in one pass.
    setContainedBinding(this.offView);
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil can return it for that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the child as well means the next pass also rebinds the included layout, even
    // though this binding's own bit has nothing to bind.
    offView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Still true when only the included layout has work pending.
    return offView.hasPendingBindings();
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
    // Runs the included binding's pending work inside this binding's pass.
    executeBindingsOn(offView);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    offView.setLifecycleOwner(lifecycleOwner);
  }

}
