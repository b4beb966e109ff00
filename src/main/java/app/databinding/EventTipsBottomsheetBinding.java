/*
 * Binds the ready-to-join screen's CoordinatorLayout root and builds its two included layouts as
 * child bindings: EventTipsOptionsBinding in slot 1 and EventTipBottomsheetContentBinding in slot
 * 2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first, then on options, then on the sheet content. The binding holds only mDirtyFlags
 * and writes nothing to any view. Its rebind therefore consists of running the children's pending
 * bindings.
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
 * Binding of R.layout.event_tips_bottomsheet: the live event's ready-to-join screen (EventTipsBinder): the options and the tips sheet,
 * each included.
 */
public class EventTipsBottomsheetBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root plus the two includes. Include index 0 puts both layouts directly
    // under the root. The three parallel arrays pair each include tag with its slot and layout id,
    // so their orders must stay in step.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"event_tips_options", "layout_event_tip_bottomsheet_content"},
        new int[] {1, 2}, new int[] {R.layout.event_tips_options, R.layout.layout_event_tip_bottomsheet_content});
    // No ids: apart from the root, the only things bound are the two includes.
    sViewsWithIds = null;
  }

  @NonNull
  public final EventTipBottomsheetContentBinding layoutEventTipsBottomsheet;

  @NonNull
  public final EventTipsOptionsBinding options;

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EventTipsBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EventTipsBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.options = (EventTipsOptionsBinding) bindings[1];
    // Marks options as contained by this binding, so a rebind that the child requests is routed
    // through this parent.
    setContainedBinding(this.options);
    this.layoutEventTipsBottomsheet = (EventTipBottomsheetContentBinding) bindings[2];
    setContainedBinding(this.layoutEventTipsBottomsheet);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called only after both children are assigned, because invalidateAll calls into each of them
    // and would fail on an unset field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Each child resets its own flags and, in the options case, its nested row too.
    options.invalidateAll();
    layoutEventTipsBottomsheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either child is, even when this binding's own flags are clear.
    if (options.hasPendingBindings()) {
      return true;
    }
    if (layoutEventTipsBottomsheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id; neither this binding nor its children take variables through it.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so both children share this binding's lifecycle owner instead of keeping their
    // own.
    options.setLifecycleOwner(lifecycleOwner);
    layoutEventTipsBottomsheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields; the children are tied in through setContainedBinding, not
    // observed as fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Children run in the same order they were invalidated: options first, then the sheet content.
    executeBindingsOn(options);
    executeBindingsOn(layoutEventTipsBottomsheet);
  }

  @NonNull
  public static EventTipsBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EventTipsBottomsheetBinding>inflateInternal(inflater, R.layout.event_tips_bottomsheet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTipsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CoordinatorLayout root is not attached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTipsBottomsheetBinding bind(@NonNull View view) {
    return (EventTipsBottomsheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_tips_bottomsheet);
  }
}
