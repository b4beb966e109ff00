/*
 * Binds a premium-proposal sheet layout directly on ViewDataBinding. It exposes the close button,
 * the message text and the upgrade button as public fields filled from mapBindings. Callers reach
 * it through the static inflate and bind methods. The short forms pass the default component to
 * the deprecated forms, which take it as an Object and call the base class. No variables are
 * bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The premium proposal sheet of super connect: the upgrade message, the upgrade button and the close
 * button.
 */
public class FragmentAlneLixPremiumProposalBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView tvUpgradeMessage;

  @NonNull
  public final android.widget.Button btnUpgrade;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 here match the indices the constructor reads; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_upgrade_message, 2);
    sViewsWithIds.put(R.id.btn_upgrade, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentAlneLixPremiumProposalBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAlneLixPremiumProposalBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 because there are no observable fields; the three views are then cast from their
    // slots.
    super(bindingComponent, root, 0);
    this.btnClose = (android.widget.ImageView) bindings[1];
    this.tvUpgradeMessage = (android.widget.TextView) bindings[2];
    this.btnUpgrade = (android.widget.Button) bindings[3];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass, which only clears the flags because nothing is bound.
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
    // No observable was ever registered, so this callback has nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps a request that arrives during the pass from
      // being lost.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentAlneLixPremiumProposalBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the four-argument form, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlneLixPremiumProposalBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource named here and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentAlneLixPremiumProposalBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_super_connect_premium_proposal_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlneLixPremiumProposalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with no parent and attachToRoot set to false, through the
    // two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlneLixPremiumProposalBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<FragmentAlneLixPremiumProposalBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_super_connect_premium_proposal_bottom_sheet, null, false, component);
  }

  public static FragmentAlneLixPremiumProposalBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlneLixPremiumProposalBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the layout named here for the mapper to return this class.
    return (FragmentAlneLixPremiumProposalBottomSheetBinding)bind(component, view, R.layout.fragment_super_connect_premium_proposal_bottom_sheet);
  }
}
