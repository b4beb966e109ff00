/*
 * Maps the root and seven views of the chat upgrade screen, each tagged with an id, into slots and
 * passes them to ChatUpgradeBinding. Pending work is tracked with one dirty flag. No variables or
 * observable fields are bound, so a rebind only clears that flag. The invalidateAll,
 * hasPendingBindings and executeBindings methods share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class ChatUpgradeBindingImpl extends ChatUpgradeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot index in the bindings array. Slot 0 is the root, so the ids take
    // slots 1 to 7 and mapBindings gets a count of 8.
    sViewsWithIds.put(R.id.tv_chat_upgrade_title, 1);
    sViewsWithIds.put(R.id.tv_chat_upgrade_message, 2);
    sViewsWithIds.put(R.id.aciv_chat_upgrade, 3);
    sViewsWithIds.put(R.id.view_bottom, 4);
    sViewsWithIds.put(R.id.tv_continue_chat, 5);
    sViewsWithIds.put(R.id.btn_update_now, 6);
    sViewsWithIds.put(R.id.aciv_back, 7);
  }
  // views
  private final ConstraintLayout mboundView0;
  /**
   * -1L sets every bit, so hasPendingBindings reports true from construction until executeBindings
   * first clears the flag.
   */
  private long mDirtyFlags = -1L;

  public ChatUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChatUpgradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 7
    // (aciv_back) is passed first and slot 3 (aciv_chat_upgrade) second.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3],
        (Button) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5],
        (View) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on root, where DataBindingUtil.getBinding can find it.
    // invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This write happens under the lock that hasPendingBindings and executeBindings also take,
      // so all three see the same flag value.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
