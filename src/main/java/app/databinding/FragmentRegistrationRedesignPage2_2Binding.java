/*
 * Connects a layout with a FrameLayout root to the nineteen view fields of the parent binding. The
 * public constructor has mapBindings walk the view tree once and put each view whose id is in
 * sViewsWithIds at its fixed slot. The private constructor then casts each slot and hands it
 * upward. mDirtyFlags is guarded by the instance lock and marks a pending rebind: invalidateAll
 * sets it and executeBindings clears it.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_redesign_page2_2: the views of FragmentRegistrationRedesignPage2_2Binding found in the layout.
 */
public class FragmentRegistrationRedesignPage2_2Binding extends databinding.FragmentRegistrationRedesignPage2_2Binding {

  /**
   * Null, so no view is bound through include entries; every slot is filled from sViewsWithIds or
   * from the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root, so ids number from 1; the top slot, 19, is why mapBindings is
    // asked for 20 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_continue, 1);
    sViewsWithIds.put(R.id.et_diet, 2);
    sViewsWithIds.put(R.id.et_have_children, 3);
    sViewsWithIds.put(R.id.et_height, 4);
    sViewsWithIds.put(R.id.et_marital_status, 5);
    sViewsWithIds.put(R.id.et_no_of_children, 6);
    sViewsWithIds.put(R.id.il_diet, 7);
    sViewsWithIds.put(R.id.il_have_children, 8);
    sViewsWithIds.put(R.id.il_height, 9);
    sViewsWithIds.put(R.id.il_marital_status, 10);
    sViewsWithIds.put(R.id.il_no_of_children, 11);
    sViewsWithIds.put(R.id.layout_loading, 12);
    sViewsWithIds.put(R.id.scroll_view, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.tv_diet, 15);
    sViewsWithIds.put(R.id.tv_have_children, 16);
    sViewsWithIds.put(R.id.tv_height, 17);
    sViewsWithIds.put(R.id.tv_marital_status, 18);
    sViewsWithIds.put(R.id.tv_no_of_children, 19);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationRedesignPage2_2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationRedesignPage2_2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the parent constructor's parameters. A slot whose id the layout
    // lacks arrives as null, and a view of another class throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[5]
        , (android.widget.AutoCompleteTextView) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.ScrollView) bindings[13]
        , (androidx.appcompat.widget.Toolbar) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag now that mapBindings has placed it in slot 0.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Runs last, after every field is set, and replaces the starting value -1L with the single bit
    // 0x1.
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
  public void setIsContinueEnabled(@Nullable java.lang.Boolean isContinueEnabled) {
    // Only stores into the inherited field; no dirty bit is set and no rebind is requested.
    this.mIsContinueEnabled = isContinueEnabled;
  }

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
      // The snapshot and reset happen under the lock that invalidateAll uses, so a bit set
      // meanwhile is either taken here or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
