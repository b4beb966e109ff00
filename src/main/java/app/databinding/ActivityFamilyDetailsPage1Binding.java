/*
 * Binds the family-details page layout. mapBindings finds the root FrameLayout, and through
 * sViewsWithIds the scroll view and the progress bar, which go to the superclass. setLoading
 * stores a loading flag, marks a dirty bit and asks for a rebind. executeBindings then clears the
 * flags under the lock and shows or hides the progress bar from that flag. invalidateAll, called
 * once at the end of construction, sets its own bit so that the first pass also applies the
 * visibility.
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
 * The binding that the app's mapper builds for R.layout.activity_family_details_page1: the views of FamilyDetailsPage1Binding found in the layout.
 */
public class ActivityFamilyDetailsPage1Binding extends databinding.FamilyDetailsPage1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 of the bindings array holds the root, so the ids start at 1. The 3 passed to
    // mapBindings is the root plus two ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.progress_loading, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityFamilyDetailsPage1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityFamilyDetailsPage1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared once the root is mapped, and setRootTag then ties this binding to
    // the root view.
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
  public void setLoading(@Nullable Boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      // Bit 0x2 is the loading variable. It is ORed in so that a pending invalidateAll bit stays
      // set.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter that runs during the pass marks a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both invalidateAll (0x1) and setLoading (0x2). For example, after
    // setLoading(false) the flags are 0x2, 0x2 & 0x3 is nonzero, and the bar becomes GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // Shown only while loading is true; null counts as not loading.
      boolean loading = Boolean.TRUE.equals(mLoading);
      progressLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
  }

}
