/*
 * Binds an onboarding list item whose root is a ConstraintLayout. mapBindings walks the view tree
 * once, filling a 12-slot array with the root and 11 id-tagged views, and the private constructor
 * casts them to the base class's view types. A dirty-flag word marks a pending rebind:
 * invalidateAll sets it and schedules one, and executeBindings clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;
import com.yadavshaadi.android.R;

@SuppressWarnings("unchecked")
public class OnboardingItemBinding extends BaseOnboardingItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 11 follow in order; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.fl_item_number_container, 1);
    sViewsWithIds.put(R.id.cv_item_index, 2);
    sViewsWithIds.put(R.id.tv_index, 3);
    sViewsWithIds.put(R.id.img_tick, 4);
    sViewsWithIds.put(R.id.anim_tick, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.expandable_description, 7);
    sViewsWithIds.put(R.id.onboardingThumbnailView, 8);
    sViewsWithIds.put(R.id.img_thumb_nail, 9);
    sViewsWithIds.put(R.id.overlay, 10);
    sViewsWithIds.put(R.id.play_btn, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 (every bit set) keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public OnboardingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root plus 11 ids; an id added at index 12 would need this count raised to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private OnboardingItemBinding(DataBindingComponent bindingComponent, View root, Object[]
                                 bindings) {
    // Order follows the base constructor: bindings[5] (anim_tick) goes first as a
    // LottieAnimationView, then bindings[2] (cv_item_index) as a ShapeableImageView. A layout view
    // whose class differs from its cast throws ClassCastException.
    super(bindingComponent, root, 0
              , (LottieAnimationView) bindings[5]
              , (ShapeableImageView) bindings[2]
              , (ExpandableLayout2) bindings[7]
              , (FrameLayout) bindings[1]
              , (ImageView) bindings[9]
              , (AppCompatImageView) bindings[4]
              , (CardView) bindings[8]
              , (View) bindings[10]
              , (AppCompatImageView) bindings[11]
              , (AppCompatTextView) bindings[3]
              , (AppCompatTextView) bindings[6]
              );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }


  @Override
  public void invalidateAll() {
      synchronized(this) {
          // hasPendingBindings tests only for nonzero, so this single bit marks the binding dirty
          // until executeBindings zeroes it.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change elsewhere never dirties this binding.
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
