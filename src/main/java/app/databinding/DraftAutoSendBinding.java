/*
 * Inflates or binds the draft auto-send layout and gives callers its title, description and draft
 * message text views and the auto-send switch as fields. The constructor fills those fields from
 * the slots mapBindings returns, moves the binding tag to the root and schedules a rebind. No
 * values are bound into these views: executeBindings only clears the dirty flag, so callers set
 * text and switch state on the fields themselves.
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
 * Binding of R.layout.layout_draft_auto_send (layout). The code looks up and binds none of the layout's views, so
 * the binding holds only its root.
 */
public class DraftAutoSendBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the four ids fill slots 1 to 4, matching the casts in the
    // constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_description, 2);
    sViewsWithIds.put(R.id.tv_draft_message, 3);
    sViewsWithIds.put(R.id.switch_auto_send, 4);
  }

  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvDescription;
  @NonNull
  public final android.widget.TextView tvDraftMessage;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchAutoSend;

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public DraftAutoSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 5: the root plus four id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DraftAutoSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.tvDescription = (android.widget.TextView) bindings[2];
    this.tvDraftMessage = (android.widget.TextView) bindings[3];
    // The cast assumes the view with id switch_auto_send is a SwitchCompat or a subclass;
    // otherwise construction throws ClassCastException.
    this.switchAutoSend = (androidx.appcompat.widget.SwitchCompat) bindings[4];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers the layout; setting it and requesting a rebind makes hasPendingBindings
      // true until executeBindings.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DraftAutoSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DraftAutoSendBinding>inflateInternal(inflater, R.layout.layout_draft_auto_send, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DraftAutoSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftAutoSendBinding bind(@NonNull View view) {
    // Resolves via DataBindingUtil with the default component and casts.
    return (DraftAutoSendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_draft_auto_send);
  }
}
