/*
 * Builds this binding from a four-slot array: slot 0 is the FrameLayout root, slots 1 and 2 the
 * roots of the two included headers, and slot 3 the RecyclerView rv_content. Because sIncludes is
 * null, both includes are found by id like any other view and wrapped by hand in this package's
 * header bindings, each made with the same component. Without variables or tracked fields, the
 * dirty flag only marks a pending rebind, which executeBindings clears without writing to a view.
 */
package app.databinding;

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
 * The binding that the app's mapper builds for R.layout.fragment_premium_bottom_nav_about_lapsed: its
 * two headers (the compact one and the full one, each an included layout) and its list. Its screen
 * (BottomNavAboutLapsedContentFragment) uses it under the name MotionRecyclerBinding.
 */
public class DrameVioAboutLapsedBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 is the compact header and slot 2 the full one; the constructor's wrapping depends on
    // this order.
    sViewsWithIds.put(R.id.compact_topbar, 1);
    sViewsWithIds.put(R.id.topbar, 2);
    sViewsWithIds.put(R.id.rv_content, 3);
  }
  @NonNull
  public final app.databinding.DrameVioAppbarAboutToLapseCompactBinding compactTopbar;
  @NonNull
  public final app.databinding.DrameVioAppbarAboutToLapseBinding topbar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public DrameVioAboutLapsedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DrameVioAboutLapsedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each header binding's constructor runs here. It maps its own views from the included root,
    // calls invalidateAll and requests its own rebind, so the headers rebind independently of this
    // binding.
    this.compactTopbar = new app.databinding.DrameVioAppbarAboutToLapseCompactBinding(bindingComponent, (View) bindings[1]);
    this.topbar = new app.databinding.DrameVioAppbarAboutToLapseBinding(bindingComponent, (View) bindings[2]);
    this.rvContent = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root is cast as a FrameLayout, so the layout's top view must be one; its plain tag is
    // then cleared.
    this.mboundView0.setTag(null);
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


  @NonNull
  public static DrameVioAboutLapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrameVioAboutLapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrameVioAboutLapsedBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_about_lapsed, root, attachToRoot, component);
  }

  @NonNull
  public static DrameVioAboutLapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrameVioAboutLapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DrameVioAboutLapsedBinding>inflateInternal(inflater, R.layout.fragment_premium_bottom_nav_about_lapsed, null, false, component);
  }

  public static DrameVioAboutLapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrameVioAboutLapsedBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null and is passed to the library as given.
    return (DrameVioAboutLapsedBinding)bind(component, view, R.layout.fragment_premium_bottom_nav_about_lapsed);
  }

}
