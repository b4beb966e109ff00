/*
 * Wraps the empty-case bottom-sheet layout's root in a binding with no mapped children, variables
 * or watched fields. inflate and bind reach the constructor through the mapper by layout id. The
 * constructor tags the root and schedules a pass that only clears the dirty flag, so
 * hasPendingBindings turns false once that pass runs.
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
 * Binding of R.layout.layout_bottomsheet_empty_case (layout). The code looks up and binds none of the layout's views, so
 * the binding holds only its root.
 */
public class EmptyCaseBottomSheetBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * A null table makes mapBindings look for no ids and fill only the root slot.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public EmptyCaseBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EmptyCaseBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root is cast to View, so the layout root may be any view type.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Lets bind on this root return this instance instead of building another.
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
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells a generic setVariable caller that the id is not a variable of this
    // layout.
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
  public static EmptyCaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EmptyCaseBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_empty_case, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyCaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCaseBottomSheetBinding bind(@NonNull View view) {
    // The mapper is keyed by layout id, so the view must come from
    // R.layout.layout_bottomsheet_empty_case for the cast to hold.
    return (EmptyCaseBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bottomsheet_empty_case);
  }
}
