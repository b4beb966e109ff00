/*
 * Fills the databinding.ActivityRegistrationPage2Binding base from a FrameLayout-rooted layout. A
 * step bar view, a FragmentContainerView host and a loading FrameLayout are found by id and passed
 * to the base in slot order. The root stays here, and invalidateAll and executeBindings only set
 * and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * Shares its simple name with its base class in the other package, so the extends clause needs the
 * qualified name.
 */
public class ActivityRegistrationPage2Binding extends databinding.ActivityRegistrationPage2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_reg2_stepbar, 1);
    // Slots 1 to 3 match the base constructor's order: step bar, fragment host, loading layout.
    sViewsWithIds.put(R.id.fcv_reg2_host, 2);
    sViewsWithIds.put(R.id.layout_loading, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityRegistrationPage2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityRegistrationPage2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-bits -1 with the single bit and schedules the first rebind.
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
      mDirtyFlags = 0;
    }
  }
}
