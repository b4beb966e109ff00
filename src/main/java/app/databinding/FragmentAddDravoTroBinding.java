/*
 * Binds the tag-picking fragment layout: mapBindings finds the cancel, list and submit views, and
 * the superclass holds them. Two setters store the selected count and the enabled state in
 * superclass fields, set a dirty bit and request a rebind. executeBindings then writes both values
 * to the submit button in one pass. A setter may run before or after the views are shown, because
 * the pending pass reads the latest values.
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
 * The binding that the app's mapper builds for R.layout.fragment_add_personality_tags: the views of FragmentAddPersonalityTagsBinding found in the layout.
 */
public class FragmentAddDravoTroBinding extends databinding.FragmentAddPersonalityTagsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_button, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.submit_button, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentAddDravoTroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4: the root in slot 0 and the three views with ids in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAddDravoTroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.zalvara.android.ui.progressbutton.ProgressStateButton) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's marker tag once mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and requests a first pass, so the button gets its text and state even if no
    // setter is ever called.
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
  public void setSelectedCount(int selectedCount) {
    this.mSelectedCount = selectedCount;
    synchronized(this) {
      // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so this change causes the
      // button to be rewritten.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setSubmitEnabled(boolean submitEnabled) {
    this.mSubmitEnabled = submitEnabled;
    synchronized(this) {
      // Shares bit 0x2 with setSelectedCount, so either setter makes executeBindings rewrite both
      // the text and the enabled state.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  /** The submit button: "Save (n/5)" with the picked count, enabled as set. */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers the 0x1 from invalidateAll and the 0x2 from the setters. For example, after
    // setSelectedCount(3) the flags are 0x2, 0x2 & 0x3 is 2, and the text is built from the string
    // resource with 3 as its argument.
    if ((dirtyFlags & 0x3L) != 0) {
      submitButton.setText(getRoot().getContext().getString(R.string.save_hobbies_count, mSelectedCount));
      submitButton.setEnabled(mSubmitEnabled);
    }
  }

}
