/*
 * Maps the root RelativeLayout and eighteen views of the "no invitations" empty-state screen, each
 * tagged with an id, into slots and passes them to NoInvitationsBinding. A single dirty flag
 * tracks whether a rebind is pending. No variables or observable fields are bound, so
 * executeBindings only clears the flag. The invalidateAll, hasPendingBindings and executeBindings
 * methods share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class NoInvitationsBindingImpl extends NoInvitationsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each put gives an id its slot index in the bindings array. Slots must be unique and must
    // stay below the count passed to mapBindings.
    sViewsWithIds.put(R.id.img_empty_cases, 1);
    sViewsWithIds.put(R.id.tv_no_invitations, 2);
    sViewsWithIds.put(R.id.tv_click_matches, 3);
    sViewsWithIds.put(R.id.img_arrow, 4);
    sViewsWithIds.put(R.id.ll_no_result, 5);
    sViewsWithIds.put(R.id.dummy_header, 6);
    sViewsWithIds.put(R.id.noresultheading, 7);
    sViewsWithIds.put(R.id.noresultmsg, 8);
    sViewsWithIds.put(R.id.viewmatches, 9);
    sViewsWithIds.put(R.id.viewrecentmatches, 10);
    sViewsWithIds.put(R.id.empty_image, 11);
    sViewsWithIds.put(R.id.empty_container, 12);
    sViewsWithIds.put(R.id.empty_text, 13);
    sViewsWithIds.put(R.id.action_button, 14);
    sViewsWithIds.put(R.id.secondary_button, 15);
    sViewsWithIds.put(R.id.description_layout, 16);
    sViewsWithIds.put(R.id.description_text, 17);
    sViewsWithIds.put(R.id.go_to_inbox_button, 18);
  }
  /**
   * -1L has every bit set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public NoInvitationsBindingImpl(DataBindingComponent bindingComponent, View root) {

    // 19 is the root slot plus eighteen id slots, 1 to 18. Adding an id needs a new slot number and a
    // larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private NoInvitationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 6
    // (dummy_header) is passed first, and slot 0, the root RelativeLayout, is passed seventh.
    super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[1],
        (LinearLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (RelativeLayout) bindings[0],
        (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[9], (TextView) bindings[10],
        (ImageView) bindings[11], (View) bindings[12], (TextView) bindings[13], (Button) bindings[14], (Button) bindings[15], (View) bindings[16], (TextView) bindings[17], (Button) bindings[18]
        );
    // rootLayout is bindings[0]. Its tag is cleared before setRootTag places this binding on root,
    // where DataBindingUtil.getBinding finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so the binding never starts in a clean
    // state.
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
      // Set under the same lock that hasPendingBindings reads and executeBindings clears, so a
      // concurrent check sees either the old value or 1.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Always false: no observable field is registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The only work a rebind does. Once it runs, hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
