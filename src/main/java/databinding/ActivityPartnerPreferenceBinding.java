/*
 * Types the partner-preference screen's binding without exposing any views, so callers get only
 * the root from the base class. The class is abstract, and its concrete subclass is created by the
 * static methods. Each inflate and bind overload ends in inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_partner_preference, with DataBindingUtil.getDefaultComponent filling in
 * when no component is given.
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
 * The views of R.layout.activity_partner_preference that the code uses. The app's mapper builds ActivityIxbeNorBinding for that layout.
 */
public abstract class ActivityPartnerPreferenceBinding extends ViewDataBinding {
  /**
   * Takes no views: code reaches the screen's content only through getRoot.
   */
  protected ActivityPartnerPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and casts the binding to this type.
    return ViewDataBinding.<ActivityPartnerPreferenceBinding>inflateInternal(inflater, R.layout.activity_partner_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerPreferenceBinding>inflateInternal(inflater, R.layout.activity_partner_preference, null, false, component);
  }

  public static ActivityPartnerPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree of this layout.
    return (ActivityPartnerPreferenceBinding)ViewDataBinding.bind(component, view, R.layout.activity_partner_preference);
  }

}
