/*
 * Fills the two views that DrDigitalIdVerificationBinding declares, the bottom menu and the
 * select-id button, from one pass of mapBindings over the inflated tree, and keeps a UI state for
 * the fragment. setState only stores the state. The rebind that follows construction reads the
 * dirty flags and clears them without touching a view.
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
 * The binding that the app's mapper builds for R.layout.fragment_dr_digital_id_verification: the views of DrDigitalIdVerificationBinding found in the layout.
 */
public class FragmentDrDigitalIdVerificationBinding extends databinding.DrDigitalIdVerificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The bottom menu goes to slot 1 and the select button to slot 2. Slot 0 is the root
   * FrameLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_menu, 1);
    sViewsWithIds.put(R.id.select_id_button, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentDrDigitalIdVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDrDigitalIdVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in slot order, so its parameter order must match the indices
    // in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]);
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
  public void setState(@Nullable app.digitalid.DigitalIdUiState state) {
    // Stores the state without setting a dirty bit and without calling requestRebind.
    this.mState = state;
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
      // Copies and clears the flags in one locked step, so bits set after this point wait for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
