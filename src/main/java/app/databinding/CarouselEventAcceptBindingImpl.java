/*
 * Binds the accept card: it finds the root LinearLayout, message text and accept button by id, and
 * on rebind writes the text and the button's click listener. Each setter stores its value, sets
 * its dirty bit under the lock and requests a rebind. executeBindings takes the bits and clears
 * them in one locked step. It then updates only the view whose own bit, or the invalidate bit, is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.ProfileContactedState;

public class CarouselEventAcceptBindingImpl extends CarouselEventAcceptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_message, 1);
    sViewsWithIds.put(R.id.btn_accept, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public CarouselEventAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CarouselEventAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Every bit is set, so the first pass writes the null text and clears the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 is text 0x1, state 0x2 and the invalidate bit 0x4.
      mDirtyFlags = 0x7L;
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
  public void setText(@Nullable String text) {
    this.mText = text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Both setters report field id 0, so listeners can't tell text from state.
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable ProfileContactedState state) {
    this.mState = state;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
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
    String text = mText;
    // Held in a final local so the click lambda keeps the state of this pass; a later setState
    // replaces the listener on the next rebind.
    final ProfileContactedState state = mState;
    // Example: setState alone leaves 0x2, and 0x2 & 0x5 is 0, so the text is not rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tvMessage.setText(text);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null state sets no listener, so taps do nothing until a state is set.
      this.btnAccept.setOnClickListener(state == null ? null : v -> state.accept());
    }
  }
}
