/*
 * Binds the settings app bar layout, which settings screens include, and passes its toolbar view
 * to the ToolbarBinding superclass constructor instead of holding a field of its own. Callers
 * reach it only through bind, which builds a new binding over the include's root on each call. The
 * layout has no variables, so the single dirty bit set by invalidateAll is cleared by
 * executeBindings and nothing else happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The binding of R.layout.layout_settings_toolbar (the settings screens' app bar, included in
 * their layouts): its toolbar.
 */
public class LayoutSettingsToolbarBinding extends ToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar takes slot 1 because slot 0 is the root, which gives the constructor its slot
    // count of 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  private long mDirtyFlags = -1L;

  public LayoutSettingsToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutSettingsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast expects the view with id toolbar to be an androidx Toolbar. A platform Toolbar or
    // another view type in the layout would throw ClassCastException here.
    super(bindingComponent, root, 0, (Toolbar) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  /** The binding of an included settings toolbar (the include's root view). */
  @NonNull
  public static LayoutSettingsToolbarBinding bind(@NonNull View view) {
    // Each call builds a new binding with a null component. It does not look for a binding already
    // registered on the view, so calling it twice on the same root gives two instances.
    return new LayoutSettingsToolbarBinding(null, view);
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
      // Returning inside the synchronized block reads the flag under the same lock that
      // invalidateAll and executeBindings write it under.
      return mDirtyFlags != 0;
    }
  }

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
}
