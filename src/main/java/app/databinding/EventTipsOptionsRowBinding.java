/*
 * Wraps an inflated options row so callers can reach its two buttons as fields. A static table
 * maps each view id to a slot in the array that mapBindings fills, and the constructor casts those
 * slots into typed fields. The layout has nothing to bind, so the dirty flag only records whether
 * a rebind is pending. Instances come from the static inflate or bind methods, which go through
 * the app's mapper by layout id.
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
 * Binding of R.layout.event_tips_options_row: the second and third options of the ready-to-join screen (EventTipsOptionsBinding.optionsRow).
 */
public class EventTipsOptionsRowBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.second_option, 1);
    sViewsWithIds.put(R.id.third_option, 2);
  }

  @NonNull
  public final android.widget.Button secondOption;

  @NonNull
  public final android.widget.Button thirdOption;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EventTipsOptionsRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 3 must exceed the highest index in sViewsWithIds (2), so each button gets a
    // slot beside the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EventTipsOptionsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.secondOption = (android.widget.Button) bindings[1];
    this.thirdOption = (android.widget.Button) bindings[2];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapBindings; setRootTag then records this binding on the
    // root.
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
      if (mDirtyFlags != 0) {
        return true;
      }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to evaluate, this only clears the flag that hasPendingBindings checks.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static EventTipsOptionsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EventTipsOptionsRowBinding>inflateInternal(inflater, R.layout.event_tips_options_row, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTipsOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTipsOptionsRowBinding bind(@NonNull View view) {
    // Looks the binding up by layout id through the app's mapper and casts the result, so the
    // mapper must map this layout to this class.
    return (EventTipsOptionsRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_tips_options_row);
  }
}
