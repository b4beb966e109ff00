/*
 * Binds the VIP bottom-nav layout, handing five mapped views to
 * FragmentPremiumBottomNavVipBinding. The inflated tree fills six slots. The about-to-lapse and
 * lapsed appbars at slots 4 and 5 are wrapped in their own bindings, so their message, title,
 * buttons and progress bar are reachable through them. The FrameLayout root at slot 0 gets this
 * binding stored on it and is marked dirty, and executeBindings only clears the flags. The two
 * setters store the user type and renewal flag in fields of the base class.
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
 * The binding that the app's mapper builds for R.layout.fragment_premium_bottom_nav_vip: the views of FragmentPremiumBottomNavVipBinding found in the layout.
 */
public class DrameVioVipBinding extends databinding.FragmentPremiumBottomNavVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 must match the order in which the super call reads the array.
    sViewsWithIds.put(R.id.btnViewPlans, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.topbar_about_to_lapse, 4);
    sViewsWithIds.put(R.id.topbar_lapsed, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public DrameVioVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: five mapped ids plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DrameVioVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields. Slot 3, the root layout, must be a FrameLayout and slot 2
    // a RecyclerView, or the casts throw.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , new app.databinding.DrameVioAppbarVipAboutToLapseBinding(bindingComponent, (android.view.View) bindings[4])
        , new app.databinding.DrameVioAppbarVipLapsedBinding(bindingComponent, (android.view.View) bindings[5]));
    // The outer root must also be a FrameLayout, separate from the root layout at slot 3.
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
      mDirtyFlags = 0;
    }
  }


  @Override
  public void setUserType(@Nullable com.zalvara.android.feature.premium_bottom_nav.constants.UserType userType) {
    // Only stores the value in the inherited field; it sets no dirty bit and requests no rebind,
    // so no view changes here.
    this.mUserType = userType;
  }

  @Override
  public void setIsVipRenewalRequested(@Nullable java.lang.Boolean isVipRenewalRequested) {
    // Only stores the value, boxed Boolean and possibly null, in the inherited field; it sets no
    // dirty bit and requests no rebind, so no view changes here.
    this.mIsVipRenewalRequested = isVipRenewalRequested;
  }
}
