/*
 * Finds the progress overlay and scene container by id and passes them to
 * ActivityAccountDeleteBinding. The public constructor runs mapBindings over a three-slot array.
 * The private constructor takes the root from slot 0, clears its tag, stores the binding on it and
 * marks a full rebind. With no variables, executeBindings only clears the pending flag, and the
 * static methods reuse the base class's layout id.
 */
package app.databinding;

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
 * The binding that the app's mapper builds for R.layout.activity_account_delete: the views of ActivityAccountDeleteBinding found in the layout.
 */
public class ActivityAccountDeleteBinding2 extends ActivityAccountDeleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The two ids take slots 1 and 2 and the root takes slot 0, which is why mapBindings is given
    // 3 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.progress_overlay, 1);
    sViewsWithIds.put(R.id.scene_container, 2);
  }

  /**
   * Typed as a plain View, because only setTag is called on it.
   */
  @NonNull
  private final View mboundView0;

  /**
   * Nonzero from the start, so hasPendingBindings is true even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityAccountDeleteBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAccountDeleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments must follow the base constructor's order: overlay first, then scene container.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass of executeBindings, which clears the flag.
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
   * The layout declares no variables, and the app no BR ids.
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
    synchronized(this) {
      // There are no values to copy into views. Clearing the flag ends the pending state that
      // hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityAccountDeleteBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns whatever binding the mapper builds for this layout id, cast to this concrete class.
    return ViewDataBinding.<ActivityAccountDeleteBinding2>inflateInternal(inflater, R.layout.activity_account_delete, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDeleteBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteBinding2 bind(@NonNull View view) {
    // Same lookup as ActivityAccountDeleteBinding.bind, except that the cast is to this concrete
    // class.
    return (ActivityAccountDeleteBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_delete);
  }
}
