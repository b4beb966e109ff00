/*
 * Binds the end-call dialog layout so callers can reach its views as public final fields. The
 * static block builds an id table, and mapBindings walks the inflated tree with it. The root goes
 * into slot 0 and the five views with those ids go into slots 1 to 5. The private constructor then
 * casts each slot into its field. No expressions are bound, so the dirty-flag cycle only records
 * that a pass is owed and then clears it. Four inflate overloads and two bind overloads all end at
 * ViewDataBinding with layout_end_call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The end-call dialog: its card, the message, and the buttons that end the call or dismiss the
 * dialog.
 */
public class EndCallBinding extends ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cvLoadingState;

  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.Button endCallButton;

  @NonNull
  public final android.widget.Button dismissButton;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's slot in the array that mapBindings returns, and the private
    // constructor reads these slots back by the same indexes.
    sViewsWithIds.put(R.id.cv_loading_state, 1);
    sViewsWithIds.put(R.id.content_container, 2);
    sViewsWithIds.put(R.id.message_text, 3);
    sViewsWithIds.put(R.id.end_call_button, 4);
    // The five entries plus the root at 0 make the count of 6 passed to mapBindings.
    sViewsWithIds.put(R.id.dismiss_button, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public EndCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must exceed the highest slot in sViewsWithIds (5); otherwise bindings[5] would
    // fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EndCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means no observable object is tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0);
    this.cvLoadingState = (androidx.cardview.widget.CardView) bindings[1];
    this.contentContainer = (android.widget.LinearLayout) bindings[2];
    this.messageText = (android.widget.TextView) bindings[3];
    this.endCallButton = (android.widget.Button) bindings[4];
    this.dismissButton = (android.widget.Button) bindings[5];
    // The root is read as a FrameLayout, so this cast throws if the layout's top element is
    // another type.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag once mapping is done, before setRootTag links the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs because 0x1 is the only bit in use; no variable bits exist to
      // preserve.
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
      // Reading and resetting under the same lock means an invalidateAll arriving in between sets
      // the bit again for a later pass, instead of being wiped unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static EndCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so this and the deprecated overload share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndCallBinding>inflateInternal(inflater, R.layout.layout_end_call, root, attachToRoot, component);
  }

  @NonNull
  public static EndCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Carries no parent through to inflateInternal, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EndCallBinding>inflateInternal(inflater, R.layout.layout_end_call, null, false, component);
  }

  public static EndCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the class built for layout_end_call is EndCallBinding or a subclass.
    return (EndCallBinding)bind(component, view, R.layout.layout_end_call);
  }
}
