/*
 * Data binding for the congratulation app-rating sheet, filling the profile-card views of the
 * ProfileGuidelineBinding superclass. The constructor lets mapBindings find twelve views by id,
 * hands them up in slot order, and marks the binding dirty. No variables exist, so a binding pass
 * only clears the dirty flag.
 */
package databinding;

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
 * The binding that the app's mapper builds for R.layout.bottomsheet_congratulation_app_rating: the views of ProfileGuidelineBinding found in the layout.
 */
public class BottomsheetCongratulationAppRatingBinding extends app.databinding.ProfileGuidelineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 12 follow the order of the superclass constructor's view parameters. Slot 0 is
    // the root FrameLayout.
    sViewsWithIds.put(R.id.overlay_view, 1);
    sViewsWithIds.put(R.id.start_guideline, 2);
    sViewsWithIds.put(R.id.end_guideline, 3);
    sViewsWithIds.put(R.id.first_image, 4);
    sViewsWithIds.put(R.id.second_image, 5);
    sViewsWithIds.put(R.id.avatar_image, 6);
    sViewsWithIds.put(R.id.name_text, 7);
    sViewsWithIds.put(R.id.age_text, 8);
    sViewsWithIds.put(R.id.city_text, 9);
    sViewsWithIds.put(R.id.profession_text, 10);
    sViewsWithIds.put(R.id.status_text, 11);
    sViewsWithIds.put(R.id.badge_image, 12);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public BottomsheetCongratulationAppRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve ids mapped above. An id placed past slot 12 needs
    // this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private BottomsheetCongratulationAppRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the view with that id in the layout, or the constructor
    // throws ClassCastException. For example, slot 6 must hold a CircleImageView.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.zalvara.android.utils.CircleImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then records this binding on the
    // root.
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
      // Reading and clearing the flags in one synchronized block means an invalidateAll on another
      // thread either lands before the clear or leaves a fresh pending bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
