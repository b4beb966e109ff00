/*
 * Builds the binding for layout_about_me_helper_dialog on top of DialogAboutMeHelperBinding.
 * mapBindings fills a four-slot array; the views in slots 1 to 3 go to the superclass constructor
 * and slot 0 is kept as the LinearLayout root. There are no variables and no dirty flag, so
 * hasPendingBindings is always false, executeBindings does nothing, and invalidateAll only
 * requests a rebind.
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
 * The binding that the app's mapper builds for R.layout.layout_about_me_helper_dialog: the views of DialogAboutMeHelperBinding found in the layout.
 */
public class LayoutAboutMeHelperDialogBinding extends databinding.DialogAboutMeHelperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_button, 1);
    sViewsWithIds.put(R.id.description_edit_text, 2);
    sViewsWithIds.put(R.id.submit_button, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutAboutMeHelperDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutAboutMeHelperDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows sViewsWithIds: cancel_button, description_edit_text, then submit_button;
    // each cast fails at construction if the view has another type.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[3]);
    // Slot 0 is the root itself, whose layout tag is cleared before setRootTag stores this binding
    // on it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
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
  }
}
