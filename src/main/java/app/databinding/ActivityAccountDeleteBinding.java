/*
 * Exposes the progress overlay and scene container of the account-delete layout, typed as this
 * abstract class. The inflate and bind methods go through ViewDataBinding with the default
 * component and R.layout.activity_account_delete. The mapper supplies
 * ActivityAccountDeleteBinding2, whose constructor fills both fields from the views it finds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.activity_account_delete that the code uses. The app's mapper builds ActivityAccountDeleteBinding2 for that layout.
 */
public abstract class ActivityAccountDeleteBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View progressOverlay;

  @NonNull
  public final android.widget.FrameLayout sceneContainer;

  protected ActivityAccountDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View progressOverlay,
      android.widget.FrameLayout sceneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverlay = progressOverlay;
    this.sceneContainer = sceneContainer;
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the mapper's binding for this layout, which is ActivityAccountDeleteBinding2, cast
    // to this type.
    return ViewDataBinding.<ActivityAccountDeleteBinding>inflateInternal(inflater, R.layout.activity_account_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityAccountDeleteBinding bind(@NonNull View view) {
    // Only a view inflated from this layout yields a binding. The cast assumes the mapper returns
    // a subclass of this type.
    return (ActivityAccountDeleteBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_delete);
  }

}
