/*
 * Binds the first family details page. Its four auto-complete fields, loading view, progress
 * button and retry button come from one mapBindings pass and go to the superclass in slot order.
 * The one variable, enable, is stored by setEnable under dirty bit 0x2, and the next pass sets the
 * progress button's enabled state from it. invalidateAll's bit 0x1 triggers the same update, so
 * the first pass after construction applies the current enable value.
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
 * The binding that the app's mapper builds for R.layout.fragment_family_details_page1: the views of FragmentFamilyDetailsPage1Binding found in the layout.
 */
public class FragmentFamilyDetailsPage1Binding extends databinding.FragmentFamilyDetailsPage1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The four field ids take slots 1 to 4, followed by the loading layout, the progress button
    // and the retry button. Slot 0 is the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_father_details, 1);
    sViewsWithIds.put(R.id.et_mother_details, 2);
    sViewsWithIds.put(R.id.et_no_of_brothers, 3);
    sViewsWithIds.put(R.id.et_no_of_sisters, 4);
    sViewsWithIds.put(R.id.layout_loading, 5);
    sViewsWithIds.put(R.id.progress_button, 6);
    sViewsWithIds.put(R.id.retry_button, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentFamilyDetailsPage1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root and seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentFamilyDetailsPage1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[1]
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.view.View) bindings[5]
        , (com.zalvara.android.ui.progressbutton.ProgressStateButton) bindings[6]
        , (android.view.View) bindings[7]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so the first pass writes the button's enabled state even if setEnable is never
    // called.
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
  public void setEnable(@Nullable Boolean enable) {
    // Stored before the bit is set, so the scheduled pass reads this value.
    this.mEnable = enable;
    synchronized(this) {
      // Bit 0x2 belongs to this variable. executeBindings checks it together with invalidateAll's
      // 0x1.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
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
      // Snapshot and clear in one locked step. A setEnable during the pass sets 0x2 again and asks
      // for another pass.
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers both bits. After construction the flags are 0x1, so 0x1 & 0x3 = 1 and the
    // button updates; with no bit set the button is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      // The continue button is pressable only while enable is true; null counts as disabled.
      progressButton.setEnabled(Boolean.TRUE.equals(mEnable));
    }
  }

}
