/*
 * Binds the confirmation sheet's root and three buttons. The public constructor walks the root's
 * tree once with mapBindings, filling a four-slot array, and the private constructor casts each
 * slot into a field. With no variables, the invalidateAll, hasPendingBindings and executeBindings
 * cycle only sets and clears a flag and writes nothing to the views. The static factories inflate
 * or wrap the same layout with the default component.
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
 * Binding of R.layout.fragment_meet_settings_confirmation_bottomsheet (layout): the confirmation sheet's cancel, proceed and
 * close buttons.
 */
public class BelleDexConfirmationBottomsheetBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, found by its tag; the others by id.
    sViewsWithIds.put(R.id.cancel_button, 1);
    sViewsWithIds.put(R.id.proceed_button, 2);
    sViewsWithIds.put(R.id.close_button, 3);
  }

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button proceedButton;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  private final View mboundView0;

  /**
   * Starts at -1L, with every bit set, so the binding reports pending work before its first
   * executeBindings; invalidateAll narrows the flags to the single bit 0x1L.
   */
  private long mDirtyFlags = -1L;

  public BelleDexConfirmationBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root at index 0 and the three buttons at 1 to 3. An id added to
    // sViewsWithIds needs a larger count to match its slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BelleDexConfirmationBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The casts assume the views with these ids are Buttons; another view type throws
    // ClassCastException here. An id missing from the layout leaves its slot, and so its field,
    // null.
    this.cancelButton = (android.widget.Button) bindings[1];
    this.proceedButton = (android.widget.Button) bindings[2];
    this.closeButton = (android.widget.Button) bindings[3];
    this.mboundView0 = (View) bindings[0];
    // Clears the layout tag that mapBindings used to find the root. setRootTag then stores this
    // binding on the root, where DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps this write from interleaving with the read in hasPendingBindings and the
      // clear in executeBindings.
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
    // With a local field count of 0 no observable is registered, so no change ever calls for a
    // rebind; false reports exactly that.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step, since no expression exists to evaluate;
      // hasPendingBindings returns false after this.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static BelleDexConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BelleDexConfirmationBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_meet_settings_confirmation_bottomsheet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelleDexConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root comes back detached and its layout_
    // attributes are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelleDexConfirmationBottomsheetBinding bind(@NonNull View view) {
    return (BelleDexConfirmationBottomsheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_meet_settings_confirmation_bottomsheet);
  }
}
