/*
 * Wraps the event screen's idle layout and exposes its container and the binding of the included
 * actions top bar. mapBindings builds the included layout's binding into slot 1, and the
 * constructor registers it as contained. Every lifecycle call here is forwarded to that binding:
 * invalidation, pending checks, the lifecycle owner and execution. The outer layout has nothing of
 * its own to bind, so its dirty flag only records that a rebind was asked for.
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
 * Binding of R.layout.event_top_bar: the live event's idle screen (the padded event container and
 * the included event actions top bar).
 */
public class EventTopBarBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Index 0 is the view that holds the include; the included event_actions_top_bar layout takes
    // slot 1 and is built as its own binding.
    sIncludes.setIncludes(0, new String[] {"event_actions_top_bar"},
        new int[] {1}, new int[] {R.layout.event_actions_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_container, 2);
  }

  @NonNull
  public final android.widget.LinearLayout eventContainer;
  @NonNull
  public final EventActionsTopBarBinding topBarEventActions;

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EventTopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the included binding at 1 and event_container at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EventTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.eventContainer = (android.widget.LinearLayout) bindings[2];
    this.topBarEventActions = (EventActionsTopBarBinding) bindings[1];
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests go through this one.
    setContainedBinding(this.topBarEventActions);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, so a full rebind also covers the top bar.
    topBarEventActions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, even when this binding's own flag is
    // clear.
    return topBarEventActions.hasPendingBindings();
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
    topBarEventActions.setLifecycleOwner(lifecycleOwner);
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
    // Runs the included binding in the same pass, after this binding's flag is cleared.
    executeBindingsOn(topBarEventActions);
  }

  @NonNull
  public static EventTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EventTopBarBinding>inflateInternal(inflater, R.layout.event_top_bar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTopBarBinding bind(@NonNull View view) {
    return (EventTopBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_top_bar);
  }
}
