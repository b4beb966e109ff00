/*
 * Binds a remind-message layout whose root is a MaterialConstraintLayout. mapBindings fills a
 * six-slot array with the root and five id-tagged views: a guideline, two MaterialButtons, a
 * CircularProgressButton and a tick image. The private constructor passes them to the base class,
 * tags the root and schedules a rebind, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.zalvara.android.ui.morphButton.CircularProgressButton;
import com.yadavshaadi.android.R;

@SuppressWarnings("unchecked")
public class RemindMessageBinding extends BaseRemindMessageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // guideline28 takes slot 1 and is later cast to Guideline; slot 0 is the root.
    sViewsWithIds.put(R.id.guideline28, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btn_send_message_overlay, 3);
    sViewsWithIds.put(R.id.iv_tick, 4);
    sViewsWithIds.put(R.id.btnRemind, 5);
  }

  // views
  @NonNull
  private final MaterialConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public RemindMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RemindMessageBinding(DataBindingComponent bindingComponent, View root, Object[]
                                 bindings) {
    // bindings[2] (btnCancel) and bindings[5] (btnRemind) go first as MaterialButtons, in the base
    // constructor's order, not index order.
    super(bindingComponent, root, 0
              , (MaterialButton) bindings[2]
              , (MaterialButton) bindings[5]
              , (CircularProgressButton) bindings[3]
              , (Guideline) bindings[1]
              , (AppCompatImageView) bindings[4]
              );
    this.rootLayout = (MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
          // The value is 0x4 here rather than 0x1; hasPendingBindings only tests for nonzero, so
          // it still reports true until executeBindings zeroes the flags.
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change requests a rebind.
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
