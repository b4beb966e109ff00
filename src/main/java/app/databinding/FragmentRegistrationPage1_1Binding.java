/*
 * Binds the first registration page. Four views with ids go to the parent class, and the fifth,
 * the gender hint, is held here because executeBindings writes to it. setGenderHintVisible stores
 * the value in mGenderHintVisible, sets the single dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and shows or hides the hint.
 * The constructor also sets the bit, so the first bind applies whatever value is stored.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_page1_1: the views of RegistrationPage1_1Binding found in the layout.
 */
public class FragmentRegistrationPage1_1Binding extends databinding.RegistrationPage1_1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 are passed up to the parent, and slot 5 is kept in this class as genderHint.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_continue, 1);
    sViewsWithIds.put(R.id.cg_gender, 2);
    sViewsWithIds.put(R.id.cg_profile_for, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.tv_gender_hint, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /** The hint under the gender chips; genderHintVisible drives it. */
  @NonNull
  private final android.widget.TextView genderHint;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationPage1_1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 6 slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage1_1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.google.android.material.chip.ChipGroup) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[3]
        , (android.widget.FrameLayout) bindings[4]);
    // Slot 5 is held by this class so that executeBindings can set its visibility.
    this.genderHint = (android.widget.TextView) bindings[5];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the bit so that the first executeBindings applies the current mGenderHintVisible. A
    // null value leaves the hint hidden.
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
  public void setGenderHintVisible(@Nullable Boolean genderHintVisible) {
    // The value is stored before the bit is set, so the rebind that follows reads the new value.
    this.mGenderHintVisible = genderHintVisible;
    synchronized(this) {
      // The OR keeps any bit already pending. Every change in this binding uses bit 0x1.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears under the lock. A setter that runs after this sets the bit again and
      // gets its own rebind.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Boolean.TRUE.equals treats null as false. Null or false gives GONE, which also frees the
      // hint's space in the layout; only true gives VISIBLE.
      genderHint.setVisibility(Boolean.TRUE.equals(mGenderHintVisible) ? View.VISIBLE : View.GONE);
    }
  }

}
