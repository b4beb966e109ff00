/*
 * Binds the ID verification success layout. mapBindings fills five slots, passing four id'd views
 * to the base class and keeping the root. setState stores an untyped state, sets its bit and
 * requests a rebind. executeBindings then copies the header and message onto the two text views,
 * but only when the state is an IdVerificationSuccessState. Any other value, or null, leaves their
 * text as it was.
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
 * The binding that the app's mapper builds for R.layout.fragment_id_verification_success: the views of IdVerificationSuccessBinding found in the layout.
 */
public class FragmentIdVerificationSuccessBinding extends app.databinding.IdVerificationSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4, in the same order in which the super call casts them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_view, 1);
    sViewsWithIds.put(R.id.animation_view, 2);
    sViewsWithIds.put(R.id.tv_header, 3);
    sViewsWithIds.put(R.id.tv_message, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for the state, one for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentIdVerificationSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentIdVerificationSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match sViewsWithIds: content view, animation view, header text,
    // message text.
    super(bindingComponent, root, 0, (View) bindings[1], (com.airbnb.lottie.LottieAnimationView) bindings[2],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Binds once at start, so a state already set is shown on the first pass.
    invalidateAll();
  }

  @Override
  public void setState(@Nullable Object state) {
    this.mState = state;
    synchronized(this) {
      // Bit 0x1 marks a state change; invalidateAll uses 0x2.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces a pending state bit with 0x2. This does not lose the state, because
      // executeBindings reads mState directly.
      mDirtyFlags = 0x2L;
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
      // The copied flags are never tested, so each pass rebinds from the current mState whatever
      // bits were set.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The state's header and message.
    if (mState instanceof verification.IdVerificationSuccessState) {
      verification.IdVerificationSuccessState state = (verification.IdVerificationSuccessState) mState;
      // getHeader goes to tvHeader and getMessage to tvMessage, each passed straight to setText.
      this.tvHeader.setText(state.getHeader());
      this.tvMessage.setText(state.getMessage());
    }
  }

}
