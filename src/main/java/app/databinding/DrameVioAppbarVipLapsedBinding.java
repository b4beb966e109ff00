/*
 * Binds the lapsed VIP appbar layout and exposes four views: two buttons, a title and a progress
 * bar. The constructor maps the inflated tree into a five-slot array, assigns slots 1 to 4 to the
 * public fields in the order the static block lists their ids, stores this binding on the root and
 * marks it dirty. executeBindings only resets the flag, since no expressions bind data. Any
 * clicks, text or progress visibility must be set by callers through these fields.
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
 * Binding of R.layout.layout_premium_bottom_nav_appbar_vip_lapsed (layout). Maps the views that the code looks up, by their ids.
 */
public class DrameVioAppbarVipLapsedBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id gets a fixed slot. The constructor reads slots 1 to 4 back into the fields in the
    // same order, so renumbering one side breaks the casts on the other.
    sViewsWithIds.put(R.id.btnViewPlans, 1);
    sViewsWithIds.put(R.id.btnRenew, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View btnViewPlans;
  @NonNull
  public final android.view.View btnRenew;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  private final View mboundView0;

  /**
   * All bits are set until invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DrameVioAppbarVipLapsedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The highest index is 4, so the array needs 4 + 1 = 5 slots, counting the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DrameVioAppbarVipLapsedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnViewPlans = (android.view.View) bindings[1];
    this.btnRenew = (android.view.View) bindings[2];
    this.tvTitle = (android.widget.TextView) bindings[3];
    // The cast needs the view at this id to be a ProgressBar, or construction throws.
    this.progressBar = (android.widget.ProgressBar) bindings[4];
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true right
    // after construction.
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
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered when the base constructor gets 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all the rebind does; the views keep whatever callers set on them.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DrameVioAppbarVipLapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DrameVioAppbarVipLapsedBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_vip_lapsed, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrameVioAppbarVipLapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrameVioAppbarVipLapsedBinding bind(@NonNull View view) {
    // The result is cast, so it depends on the mapper returning this class for the layout id.
    return (DrameVioAppbarVipLapsedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_premium_bottom_nav_appbar_vip_lapsed);
  }
}
