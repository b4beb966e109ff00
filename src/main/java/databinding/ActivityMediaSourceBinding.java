/*
 * Binds the media source layout, exposing the camera button, gallery button and result text, and
 * keeping the root frame. mapBindings fills a four-slot array. Slot 0 holds the root, and slots 1
 * to 3 hold the views listed in sViewsWithIds. The private constructor copies each slot into its
 * field. The one dirty bit is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each time inside synchronized(this).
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
 * The media source screen of R.layout.activity_media_source: camera and gallery buttons and the text showing what was picked. The evvitix mapper builds this class for that layout.
 */
public class ActivityMediaSourceBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button cameraButton;

  @NonNull
  public final android.widget.Button galleryButton;

  @NonNull
  public final android.widget.TextView resultText;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1, 2 and 3 go to the camera button, gallery button and result text; slot 0 stays for
    // the root.
    sViewsWithIds.put(R.id.camera_button, 1);
    sViewsWithIds.put(R.id.gallery_button, 2);
    sViewsWithIds.put(R.id.result_text, 3);
  }

  /**
   * The root FrameLayout that holds the three views.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityMediaSourceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 4 is the largest index in sViewsWithIds, 3, plus one for slot 0; adding a
    // view needs a new index and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMediaSourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cameraButton = (android.widget.Button) bindings[1];
    this.galleryButton = (android.widget.Button) bindings[2];
    this.resultText = (android.widget.TextView) bindings[3];
    // The root comes from slot 0, which mapBindings always fills with the root view.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root tag so that setRootTag can store this binding on the view for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the single bit dirty; requestRebind schedules executeBindings to clear it.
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
      // The read and the reset happen under one lock, so a concurrent invalidateAll is either seen
      // here or left pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static ActivityMediaSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_media_source and casts the binding; root is only a parent when
    // attachToRoot is true and root is not null.
    return ViewDataBinding.<ActivityMediaSourceBinding>inflateInternal(inflater, R.layout.activity_media_source, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaSourceBinding>inflateInternal(inflater, R.layout.activity_media_source, null, false, component);
  }

  public static ActivityMediaSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaSourceBinding)bind(component, view, R.layout.activity_media_source);
  }

}
