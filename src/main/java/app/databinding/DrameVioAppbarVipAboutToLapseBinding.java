/*
 * Binds the appbar layout shown when VIP membership is about to lapse and exposes its message
 * TextView to callers. The constructor fills a two-slot array from the inflated tree, keeps slot 1
 * as tvMessage, clears the root's plain tag and stores this binding on the root. It then marks the
 * binding dirty. executeBindings only resets the flag because the layout has no expressions, so
 * any text shown in tvMessage must be set by callers on the view itself.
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
 * Binding of R.layout.layout_premium_bottom_nav_appbar_vip_about_to_lapse (layout). Maps the views that the code looks up, by their ids.
 */
public class DrameVioAppbarVipAboutToLapseBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 of the mapped array; with the root at slot 0, the array needs 2 entries.
    sViewsWithIds.put(R.id.tvMessage, 1);
  }
  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  private final View mboundView0;

  /**
   * Every bit is set at first, so the binding reports pending work until executeBindings has run
   * once.
   */
  private long mDirtyFlags = -1L;

  public DrameVioAppbarVipAboutToLapseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 matches the highest mapped index, 1, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DrameVioAppbarVipAboutToLapseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast needs the view with this id to be a TextView, or construction throws.
    this.tvMessage = (android.widget.TextView) bindings[1];
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one dirty bit exists, since invalidateAll is the sole source of change.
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
      // Nothing is bound to views here, so a rebind just resets the flags.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DrameVioAppbarVipAboutToLapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DrameVioAppbarVipAboutToLapseBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_vip_about_to_lapse, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrameVioAppbarVipAboutToLapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrameVioAppbarVipAboutToLapseBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout for the mapper to build this class.
    return (DrameVioAppbarVipAboutToLapseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_premium_bottom_nav_appbar_vip_about_to_lapse);
  }
}
