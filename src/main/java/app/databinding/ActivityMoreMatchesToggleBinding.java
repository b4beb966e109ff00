/*
 * Binds a settings layout topped by a toolbar and holding a switch. mapBindings fills eleven
 * slots: the root FrameLayout at index 0 and ten views found by id at indexes 1 to 10, passed to
 * the superclass in that order. Two nullable Boolean variables, collapsed and dismissible, are
 * stored by their setters. Each setter sets its own dirty bit, notifies property id 0 and requests
 * a rebind. invalidateAll sets 0x7, and executeBindings clears the flags without changing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class ActivityMoreMatchesToggleBinding extends SettingsToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten ids take slots 1 to 10, so with the root mapBindings is given 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.header_layout, 3);
    sViewsWithIds.put(R.id.toggle_switch, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.info_text, 7);
    sViewsWithIds.put(R.id.helper_text, 8);
    sViewsWithIds.put(R.id.footer_text, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @Nullable
  private Boolean mCollapsed;

  @Nullable
  private Boolean mDismissible;

  private long mDirtyFlags = -1L;

  public ActivityMoreMatchesToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMoreMatchesToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[10]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 = 0x1 (collapsed) | 0x2 (dismissible) | 0x4 (invalidate).
      mDirtyFlags = 0x7L;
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
  public void setCollapsed(@Nullable Boolean collapsed) {
    this.mCollapsed = collapsed;
    synchronized(this) {
      // ORed in: calling setCollapsed and then setDismissible before a pass leaves the flags at
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  public void setDismissible(@Nullable Boolean dismissible) {
    this.mDismissible = dismissible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Both setters notify id 0, the all-properties id, instead of a separate id per variable.
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The values stay in mCollapsed and mDismissible; clearing here only ends the pending state
    // that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
