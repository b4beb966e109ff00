/*
 * Binds the message-editor layout to an EditDraftViewValues holder. setEditDraftData stores the
 * holder, marks bit 0x1 dirty and asks for a rebind. The later executeBindings pass copies the
 * holder's message, hints, prefill text and editable flag into the three views. invalidateAll sets
 * the same bit, so it re-applies the current holder. inflate and bind reach the constructor
 * through the app's mapper by layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yadavshaadi.android.R;

import app.premium.connect.EditDraftViewValues;

/**
 * Binding of R.layout.layout_edit_draft, the connect message editor inside ConnectEditDraftView:
 * the label, the input layout and its text field, bound to the editDraftData variable.
 */
public class EditDraftBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; labelText, messageInputLayout and messageEditText take slots 1 to 3,
    // matching the size 4 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.labelText, 1);
    sViewsWithIds.put(R.id.messageInputLayout, 2);
    sViewsWithIds.put(R.id.messageEditText, 3);
  }

  @NonNull
  private final View mboundView0;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextInputLayout messageInputLayout;
  @NonNull
  public final TextInputEditText messageEditText;

  @Nullable
  private EditDraftViewValues mEditDraftData;

  /**
   * Starts at -1 so hasPendingBindings is true from construction; the only bit used is 0x1.
   */
  private long mDirtyFlags = -1L;

  public EditDraftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EditDraftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.labelText = (TextView) bindings[1];
    this.messageInputLayout = (TextInputLayout) bindings[2];
    this.messageEditText = (TextInputEditText) bindings[3];
    // Records this binding on the root so a later bind of the same view returns this instance.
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

  public void setEditDraftData(@Nullable EditDraftViewValues editDraftData) {
    this.mEditDraftData = editDraftData;
    synchronized(this) {
      // The views change on the scheduled pass, not inside this call; executePendingBindings
      // applies the change at once.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public EditDraftViewValues getEditDraftData() {
    return mEditDraftData;
  }

  /**
   * The app has no BR ids; the variable is set through its setter.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EditDraftViewValues data = mEditDraftData;
    // A null holder leaves the views as they were last set, so passing null does not clear them.
    if ((dirtyFlags & 0x1L) != 0 && data != null) {
      labelText.setText(data.getMessage());
      messageInputLayout.setHint(data.getHint());
      messageEditText.setHint(data.getTextBoxHint());
      // Each applied pass overwrites the field's contents. Text typed after setEditDraftData is
      // replaced by getPrefillText() if invalidateAll or setEditDraftData runs again.
      messageEditText.setText(data.getPrefillText());
      messageEditText.setEnabled(data.isEditable());
    }
  }

  @NonNull
  public static EditDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EditDraftBinding>inflateInternal(inflater, R.layout.layout_edit_draft, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDraftBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from R.layout.layout_edit_draft, since the
    // mapper picks the binding class by that layout id.
    return (EditDraftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_edit_draft);
  }
}
