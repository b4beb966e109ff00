/*
 * Binds the ready-to-join options layout: the root LinearLayout sits in slot 0, the included
 * options row in slot 1 as a child EventTipsOptionsRowBinding, and the first-option button and
 * video toggle in slots 2 and 3. EventTipsBottomsheetBinding contains this binding, and this
 * binding contains the row, which makes a three-level chain. Invalidating, checking pending work,
 * setting the lifecycle owner and executing bindings each go down that chain. Only mDirtyFlags is
 * kept here, and no view value is written.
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
 * Binding of R.layout.event_tips_options: the ready-to-join screen's options (the first option, the row of the other two, the
 * video toggle), included by EventTipsBottomsheetBinding.
 */
public class EventTipsOptionsBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root 0, the included row 1 and the two ids 2 and 3. Include index 0 places the
    // row directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"event_tips_options_row"},
        new int[] {1}, new int[] {R.layout.event_tips_options_row});
    sViewsWithIds = new SparseIntArray();
    // The slot values 2 and 3 continue after the include's slot 1 and must match the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.first_option, 2);
    sViewsWithIds.put(R.id.video_toggle, 3);
  }

  @NonNull
  public final android.widget.Button firstOption;

  @NonNull
  public final EventTipsOptionsRowBinding optionsRow;

  @NonNull
  public final com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.CheckableImageNewView videoToggle;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EventTipsOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 covers the root, the one include and the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EventTipsOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.optionsRow = (EventTipsOptionsRowBinding) bindings[1];
    // Makes this binding the row's container, so the row's rebind requests go through here and,
    // from here, through the parent sheet.
    setContainedBinding(this.optionsRow);
    this.firstOption = (android.widget.Button) bindings[2];
    this.videoToggle = (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.CheckableImageNewView) bindings[3];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after optionsRow is assigned, because invalidateAll calls optionsRow.invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // A full invalidate started from EventTipsBottomsheetBinding reaches the row through this
    // call, covering all three levels.
    optionsRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if the row still is, even after this binding's own flag is cleared.
    if (optionsRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the row, so one call from the parent sheet reaches all three levels.
    optionsRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The row is not a local field; super got 0 fields, so this is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Reached from the parent's executeBindingsOn(options), which makes this call the last step
    // down to the row.
    executeBindingsOn(optionsRow);
  }

  @NonNull
  public static EventTipsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EventTipsOptionsBinding>inflateInternal(inflater, R.layout.event_tips_options, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTipsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTipsOptionsBinding bind(@NonNull View view) {
    return (EventTipsOptionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_tips_options);
  }
}
