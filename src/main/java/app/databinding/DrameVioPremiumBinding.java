/*
 * Binds the premium bottom-nav layout, handing seven mapped views to
 * FragmentPremiumBottomNavPremiumBinding. The inflated tree fills eight slots. Slot 6, the
 * toolbar, is wrapped in a nested DrameVioAppbarPremiumBinding, so callers reach tvMemberName and
 * setMemberName through it. The other slots are passed as raw views. The FrameLayout root at slot
 * 0 gets this binding stored on it and is marked dirty, and executeBindings only clears the flags.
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
 * The binding that the app's mapper builds for R.layout.fragment_premium_bottom_nav_premium: the views of FragmentPremiumBottomNavPremiumBinding found in the layout.
 */
public class DrameVioPremiumBinding extends databinding.FragmentPremiumBottomNavPremiumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Seven ids take slots 1 to 7 in this order, and the super call below reads them back in the
    // same order.
    sViewsWithIds.put(R.id.addons_summary_group, 1);
    sViewsWithIds.put(R.id.addons_summary_progress_bar, 2);
    sViewsWithIds.put(R.id.checkout_button, 3);
    sViewsWithIds.put(R.id.continueButton, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.total_text, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public DrameVioPremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 7 mapped views plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DrameVioPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields. The casts require addons summary progress bar to be a
    // ProgressBar and continue button and total text to be TextViews; checkout button and the
    // summary group stay plain Views.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , new app.databinding.DrameVioAppbarPremiumBinding(bindingComponent, (android.view.View) bindings[6])
        , (android.widget.TextView) bindings[7]);
    // Construction throws here if the layout's root is not a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    // Returns false because no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Nothing is written to views; the parent and the nested toolbar binding each clear only
      // their own flags.
      mDirtyFlags = 0;
    }
  }

}
