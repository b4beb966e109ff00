/*
 * Fills in the landing-screen binding, including the nested binding of the included button
 * container. Static tables list the include in parent_container and the ids of the progress bar
 * and tagline; mapBindings turns them into five slots, which the constructor passes to the parent
 * class. Invalidation, pending checks and rebinds are forwarded to the nested binding, so both
 * rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * No variables: the dirty flags only track the included button container.
 */
public class ActivitySplashAchievementBindingImpl extends ActivitySplashAchievementBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 5 for slots 0 to 4: root, parent container, included layout, progress bar and tagline.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The button container is included inside parent_container (slot 1) and takes slot 2.
    sIncludes.setIncludes(1, new String[] {"layout_achievement_inputs_container"},
        new int[] {2}, new int[] {R.layout.layout_achievement_inputs_container});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 follow the include's slot 2; the order must match the casts in the
    // constructor.
    sViewsWithIds.put(R.id.pb_loading, 3);
    sViewsWithIds.put(R.id.tv_tagline, 4);
  }

  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivitySplashAchievementBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size passed here must equal the IncludedLayouts size above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySplashAchievementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, which is what onFieldChange checks as field 0.
    super(bindingComponent, root, 1, (FrameLayout) bindings[1],
        (LayoutAchievementInputsContainerBinding) bindings[2], (ProgressBar) bindings[3],
        (TextView) bindings[4]);
    // Attaches the nested binding to this one, so its rebinds are driven from here.
    setContainedBinding(this.inputContainer);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The include host keeps no layout tag once bound.
    this.parentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when either this binding or the included one has something to rebind.
    return inputContainer.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full invalidation, separate from bit 0x1 set by onFieldChange.
      mDirtyFlags = 2L;
    }
    // The included binding is invalidated too, so both rebind on the next pass.
    inputContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change reported on local field 0 with field id 0 sets bit 0x1; anything else is
    // ignored.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work after this binding's flags are reset.
    executeBindingsOn(inputContainer);
  }
}
