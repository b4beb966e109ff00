/*
 * Connects a layout with a FrameLayout root to thirteen view fields of the parent binding and
 * carries one settable value. setIsEnabled stores the value, sets bit 0x1 of mDirtyFlags and
 * schedules a rebind. invalidateAll uses bit 0x2, and executeBindings takes and clears both bits
 * under the instance lock.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_redesign_page2_3: the views of RegistrationRedesignPage2_3Binding found in the layout.
 */
public class FragmentRegistrationRedesignPage2_3Binding extends app.databinding.RegistrationRedesignPage2_3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 13, with slot 0 left for the root, which is why mapBindings is asked for
    // 14 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_continue, 1);
    sViewsWithIds.put(R.id.et_college, 2);
    sViewsWithIds.put(R.id.et_highest_qualification, 3);
    sViewsWithIds.put(R.id.et_other_college, 4);
    sViewsWithIds.put(R.id.il_college, 5);
    sViewsWithIds.put(R.id.il_highest_qualification, 6);
    sViewsWithIds.put(R.id.il_other_college, 7);
    sViewsWithIds.put(R.id.layout_loading, 8);
    sViewsWithIds.put(R.id.scroll_view, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.tv_college, 11);
    sViewsWithIds.put(R.id.tv_heading, 12);
    sViewsWithIds.put(R.id.tv_highest_qualification, 13);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable (IsEnabled), and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationRedesignPage2_3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationRedesignPage2_3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8, layout_loading, must be a FrameLayout in the layout and slot 9 a NestedScrollView.
    // Any other class throws ClassCastException, and an id the layout lacks passes null.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 sits just above IsEnabled's 0x1. Assigning instead of OR-ing turns a pending 0x3 or
      // 0x1 into 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setIsEnabled(@Nullable java.lang.Object isEnabled) {
    // The field is written before the bit is set under the lock, so an executeBindings that sees
    // 0x1 also sees this value. From clear flags the result is 0x1; right after construction it is
    // 0x2 | 0x1 = 0x3.
    this.mIsEnabled = isEnabled;
    synchronized(this) {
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
      // Resetting to 0 under the lock makes hasPendingBindings return false until the next
      // setIsEnabled or invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
