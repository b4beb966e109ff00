/*
 * Binds the undo card: it finds the root FrameLayout and the message text, stores the view state
 * through setViewState and, on rebind, points the text's click listener at that state. The setter
 * sets bit 0x1 under the lock and requests a rebind. executeBindings takes and clears the bits in
 * one locked step, then replaces the listener when any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.MemberConnectUndoState;

public class CarouselStateBindingImpl extends CarouselStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_message, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public CarouselStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CarouselStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Both bits are set, so the first pass runs and leaves the text without a listener until a
    // state arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 is the viewState bit 0x1 plus the invalidate bit 0x2.
      mDirtyFlags = 0x3L;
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
  public void setViewState(@Nullable MemberConnectUndoState viewState) {
    this.mViewState = viewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The change is reported as field id 0, the same id every setter here uses.
    notifyPropertyChanged(0);
    super.requestRebind();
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
    // Copied to a final local so the lambda captures the state of this pass, not whatever the
    // field holds later.
    final MemberConnectUndoState viewState = mViewState;
    if ((dirtyFlags & 0x3L) != 0) {
      // Tapping the sent card dismisses it: the connect is queued now rather than when the card goes.
      this.tvMessage.setOnClickListener(viewState == null ? null : v -> viewState.dismiss());
    }
  }
}
