/*
 * Binds the FrameLayout root of the second redesigned registration page and four views inside it:
 * two frames, a progress bar and a loading view. The constructor maps the ids into a slot array,
 * hands slots 1 to 4 to the parent class in the order its constructor expects, keeps slot 0 as the
 * root and schedules a first rebind. With no variables and no observed fields, executeBindings has
 * nothing to apply and only clears the dirty flag.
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
 * The binding that the app's mapper builds for R.layout.activity_registration_redesign_page2: the views of FrameProgressBinding found in the layout.
 */
public class ActivityRegistrationRedesignPage2Binding extends app.databinding.FrameProgressBinding {

  /**
   * No included layouts, so only the id table below drives the view lookup.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must match the casts in the private constructor: 1 and 3 are FrameLayouts,
    // 2 the ProgressBar and 4 a plain View.
    sViewsWithIds.put(R.id.frame_one, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.frame_two, 3);
    sViewsWithIds.put(R.id.layout_loading, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityRegistrationRedesignPage2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root in slot 0 plus the four ids in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRegistrationRedesignPage2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed; the views follow in slot order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[4]);
    // Slot 0 is the root that mapBindings returns; clearing its tag leaves the view's tag free
    // once bound.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so the binding reports pending work until the first
    // executeBindings.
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
      // Starts true because the field begins at -1, and stays true until executeBindings resets
      // it.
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
    // No local fields are registered, so a change is never handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Only clears the flags; the layout has no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

}
