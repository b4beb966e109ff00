/*
 * Binds the reset-password layout to thirteen form views and hands them to its superclass; it adds
 * no inflate or bind entry points of its own. The static table gives each view id a slot, and
 * mapBindings fills a fourteen-slot array from the inflated tree. The constructor passes slots 1
 * to 13 to the superclass in slot order and keeps slot 0 as the frame-layout root. Construction
 * ends by marking the binding dirty. executeBindings only clears that flag, because no expression
 * or variable is bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * Extends the shared form binding, so code holding that superclass type can work with this
 * layout's views.
 */
public class ActivityResetPasswordBinding extends app.databinding.LoginFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each number is the array index mapBindings writes the found view to; the constructor reads
    // them back by the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_confirm, 1);
    sViewsWithIds.put(R.id.form_layout, 2);
    sViewsWithIds.put(R.id.ed_password, 3);
    sViewsWithIds.put(R.id.ed_confirm_password, 4);
    sViewsWithIds.put(R.id.mobile_input, 5);
    sViewsWithIds.put(R.id.code_input, 6);
    sViewsWithIds.put(R.id.loading_bar, 7);
    sViewsWithIds.put(R.id.scroll_container, 8);
    sViewsWithIds.put(R.id.email_layout, 9);
    sViewsWithIds.put(R.id.password_layout, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.message_text, 12);
    sViewsWithIds.put(R.id.footer_text, 13);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is one root slot plus the thirteen ids in the table, one more than the largest slot
    // number, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed fields, matching an onFieldChange that never reacts. Each
    // cast must fit the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.ScrollView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set, so the first scheduled pass runs executeBindings.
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
    synchronized(this) {
      // Clearing is all a pass does here; it turns hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
