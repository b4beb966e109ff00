/*
 * Concrete binding for the app rating reason sheet: one pass of mapBindings finds the root and its
 * seven id'd views, and the views go to the abstract parent's fields. Construction stores the
 * binding on the root and marks a rebind pending. With no variables or observed fields,
 * executeBindings only takes and clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class AppRatingReasonBindingImpl extends AppRatingReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; the private constructor casts slots 1 to 7 in this
    // order to the parent's parameters, so a change here must be matched there.
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.img_top, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.txt_subtitle, 4);
    sViewsWithIds.put(R.id.btn_satisfied, 5);
    sViewsWithIds.put(R.id.btn_not_satisfied, 6);
    sViewsWithIds.put(R.id.layout, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public AppRatingReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and the seven mapped ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AppRatingReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[7]);
    // Slot 0 is the root LinearLayout; its layout tag is cleared and setRootTag stores this
    // binding in its place for DataBindingUtil.getBinding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks the binding dirty; requestRebind then schedules executeBindings, which sets
      // the flags back to 0.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
