/*
 * Gives a voice-call screen typed handles on six views: an avatar, an icon, two texts, a scene
 * container and a poor-network indicator. The public constructor has mapBindings fill seven slots
 * from the root by the indexes in sViewsWithIds. The private constructor casts slots 1 to 6 into
 * the public fields and keeps slot 0, the root FrameLayout. The instance lock guards a dirty flag
 * that invalidateAll sets, hasPendingBindings reads and executeBindings clears, and nothing is
 * bound to the views. The static helpers inflate the layout or look up the binding of an existing
 * view.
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
 * The views of R.layout.activity_voice_call that the code uses; the app's mapper builds this class for that layout.
 */
public class ActivityVoiceCallBinding extends ViewDataBinding {

  /**
   * Each view comes from the slot that sViewsWithIds gives its id; sceneContainer, at slot 5, is
   * cast to FrameLayout, so the layout must use a FrameLayout or a subclass of it there.
   */
  @NonNull
  public final android.view.View avatarImage;

  @NonNull
  public final android.view.View iconImage;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.TextView primaryText;

  @NonNull
  public final android.widget.FrameLayout sceneContainer;

  @NonNull
  public final android.view.View tvNetworkPoor;

  /**
   * Null because the layout includes no other layouts, so no nested bindings are built.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 6, and slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.icon_image, 2);
    sViewsWithIds.put(R.id.message_text, 3);
    sViewsWithIds.put(R.id.primary_text, 4);
    sViewsWithIds.put(R.id.scene_container, 5);
    sViewsWithIds.put(R.id.tv_network_poor, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityVoiceCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: six ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityVoiceCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.avatarImage = (android.view.View) bindings[1];
    this.iconImage = (android.view.View) bindings[2];
    this.messageText = (android.widget.TextView) bindings[3];
    this.primaryText = (android.widget.TextView) bindings[4];
    this.sceneContainer = (android.widget.FrameLayout) bindings[5];
    this.tvNetworkPoor = (android.view.View) bindings[6];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that every field is assigned before a rebind is requested.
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
      // True until the first executeBindings, since the flag starts at -1 and invalidateAll sets
      // it to 1.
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
    // Clearing under the lock means an invalidateAll that comes later stays pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, null, false, component);
  }

  public static ActivityVoiceCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this class.
    return (ActivityVoiceCallBinding)bind(component, view, R.layout.activity_voice_call);
  }

}
