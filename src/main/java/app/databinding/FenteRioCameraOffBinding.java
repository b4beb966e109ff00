/*
 * Wraps the camera-off placeholder layout and exposes its container and placeholder image. A
 * static table maps each view id to a slot that mapBindings fills, and the constructor casts those
 * slots into typed fields, so the layout's views must match those types. No values are bound, so
 * the dirty flag only tracks whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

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
 * Binding of R.layout.zalvara_live_camera_off (layout): the camera-off placeholder of the live event screen.
 */
public class FenteRioCameraOffBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, so off_container takes 1 and iv_placeholder takes 2; the order of these
    // entries, not the order of the fields, sets the slots.
    sViewsWithIds.put(R.id.off_container, 1);
    sViewsWithIds.put(R.id.iv_placeholder, 2);
  }

  @NonNull
  public final android.widget.ImageView ivPlaceholder;

  @NonNull
  public final android.widget.FrameLayout offContainer;

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public FenteRioCameraOffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, one past the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FenteRioCameraOffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // If the view with iv_placeholder is not an ImageView, this cast throws while the binding is
    // being built.
    this.ivPlaceholder = (android.widget.ImageView) bindings[2];
    this.offContainer = (android.widget.FrameLayout) bindings[1];
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because executeBindings reads no bits and only clears them.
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
   * The layout declares no variables, and the app no BR ids.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FenteRioCameraOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FenteRioCameraOffBinding>inflateInternal(inflater, R.layout.zalvara_live_camera_off, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FenteRioCameraOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenteRioCameraOffBinding bind(@NonNull View view) {
    return (FenteRioCameraOffBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zalvara_live_camera_off);
  }
}
