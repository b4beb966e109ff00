/*
 * Binds the bottom sheet layout for the third nudge without a photo. Its FrameLayout root holds
 * four views found by id: an ImageView, an AppCompatButton and two TextViews. One walk of the view
 * tree fills a five-slot array, and the four views go to the superclass in slot order. The root is
 * then tagged with this binding and marked dirty. Rebinding only clears the dirty flag, since no
 * variables or observed fields exist.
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
 * The binding that the app's mapper builds for R.layout.fragment_third_nudge_without_photo_bottom_sheet: the views of ThirdNudgeWithoutPhotoBottomSheetBinding found in the layout.
 */
public class FragmentThirdNudgeWithoutPhotoBottomSheetBinding extends databinding.ThirdNudgeWithoutPhotoBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 match the superclass parameter order, with slot 0 left for the root.
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.cta_button, 2);
    sViewsWithIds.put(R.id.description_text_view, 3);
    sViewsWithIds.put(R.id.title_text_view, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentThirdNudgeWithoutPhotoBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentThirdNudgeWithoutPhotoBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields; a cast that does not match the layout's view type throws a
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    // Slot 0 is the root. Clearing its marker tag comes before setRootTag records this binding on
    // it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-bits-set starting value to bit 0 and schedules the first rebind.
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
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the instance lock pairs with invalidateAll, so an invalidate made during a
      // rebind is not dropped.
      mDirtyFlags = 0;
    }
  }

}
