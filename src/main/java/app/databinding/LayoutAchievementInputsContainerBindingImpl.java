/*
 * Builds the concrete binding for layout_achievement_inputs_container. It maps the root
 * LinearLayout and four buttons by id, passes the buttons to the abstract parent's constructor,
 * and keeps the root for itself. Construction marks the binding dirty and schedules a rebind.
 * executeBindings then only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * This binding has no variables, so binding only clears the dirty flag.
 */
public class LayoutAchievementInputsContainerBindingImpl extends LayoutAchievementInputsContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 must follow the order of the button parameters in the parent constructor, which
    // the cast list below relies on.
    sViewsWithIds.put(R.id.btn_morph_login, 1);
    sViewsWithIds.put(R.id.btn_morph_sign_up, 2);
    sViewsWithIds.put(R.id.gsignin, 3);
    sViewsWithIds.put(R.id.btn_morph_mobile, 4);
  }

  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutAchievementInputsContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 for the root and 1 to 4 for the mapped buttons. sIncludes is null, so no
    // included layout is bound.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutAchievementInputsContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2],
        (Button) bindings[3], (Button) bindings[4]);
    // Slot 0 holds the root, which this cast requires to be a LinearLayout. Its tag is cleared
    // before setRootTag stores this binding there.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 1 and requests a rebind; the pending state lasts until
      // executeBindings sets 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
