/*
 * Data-binding base for R.layout.activity_account_delete_revamped, holding its progressBar and
 * sceneContainer as plain View fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind with it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package databinding;

import android.util.SparseIntArray;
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
 * The views of R.layout.activity_account_delete_revamped that the code uses. The app's mapper builds ActivityAccountDeleteRevampedBinding for that layout.
 */
public abstract class AccountDeleteActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View progressBar;

  @NonNull
  public final android.view.View sceneContainer;

  /**
   * Subclasses pass in the views already found in the layout; the fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected AccountDeleteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View progressBar,
      android.view.View sceneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.sceneContainer = sceneContainer;
  }

  @NonNull
  public static AccountDeleteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDeleteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountDeleteActivityBinding>inflateInternal(inflater, R.layout.activity_account_delete_revamped, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDeleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDeleteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This path always passes a null root and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<AccountDeleteActivityBinding>inflateInternal(inflater, R.layout.activity_account_delete_revamped, null, false, component);
  }

  public static AccountDeleteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDeleteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // activity_account_delete_revamped.
    return (AccountDeleteActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_delete_revamped);
  }

}
