/*
 * Wraps the inflated layout_close view, with the root as its only mapped view and no variables.
 * Its inflate and bind go through ViewDataBinding's static helpers, which hand the layout id to
 * DataBindingUtil, instead of calling the constructor. Construction marks the binding dirty, and
 * executeBindings only clears the flags.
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
 * Binding of R.layout.layout_close: the close button that the call-end reason sheet includes (CallEndReasonBinding.layoutClose);
 * the code clicks its root.
 */
public class LayoutCloseBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null, like sIncludes, so mapBindings maps no view by id and only slot 0, the root, is filled.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root; its tag is cleared before setRootTag stores this binding on it.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly 0x1 and schedules the rebind that brings the flags back to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use to write
      // them.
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
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static LayoutCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal passes the layout id and attachToRoot to DataBindingUtil, so attaching is
    // not handled in this class.
    return ViewDataBinding.<LayoutCloseBinding>inflateInternal(inflater, R.layout.layout_close, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloseBinding bind(@NonNull View view) {
    // The data-binding library resolves the binding from R.layout.layout_close; the cast requires
    // that result to be a LayoutCloseBinding.
    return (LayoutCloseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_close);
  }
}
