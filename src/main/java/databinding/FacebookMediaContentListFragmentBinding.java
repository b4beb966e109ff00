/*
 * Binds a layout whose FrameLayout root holds one FileListView, and hands that list to callers as
 * fileList. The constructor maps the view tree into a two-slot array, casts the slots into the
 * fields, then marks the binding dirty. executeBindings only clears that mark, because there are
 * no variables or observed fields to push into views. The inflate and bind methods all resolve to
 * the same layout id.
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
 * The media content list of R.layout.fragment_media_content_list_fragment: the file list the device and Facebook content fragments render. The evvitix mapper builds this class for that layout.
 */
public class FacebookMediaContentListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView fileList;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array goes to the view with id file_list; slot 0 is taken by the
    // root, cast into mboundView0 below.
    sViewsWithIds.put(R.id.file_list, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FacebookMediaContentListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the array that mapBindings fills: index 0 for the root FrameLayout, index
    // 1 for the file list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FacebookMediaContentListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing here is observed, which is why onFieldChange can return
    // false for every call.
    super(bindingComponent, root, 0);
    this.fileList = (com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView) bindings[1];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tag the layout gave the root, then calling setRootTag, leaves the root tagged
    // with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending bit, so hasPendingBindings reports true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value (-1L) with the single bit; both values are non-zero, so
      // the binding counts as pending either way.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, then false until the next
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false for every id tells the caller that the value was not taken.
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
      // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost
      // between the read and the clear.
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static FacebookMediaContentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookMediaContentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacebookMediaContentListFragmentBinding>inflateInternal(inflater, R.layout.fragment_media_content_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FacebookMediaContentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookMediaContentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FacebookMediaContentListFragmentBinding>inflateInternal(inflater, R.layout.fragment_media_content_list_fragment, null, false, component);
  }

  public static FacebookMediaContentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacebookMediaContentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by this layout's id; the cast throws
    // ClassCastException if the result is another type.
    return (FacebookMediaContentListFragmentBinding)bind(component, view, R.layout.fragment_media_content_list_fragment);
  }

}
