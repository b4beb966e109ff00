/*
 * Binds the registration scene layout, whose only tracked view is its coordinator-layout root, and
 * keeps the dirty-flag bookkeeping a ViewDataBinding needs even when no expression is bound.
 * Construction first maps the inflated tree into an array and keeps the root. It then re-tags the
 * root and calls invalidateAll, which marks the binding dirty and asks for a rebind.
 * executeBindings later clears the flag without touching any view. The static inflate and bind
 * overloads pass this layout's id to the base class helpers.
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
 * The binding that the app's mapper builds for R.layout.activity_registration_reg_scene, over its root (no code looks up its views).
 */
public class ActivityRegistrationRegSceneBinding extends ViewDataBinding {

  /**
   * With no includes and a null id table, mapBindings collects only the root, which is why the
   * array length passed below is 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityRegistrationRegSceneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the length of the bindings array: slot 0 holds the root and no other view has a
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityRegistrationRegSceneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Removes the binding marker the layout put on the root, now that mapping no longer needs it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind or lookup on the same view returns
    // this instance rather than building another.
    setRootTag(root);
    // Comes after the field is set, because it can lead to executeBindings running.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the -1 left by the field initializer with the single bit this layout uses; any
      // nonzero value reads as pending.
      mDirtyFlags = 0x1L;
    }
    // Scheduling happens outside the lock, so the scheduler never waits on this binding's monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until a pass runs, since invalidateAll leaves 1 and only
      // executeBindings writes 0.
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
    // The local field count is 0, so no observable is tracked and a change never marks this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and zeroing under the same lock as invalidateAll means a concurrent invalidation
      // is either taken by this pass or stays set for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static ActivityRegistrationRegSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationRegSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationRegSceneBinding>inflateInternal(inflater, R.layout.activity_registration_reg_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationRegSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationRegSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationRegSceneBinding>inflateInternal(inflater, R.layout.activity_registration_reg_scene, null, false, component);
  }

  public static ActivityRegistrationRegSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationRegSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegistrationRegSceneBinding)bind(component, view, R.layout.activity_registration_reg_scene);
  }

}
