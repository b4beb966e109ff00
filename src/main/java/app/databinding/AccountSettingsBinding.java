/*
 * Declares no views of its own and gives callers the account-settings layout's binding through
 * static inflate and bind methods. Each overload routes R.layout.activity_account_settings through
 * ViewDataBinding's inflateInternal or bind. The mapper creates the concrete subclass, which
 * callers receive typed as this abstract class.
 */
package app.databinding;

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
 * The views of R.layout.activity_account_settings that the code uses. The app's mapper builds ActivityAccountSettingsBinding for that layout.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {
  protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observables the subclass watches, and
    // ActivityAccountSettingsBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime type of the result is whatever the mapper creates for this layout id.
    return ViewDataBinding.<AccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<AccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, null, false, component);
  }

  public static AccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper's binding for this layout, ActivityAccountSettingsBinding,
    // extends this class.
    return (AccountSettingsBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_settings);
  }

}
