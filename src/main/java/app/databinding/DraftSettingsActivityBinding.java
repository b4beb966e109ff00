/*
 * Binds the draft settings screen from a three-slot array filled by mapBindings: slot 0 is the
 * root, slot 1 the root of the included toolbar, and slot 2 the FrameLayout fragment_container.
 * The constructor wraps slot 1 in a new IncludeToolbarBinding built with the same component, so
 * callers get the toolbar as a binding rather than a raw view. No variables exist: invalidateAll
 * marks a rebind pending and executeBindings only clears the mark.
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
 * Binding of R.layout.draft_settings_activity (layout): its included toolbar and the container of the draft
 * screens.
 */
public class DraftSettingsActivityBinding extends ViewDataBinding {

  /**
   * With no include table, the toolbar include is found by its id in sViewsWithIds like a plain
   * view, and its binding is built by hand in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  @NonNull
  private final View mboundView0;
  @NonNull
  public final databinding.IncludeToolbarBinding toolbarLayout;
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  private long mDirtyFlags = -1L;

  public DraftSettingsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DraftSettingsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbarLayout = new databinding.IncludeToolbarBinding(bindingComponent, (View) bindings[1]);
    // The cast throws ClassCastException if fragment_container is not a FrameLayout in the layout.
    this.fragmentContainer = (android.widget.FrameLayout) bindings[2];
    // Records this binding on the root so the library can find it from the view; the root's plain
    // tag was cleared just before.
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
  public static DraftSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DraftSettingsActivityBinding>inflateInternal(inflater, R.layout.draft_settings_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DraftSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftSettingsActivityBinding bind(@NonNull View view) {
    return (DraftSettingsActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.draft_settings_activity);
  }
}
