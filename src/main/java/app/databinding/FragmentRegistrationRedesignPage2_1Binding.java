/*
 * Maps the views of a redesigned registration layout into the base binding and tracks two dirty
 * bits. mapBindings fills 32 slots; slots 1 to 31 go to the base class by position, and slot 0,
 * the root FrameLayout, stays here. Bit 0x1 marks a new IsContinueEnabled value and bit 0x2 marks
 * a full invalidation. Both setters change mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings takes and clears the word, and hasPendingBindings is true while any bit
 * is set.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_redesign_page2_1: the views of RegistrationRedesignPage2_1Binding found in the layout.
 */
public class FragmentRegistrationRedesignPage2_1Binding extends databinding.RegistrationRedesignPage2_1Binding {

  /**
   * No include entries are declared, so every slot is a mapped id or the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 1 to 31 in table order, and slot 0 is the root, which gives the 32 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_continue, 1);
    sViewsWithIds.put(R.id.et_city, 2);
    sViewsWithIds.put(R.id.et_district, 3);
    sViewsWithIds.put(R.id.et_ethinic_origin, 4);
    sViewsWithIds.put(R.id.et_grew_up_in, 5);
    sViewsWithIds.put(R.id.et_living_in_since, 6);
    sViewsWithIds.put(R.id.et_residency_status, 7);
    sViewsWithIds.put(R.id.et_state, 8);
    sViewsWithIds.put(R.id.et_sub_community, 9);
    sViewsWithIds.put(R.id.il_city, 10);
    sViewsWithIds.put(R.id.il_district, 11);
    sViewsWithIds.put(R.id.il_ethinic_origin, 12);
    sViewsWithIds.put(R.id.il_grew_up_in, 13);
    sViewsWithIds.put(R.id.il_living_in_since, 14);
    sViewsWithIds.put(R.id.il_residency_status, 15);
    sViewsWithIds.put(R.id.il_state, 16);
    sViewsWithIds.put(R.id.il_sub_community, 17);
    sViewsWithIds.put(R.id.layout_loading, 18);
    sViewsWithIds.put(R.id.rl_no_caste_bar, 19);
    sViewsWithIds.put(R.id.scroll_view, 20);
    sViewsWithIds.put(R.id.switch_no_caste_bar, 21);
    sViewsWithIds.put(R.id.tv_city, 22);
    sViewsWithIds.put(R.id.tv_district, 23);
    sViewsWithIds.put(R.id.tv_ethinic_origin, 24);
    sViewsWithIds.put(R.id.tv_grew_up_in, 25);
    sViewsWithIds.put(R.id.tv_heading, 26);
    sViewsWithIds.put(R.id.tv_living_in_since, 27);
    sViewsWithIds.put(R.id.tv_no_caste_bar, 28);
    sViewsWithIds.put(R.id.tv_residency_status, 29);
    sViewsWithIds.put(R.id.tv_state, 30);
    sViewsWithIds.put(R.id.tv_subcommunity, 31);
  }

  /**
   * The root from slot 0, which the base class does not receive.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable (IsContinueEnabled), and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationRedesignPage2_1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A layout lacking one of these ids leaves its slot null, and the null passes through its cast
    // unchanged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationRedesignPage2_1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument position equals slot number; slot 5 is cast to EditText, slot 19 to View and slot
    // 21 to SwitchCompat, so table and casts change together.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.AutoCompleteTextView) bindings[6]
        , (android.widget.AutoCompleteTextView) bindings[7]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (android.widget.AutoCompleteTextView) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[18]
        , (android.view.View) bindings[19]
        , (androidx.core.widget.NestedScrollView) bindings[20]
        , (androidx.appcompat.widget.SwitchCompat) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the marker tag that mapBindings read from the root.
    this.mboundView0.setTag(null);
    // Links the root view back to this binding.
    setRootTag(root);
    // This runs after the initializer set the word to -1L, and it narrows the word to 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The word is assigned, so any earlier 0x1 is dropped: after setIsContinueEnabled and then
      // invalidateAll the word is 0x2, not 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the word.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setIsContinueEnabled(@Nullable java.lang.Object isContinueEnabled) {
    // The inherited field is assigned before the lock is taken; only the flag update is
    // synchronized.
    this.mIsContinueEnabled = isContinueEnabled;
    synchronized(this) {
      // The bit is ORed, so a pending 0x2 survives: after construction and this call the word is
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset share one lock, so a bit set concurrently lands in this snapshot or
      // after the reset; with 0x3 pending, the snapshot is 0x3 and the word becomes 0.
      mDirtyFlags = 0;
    }
  }

}
