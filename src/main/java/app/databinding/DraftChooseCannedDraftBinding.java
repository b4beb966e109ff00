/*
 * Inflates or binds the canned-draft chooser layout and exposes its six text views as fields,
 * among them tvCannedMessage, upgradeNow and changeMessageButton. The constructor copies them from
 * the slots mapBindings returns, retags the root with this binding and marks everything dirty.
 * executeBindings writes nothing into the views and only zeroes the flag, so any content they show
 * comes from code that holds the binding.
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
 * Binding of R.layout.layout_draft_choose_canned_draft (layout). The code looks up and binds none of the layout's views, so
 * the binding holds only its root.
 */
public class DraftChooseCannedDraftBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; the six ids take slots 1 to 6, so draft_message_type, for example, goes
    // to slot 3 and becomes draftMessageType.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_edited_description, 2);
    sViewsWithIds.put(R.id.draft_message_type, 3);
    sViewsWithIds.put(R.id.tv_canned_message, 4);
    sViewsWithIds.put(R.id.upgrade_now, 5);
    sViewsWithIds.put(R.id.change_message_button, 6);
  }

  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvEditedDescription;
  @NonNull
  public final android.widget.TextView draftMessageType;
  @NonNull
  public final android.widget.TextView tvCannedMessage;
  @NonNull
  public final android.widget.TextView upgradeNow;
  @NonNull
  public final android.widget.TextView changeMessageButton;

  @NonNull
  private final View mboundView0;

  /**
   * Starts at -1L, with every bit set, so a fresh binding reports pending work.
   */
  private long mDirtyFlags = -1L;

  public DraftChooseCannedDraftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 7 = the root plus six id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DraftChooseCannedDraftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so onFieldChange stays false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.tvEditedDescription = (android.widget.TextView) bindings[2];
    this.draftMessageType = (android.widget.TextView) bindings[3];
    this.tvCannedMessage = (android.widget.TextView) bindings[4];
    // upgradeNow and changeMessageButton are cast to TextView, so the layout may declare them as
    // any TextView subclass, a Button for instance.
    this.upgradeNow = (android.widget.TextView) bindings[5];
    this.changeMessageButton = (android.widget.TextView) bindings[6];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the rebind; executeBindings then sets the flag back to 0.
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
  public static DraftChooseCannedDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DraftChooseCannedDraftBinding>inflateInternal(inflater, R.layout.layout_draft_choose_canned_draft, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DraftChooseCannedDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, false attach: the root stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftChooseCannedDraftBinding bind(@NonNull View view) {
    // Uses the default component and casts the runtime's result for this layout.
    return (DraftChooseCannedDraftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_draft_choose_canned_draft);
  }
}
