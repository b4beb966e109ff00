/*
 * Concrete binding for the meet settings bottom sheet. It maps the inflated view tree to the nine
 * views that CallTypeBinding declares plus a FrameLayout root, and it tracks which of its two
 * variables changed in a dirty bit mask. Setting callType or name stores the value, ORs in a bit
 * and asks for a rebind. executeBindings later takes and clears the mask under the same lock, and
 * hasPendingBindings reports whether any bit is still set. No observable fields are tracked, so
 * onFieldChange never starts any work.
 */
package databinding;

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
import com.zalvara.android.feature.chat.meet.receivers.CallType;

/**
 * The binding that the app's mapper builds for R.layout.fragment_zalvara_meet_settings_bottomsheet: the views of CallTypeBinding found in the layout.
 */
public class FragmentMeetSettingsBottomsheetBinding extends app.databinding.CallTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
    // the ids start at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.call_icon, 2);
    sViewsWithIds.put(R.id.call_card_view, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.heading_text, 5);
    sViewsWithIds.put(R.id.call_type_text, 6);
    sViewsWithIds.put(R.id.cancel_button, 7);
    sViewsWithIds.put(R.id.start_button, 8);
    sViewsWithIds.put(R.id.radio_button_container, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // Bit 0x1: callType, 0x2: name, 0x4: invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentMeetSettingsBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array length: the root plus the nine ids above. For example, the view with id
    // call_icon lands in bindings[2] and reaches the superclass as the second view. A null
    // sIncludes means no included layouts are looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMeetSettingsBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or a ClassCastException is thrown here.
    // The 0 is the count of observed fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.LinearLayout) bindings[9]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag links the root view back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x4, so the first pass after construction runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 alone means a full refresh and wipes any single-variable bits
      // already set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, and true again after each setter.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setCallType(@Nullable CallType callType) {
    this.mCallType = callType;
    synchronized(this) {
      // With a full refresh pending, setCallType makes the mask 0x5; a later setName makes it 0x7.
      mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules a pass instead of running one, so several setters in a row share one
    // executeBindings.
    requestRebind();
  }

  @Override
  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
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
    // No fields are observed, so nothing reported here causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and resetting under one lock matters here: a setter that runs after this point
      // sets its bit anew and asks for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
