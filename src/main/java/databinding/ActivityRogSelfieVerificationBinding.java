/*
 * Binds the selfie-verification layout to eight views handed to its superclass: a button, two text
 * views, three image views, a linear container and a progress bar. mapBindings walks the inflated
 * tree once, putting the root in slot 0 and each listed id in the slot the static table gives it.
 * The constructor then casts slots 1 to 8, in order, for the superclass. No inflate or bind method
 * is offered, so instances come only through the public constructor. The dirty flag is set on
 * construction and cleared by executeBindings, with no view written.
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
 * The binding that the app's mapper builds for R.layout.activity_rog_selfie_verification: the views of ActionCardBinding found in the layout.
 */
public class ActivityRogSelfieVerificationBinding extends app.databinding.ActionCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 8; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.avatar_image, 4);
    sViewsWithIds.put(R.id.badge_image, 5);
    sViewsWithIds.put(R.id.icon_image, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityRogSelfieVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityRogSelfieVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows slot numbers; for example, action_button sits in slot 1 and is cast
    // to Button first.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[8]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty as the last step, after every view is in place.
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
      // Taking and zeroing the flags under the lock keeps a concurrent invalidateAll from being
      // lost.
      mDirtyFlags = 0;
    }
  }

}
