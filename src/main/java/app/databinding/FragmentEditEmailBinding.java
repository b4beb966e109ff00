/*
 * Feeds an edit-email state object into the address field. setState stores the state and raises
 * dirty bit 0x1, and executeBindings later copies the state's error text and input-enabled flag
 * onto the field. The four views that EditEmailBinding declares come from a single mapBindings
 * pass, in slot order. Nothing else here reads the state.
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
 * The binding that the app's mapper builds for R.layout.fragment_edit_email: the views of EditEmailBinding found in the layout.
 */
public class FragmentEditEmailBinding extends databinding.EditEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 must line up with the superclass parameters: cancel button, container, email
    // input, then submit button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_button, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.email_input, 3);
    sViewsWithIds.put(R.id.submit_button, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentEditEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEditEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton) bindings[4]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setState(@Nullable Object state) {
    // The state is written before the flag, so the pass that requestRebind schedules reads this
    // state or a newer one.
    this.mState = state;
    synchronized(this) {
      // ORs in 0x1, the same bit invalidateAll sets, so hasPendingBindings reports the change
      // until the pass runs.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      // Snapshot and clear under the lock. A setState that arrives during the pass sets the bit
      // again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The state's error text on the address field, which takes input while the state allows it.
    if (mState instanceof app.editemail.EditEmailState) {
      // Reached only for an EditEmailState. A null state or one of another type skips this block,
      // leaving the field's error and enabled flag as they were last set.
      app.editemail.EditEmailState stateValue = (app.editemail.EditEmailState) mState;
      // Applied on every pass, not only when bit 0x1 was set, because the copied flags are never
      // consulted.
      this.emailInput.setError(stateValue.getErrorText());
      this.emailInput.setEnabled(stateValue.getInputEnable());
    }
  }

}
