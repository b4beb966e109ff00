/*
 * Binds the tips sheet content: mapBindings puts the root LinearLayout in slot 0 and the spacer,
 * tips RecyclerView and continue button in slots 1 to 3. The private constructor casts each slot
 * into a public field. Unlike the root-only bindings in this package, the root is exposed as
 * bottomSheet rather than kept private. EventTipsBottomsheetBinding holds an instance as a
 * contained child and calls its invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings in turn.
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
 * Binding of R.layout.layout_event_tip_bottomsheet_content: the ready-to-join tips sheet (the sheet itself, the spacer that grows
 * by the navigation bar, the tips list and the continue button), included by EventTipsBottomsheetBinding.
 */
public class EventTipBottomsheetContentBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes, so this layout nests no child binding, unlike the two option and sheet layouts
    // around it.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The values are the slot indices cast in the private constructor, and the slot count of 4 has
    // to cover the largest of them.
    sViewsWithIds.put(R.id.invisible_view, 1);
    sViewsWithIds.put(R.id.tips_list, 2);
    sViewsWithIds.put(R.id.continue_button, 3);
  }

  @NonNull
  public final android.widget.LinearLayout bottomSheet;

  @NonNull
  public final android.widget.Button continueButton;

  @NonNull
  public final android.view.View invisibleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tipsList;

  private long mDirtyFlags = -1L;

  public EventTipBottomsheetContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: one for the root and one for each of the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EventTipBottomsheetContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.invisibleView = (android.view.View) bindings[1];
    this.tipsList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.continueButton = (android.widget.Button) bindings[3];
    // Slot 0 always holds the root; mapBindings fills it without any entry in sViewsWithIds.
    this.bottomSheet = (android.widget.LinearLayout) bindings[0];
    this.bottomSheet.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind; the containing sheet binding also calls this
    // method on the same instance.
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
      // With no child bindings to ask, the result depends on this flag alone.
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flag lets the parent's hasPendingBindings see this child
      // as settled.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static EventTipBottomsheetContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EventTipBottomsheetContentBinding>inflateInternal(inflater, R.layout.layout_event_tip_bottomsheet_content, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTipBottomsheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTipBottomsheetContentBinding bind(@NonNull View view) {
    // Binds an existing view as this layout, the layout id telling the library's mapper which
    // class to build.
    return (EventTipBottomsheetContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_event_tip_bottomsheet_content);
  }
}
