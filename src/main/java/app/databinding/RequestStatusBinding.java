/*
 * Binds a request status layout with a ConstraintLayout root, extending SpNotContactedBindingBase.
 * mapBindings collects the root and five id-tagged views (a progress button, a tick image, a
 * connect card, a background RelativeLayout and a status TextView) into six slots. The private
 * constructor passes them to the base class, tags the root and schedules a rebind, and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;
import com.yadavshaadi.android.R;

@SuppressWarnings("unchecked")
public class RequestStatusBinding extends SpNotContactedBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 to 5 in this map decide which array slot each view lands in.
    sViewsWithIds.put(R.id.btn_send_message_overlay, 1);
    sViewsWithIds.put(R.id.iv_tick, 2);
    sViewsWithIds.put(R.id.btn_connect, 3);
    sViewsWithIds.put(R.id.rel_bg, 4);
    sViewsWithIds.put(R.id.tvRequestStatus, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public RequestStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RequestStatusBinding(DataBindingComponent bindingComponent, View root, Object[]
                                 bindings) {
    // bindings[3] (btn_connect) goes first as a CardView, followed by slots 1, 2, 4 and 5 in the
    // base constructor's order.
    super(bindingComponent, root, 0
              , (CardView) bindings[3]
              , (CircularProgressButton) bindings[1]
              , (AppCompatImageView) bindings[2]
              , (RelativeLayout) bindings[4]
              , (TextView) bindings[5]
              );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags and schedules the first rebind, so a binding is pending from the moment it is
    // built.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }


  @Override
  public void invalidateAll() {
      synchronized(this) {
          // The value is 0x2 rather than 0x1, but any nonzero value makes hasPendingBindings true
          // until executeBindings resets it to 0.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so field changes never trigger a rebind.
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
