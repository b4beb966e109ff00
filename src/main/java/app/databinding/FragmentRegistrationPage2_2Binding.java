/*
 * Collects the views of a registration layout into a binding object and guards rebinds with a
 * dirty-flag word. mapBindings fills 21 slots from the inflated tree; slots 1 to 20 go to the base
 * class by position, and slot 0, the root FrameLayout, stays here. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock. The first sets
 * bit 0x1 and schedules a rebind, the second reports whether any bit is set, and the third takes
 * and clears the word.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_page2_2: the views of RegistrationPage2_2Binding found in the layout.
 */
public class FragmentRegistrationPage2_2Binding extends databinding.RegistrationPage2_2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots start at 1 because slot 0 holds the root, so the highest slot, 20, plus the root gives
    // the 21 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_header, 1);
    sViewsWithIds.put(R.id.btn_continue, 2);
    sViewsWithIds.put(R.id.earning_info, 3);
    sViewsWithIds.put(R.id.et_annual_income, 4);
    sViewsWithIds.put(R.id.et_business, 5);
    sViewsWithIds.put(R.id.et_college, 6);
    sViewsWithIds.put(R.id.et_current_company, 7);
    sViewsWithIds.put(R.id.et_highest_qualification, 8);
    sViewsWithIds.put(R.id.et_other_college, 9);
    sViewsWithIds.put(R.id.et_work_as, 10);
    sViewsWithIds.put(R.id.et_work_with, 11);
    sViewsWithIds.put(R.id.il_annual_income, 12);
    sViewsWithIds.put(R.id.il_business, 13);
    sViewsWithIds.put(R.id.il_college, 14);
    sViewsWithIds.put(R.id.il_current_company, 15);
    sViewsWithIds.put(R.id.il_highest_qualification, 16);
    sViewsWithIds.put(R.id.il_other_college, 17);
    sViewsWithIds.put(R.id.il_work_as, 18);
    sViewsWithIds.put(R.id.il_work_with, 19);
    sViewsWithIds.put(R.id.layout_loading, 20);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationPage2_2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A missing id leaves its slot null, and the null passes through the casts unchanged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage2_2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument's position equals its slot number, so the table and this list change together;
    // slot 3, for example, is taken as a plain View.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[5]
        , (android.widget.AutoCompleteTextView) bindings[6]
        , (android.widget.AutoCompleteTextView) bindings[7]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (android.widget.AutoCompleteTextView) bindings[9]
        , (android.widget.AutoCompleteTextView) bindings[10]
        , (android.widget.AutoCompleteTextView) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[20]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Resets the root tag that mapBindings used as a marker.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the root can be mapped back to it.
    setRootTag(root);
    // This runs after the field initializer set mDirtyFlags to -1L, and it narrows the word to 0x1
    // while scheduling the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The word is assigned, not ORed, so after this call it is exactly 0x1 whatever was set
      // before.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings resets the word to 0.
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
      // The snapshot and the reset share one synchronized block, so a flag set by another thread
      // lands either in this snapshot or after the reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
