/*
 * Wraps an event_actions_top_bar view tree and exposes its minimize label and minimize button as
 * typed fields. The public constructor has mapBindings walk the tree into a three-slot array, with
 * the root in slot 0 and the two ids from sViewsWithIds in slots 1 and 2. The private constructor
 * then casts those slots into the fields. The only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock. No view
 * values are ever written.
 */
package app.databinding;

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
 * Binding of R.layout.event_actions_top_bar (layout): the event's minimize label and button, which the live
 * screens that include it hide and click.
 */
public class EventActionsTopBarBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The value is the slot index the private constructor casts, so changing it here means
    // changing the matching bindings[...] index and the slot count of 3 passed to mapBindings.
    sViewsWithIds.put(R.id.minimize_event, 1);
    sViewsWithIds.put(R.id.minimize_button, 2);
  }

  @NonNull
  public final android.widget.TextView minimizeEvent;
  @NonNull
  public final android.widget.ImageView minimizeButton;

  @NonNull
  private final View mboundView0;

  /**
   * Every bit is set only until the constructor's invalidateAll replaces the value with 1.
   */
  private long mDirtyFlags = -1L;

  public EventActionsTopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EventActionsTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.minimizeEvent = (android.widget.TextView) bindings[1];
    this.minimizeButton = (android.widget.ImageView) bindings[2];
    // Clears the layout tag left on the root so that setRootTag can store this binding there. That
    // stored tag is what bind() and DataBindingUtil later use to find the binding again from the
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
   * The layout declares no variables, and the app no BR ids.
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
    // Nothing is written to either view; clearing the flag is what turns hasPendingBindings false
    // after the scheduled rebind runs.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static EventActionsTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EventActionsTopBarBinding>inflateInternal(inflater, R.layout.event_actions_top_bar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventActionsTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventActionsTopBarBinding bind(@NonNull View view) {
    return (EventActionsTopBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_actions_top_bar);
  }
}
