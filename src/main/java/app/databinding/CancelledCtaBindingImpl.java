/*
 * Binds the cancelled card: it finds the root LinearLayout, message text and delete button by id,
 * and keeps one dirty bit per bindable value plus one for invalidateAll. Each setter stores its
 * value, sets its bit under the lock, reports a change and requests a rebind. executeBindings
 * takes a snapshot of the bits and clears them, then writes the text and the button's visibility
 * only when their own bit or the invalidate bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class CancelledCtaBindingImpl extends CancelledCtaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_message, 1);
    sViewsWithIds.put(R.id.btn_delete, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public CancelledCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Slots match sViewsWithIds; slot 0 is the root layout, which mapBindings finds through its
   * layout tag.
   */
  private CancelledCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Every bit is set, so the first rebind writes the current values to both views: an unset
    // message gives null text and an unset flag hides the button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3f sets all six bits: 0x1 message, 0x2 ctaInfo, 0x4 showDeleteCta, 0x8 isSuper, 0x10
      // viewState and 0x20 for invalidateAll itself.
      mDirtyFlags = 0x3fL;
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
  public void setMessage(@Nullable String message) {
    this.mMessage = message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Every setter here reports field id 0, so a listener can't tell which property changed.
    notifyPropertyChanged(0);
    // requestRebind schedules one pass, so several setters called together are applied by a single
    // executeBindings that sees all their bits.
    super.requestRebind();
  }

  @Override
  public void setCtaInfo(@Nullable relationship.state.RelationshipState2 ctaInfo) {
    this.mCtaInfo = ctaInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  public void setShowDeleteCta(@Nullable Boolean showDeleteCta) {
    this.mShowDeleteCta = showDeleteCta;
    synchronized(this) {
      // Bit 0x4 is the one executeBindings tests, through mask 0x24, before it touches the delete
      // button.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  public void setIsSuper(@Nullable Boolean isSuper) {
    this.mIsSuper = isSuper;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  public void setViewState(@Nullable relationship.state.RelationshipState2 viewState) {
    this.mViewState = viewState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    String message = mMessage;
    Boolean showDeleteCta = mShowDeleteCta;
    // Example: after setMessage alone the bits are 0x1; 0x1 & 0x21 is non-zero, so the text is
    // written, while 0x1 & 0x24 is 0, so the button is left alone.
    if ((dirtyFlags & 0x21L) != 0) {
      this.tvMessage.setText(message);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // safeUnbox turns null into false, so an unset showDeleteCta gives GONE and only TRUE gives
      // VISIBLE.
      this.btnDelete.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showDeleteCta) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
