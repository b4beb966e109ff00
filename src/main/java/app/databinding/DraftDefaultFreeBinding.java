/*
 * Ties the free-draft layout to three child views. mapBindings walks the inflated tree once and
 * fills a four-slot array: slot 0 holds the root, and slots 1 to 3 hold the views whose ids are
 * title, content and upgrade. The private constructor copies those slots into fields. No variables
 * exist, so the dirty flag only marks a pending rebind: the constructor's invalidateAll sets it
 * and asks for a rebind, and executeBindings clears it without touching a view.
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
 * Binding of R.layout.layout_draft_default_free (layout). The code looks up and binds none of the layout's views, so
 * the binding holds only its root.
 */
public class DraftDefaultFreeBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id names the slot its view takes in the array from mapBindings. Slots must be unique
    // and below the size the public constructor passes, which is 4 here for the root plus three
    // views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.upgrade, 3);
  }

  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.TextView upgrade;

  @NonNull
  private final View mboundView0;

  /**
   * Starts with every bit set, so a rebind counts as pending from construction; invalidateAll
   * narrows it to 0x1 and executeBindings brings it to 0.
   */
  private long mDirtyFlags = -1L;

  public DraftDefaultFreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DraftDefaultFreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.title = (android.widget.TextView) bindings[1];
    this.content = (android.widget.TextView) bindings[2];
    this.upgrade = (android.widget.TextView) bindings[3];
    // After mapBindings has read the layout's tags, the root's plain tag is cleared and setRootTag
    // records this binding on the root, so the library can later find the binding from the view.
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
    // No view is written here; clearing the flag is what turns hasPendingBindings false once the
    // rebind runs.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DraftDefaultFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DraftDefaultFreeBinding>inflateInternal(inflater, R.layout.layout_draft_default_free, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DraftDefaultFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftDefaultFreeBinding bind(@NonNull View view) {
    return (DraftDefaultFreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_draft_default_free);
  }
}
