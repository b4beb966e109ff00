/*
 * Binds an EmailDialogState to the email dialog so that a progress view shows only while the state
 * is loading. setState stores the state, sets dirty bit 1 and asks for a rebind, and invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the object's lock, then applies the
 * visibility when either bit is set. The constructor unpacks three mapped views, clears their tags
 * and calls invalidateAll, so the first binding pass sets the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cometchat.pro.R;
import com.zalvara.android.feature.setting.email.data.EmailDialogState;

/**
 * Binding class for the email dialog layout.
 * Shows the progress frame while the state is loading.
 */
public class EmailDialogBinding extends ViewDataBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts callbackField = null;

  /**
   * Maps the container id to slot 2 of the array that mapBindings fills; the private constructor
   * casts that slot to FrameLayout.
   */
  @Nullable
  private static final SparseIntArray sparseIds = new SparseIntArray();

  static {
    sparseIds.put(R.id.container, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first pass clears it.
   */
  private long dirtyFlags = -1L;

  public EmailDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, callbackField, sparseIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
          int localFieldId, Object variable, int bindingInternalLayoutIndex) {
    // The super call registers zero observed fields, so every id reports no change.
    switch (localFieldId) {
      case 0:
        return false;
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    // Reading and clearing under one lock means a setState that races with this pass keeps its bit
    // for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // Get state from the data binding variable
    EmailDialogState state = this.state;

    // Field variables
    boolean stateLoading = false;
    int stateLoadingViewVISIBLEViewGONE = 0;
    // Mask 3 covers bit 1 (from setState) and bit 2 (from invalidateAll). For example, flags of 1
    // give 1 & 3 = 1, so the view is updated.
    if ((dirtyFlags & 3L) != 0L) {
      // A null state counts as not loading, which hides the progress view.
      stateLoading = state != null ? state.getLoading() : false;

      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= stateLoading ? 8L : 4L;
      }

      // 0 is View.VISIBLE and 8 is View.GONE, so a loading state shows the view and any other
      // state removes it from layout.
      int v = stateLoading ? 0 : 8;
      stateLoadingViewVISIBLEViewGONE = v;
    }

    // Update UI based on state
    if ((dirtyFlags & 3L) != 0L) {
      progressLayout.setVisibility(stateLoadingViewVISIBLEViewGONE);
    }
  }

  @Override
  public void setState(EmailDialogState emailDialogState) {
    state = emailDialogState;
    synchronized (this) {
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  private EmailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 1 go to the base class in that order, and slot 0 is the root RelativeLayout.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.progressLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
