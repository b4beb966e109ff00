/*
 * Fills ActivityNewLoginBinding from the inflated login layout. mapBindings fills nine slots: the
 * root ScrollView at index 0, stored as svLogin, and at indexes 1 to 8 the title, the two fields,
 * the toggle, the button, the progress bar and the two links. Construction clears the root's tag,
 * stores the binding on the root and calls invalidateAll. The only dirty bit is cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * This binding has no variables, so binding only clears the dirty flag.
 */
public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_login_title, 1);
    sViewsWithIds.put(R.id.et_email, 2);
    sViewsWithIds.put(R.id.et_password, 3);
    sViewsWithIds.put(R.id.tv_show_password, 4);
    sViewsWithIds.put(R.id.btn_login, 5);
    sViewsWithIds.put(R.id.pb_login, 6);
    sViewsWithIds.put(R.id.tv_forgot_password, 7);
    sViewsWithIds.put(R.id.tv_sign_up, 8);
  }

  private long mDirtyFlags = -1L;

  public ActivityNewLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 is the ScrollView root plus eight ids. The root has no entry in sViewsWithIds because
    // mapBindings places it at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityNewLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ScrollView) bindings[0], (TextView) bindings[1],
        (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (TextView) bindings[4],
        (Button) bindings[5], (ProgressBar) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8]);
    // svLogin is the root here, so this clears the root's tag.
    this.svLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a pass is pending; the lock keeps this read consistent with
      // invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 replaces the all-ones start value.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
