/*
 * Binds the reminder layout by finding nine views by id and passing them to the
 * FreeMemberContactedReminderBinding superclass, keeping the root FrameLayout itself. Its dirty
 * flags use two bits: setViewModel sets bit 0, and only invalidateAll sets bit 1, together with
 * bit 0. Setting a view model stores it, marks bit 0, notifies listeners and schedules a rebind.
 * executeBindings then clears all the bits.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class FreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding extends app.databinding.FreeMemberContactedReminderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.subtitle_text, 2);
    sViewsWithIds.put(R.id.footer_text, 3);
    sViewsWithIds.put(R.id.primary_button, 4);
    sViewsWithIds.put(R.id.secondary_button, 5);
    sViewsWithIds.put(R.id.tertiary_button, 6);
    sViewsWithIds.put(R.id.button_container, 7);
    sViewsWithIds.put(R.id.top_divider, 8);
    sViewsWithIds.put(R.id.bottom_divider, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots are needed: the root at 0 and the nine ids at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 has both bit 0 and bit 1 set, so invalidation also marks the view model as changed.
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
  public void setViewModel(@Nullable relationship.state.MemberContactedState viewModel) {
    // Null is accepted and stored like any other value.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Data binding uses property id 0 for all properties, so observers of this binding treat every
    // property as changed.
    notifyPropertyChanged(0);
    // The rebind is only scheduled here; the views update when the pending bindings run.
    super.requestRebind();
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
}
