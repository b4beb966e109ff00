/*
 * Wraps the live call's ended layout and exposes two pictures, the remote member's name and the
 * top bar. Ids map to slots in the array that mapBindings fills. The constructor casts each slot
 * into its typed field, then clears the root's tag and records this binding on it. The layout
 * binds no values, so the flag that invalidateAll sets only marks a rebind as pending until
 * executeBindings clears it.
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
 * Binding of R.layout.zalvara_live_ended_screen (layout): the live call's ended scene, with the views the migrated call
 * screen binds (the remote member's name and pictures, the top bar it pads to the inset).
 */
public class FenteRioEndedScreenBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, so the four ids take 1 to 4 in this order; changing the order moves the
    // slots that each cast in the constructor reads.
    sViewsWithIds.put(R.id.cv_remote_user_profile_pic, 1);
    sViewsWithIds.put(R.id.top_bar, 2);
    sViewsWithIds.put(R.id.tv_remote_user_name, 3);
    sViewsWithIds.put(R.id.user_profile_pic, 4);
  }

  @NonNull
  public final android.widget.ImageView cvRemoteUserProfilePic;

  @NonNull
  public final android.view.View topBar;

  @NonNull
  public final android.widget.TextView tvRemoteUserName;

  @NonNull
  public final android.widget.ImageView userProfilePic;

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public FenteRioEndedScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FenteRioEndedScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cvRemoteUserProfilePic = (android.widget.ImageView) bindings[1];
    this.topBar = (android.view.View) bindings[2];
    this.tvRemoteUserName = (android.widget.TextView) bindings[3];
    // Both picture fields require an ImageView and the name field a TextView, while topBar accepts
    // any View.
    this.userProfilePic = (android.widget.ImageView) bindings[4];
    this.mboundView0 = (View) bindings[0];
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
      // Reads the flag under the monitor that invalidateAll and executeBindings use to write it.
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
  public static FenteRioEndedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FenteRioEndedScreenBinding>inflateInternal(inflater, R.layout.zalvara_live_ended_screen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FenteRioEndedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenteRioEndedScreenBinding bind(@NonNull View view) {
    // The result comes from the app's mapper by layout id, so the mapper must map
    // zalvara_live_ended_screen to this class, or the cast throws.
    return (FenteRioEndedScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zalvara_live_ended_screen);
  }
}
