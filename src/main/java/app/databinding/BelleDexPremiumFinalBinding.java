/*
 * Holds only the root, with no view fields or variables, and takes its local field count from a
 * subclass. Both inflate overloads inflate layout_meet_settings_success through inflateInternal.
 * The shorter overload passes DataBindingUtil.getDefaultComponent() as the component. No bind
 * factory is declared, so an existing view tree can be wrapped only through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/** The premium member's first all-set scene of the meet onboarding (layout layout_meet_settings_success; the mapper creates its concrete binding). */
public abstract class BelleDexPremiumFinalBinding extends ViewDataBinding {

  protected BelleDexPremiumFinalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BelleDexPremiumFinalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelleDexPremiumFinalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<BelleDexPremiumFinalBinding>inflateInternal(inflater, R.layout.layout_meet_settings_success, parent, attachToParent, component);
  }
}
