/*
 * Binds the become-verified-member layer layout. mapBindings finds its close and verify views,
 * which are passed to the superclass as plain views. The static inflate and bind methods create
 * the binding with the default component. The layout has no variables, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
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
 * Binding of R.layout.fragment_become_verified_member_layer (layout): the views of BecomeVerifiedMemberLayerBinding found in it.
 */
public class FragmentBecomeVerifiedMemberLayerBinding extends databinding.BecomeVerifiedMemberLayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the two ids use slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.verify_button, 2);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentBecomeVerifiedMemberLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the close view and the verify view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBecomeVerifiedMemberLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are cast only to View, so the layout may use any view type for them.
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view for later lookup.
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
      // Marks the binding as up to date; no view is written.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentBecomeVerifiedMemberLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBecomeVerifiedMemberLayerBinding>inflateInternal(inflater, R.layout.fragment_become_verified_member_layer, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBecomeVerifiedMemberLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBecomeVerifiedMemberLayerBinding bind(@NonNull View view) {
    // Returns this class only for a view inflated from this layout.
    return (FragmentBecomeVerifiedMemberLayerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_become_verified_member_layer);
  }
}
