/*
 * Declares no view fields and no variables; a subclass supplies the root and the local field count
 * through the constructor. Both inflate overloads end in inflateInternal with the same layout id.
 * The three-argument overload fills in DataBindingUtil.getDefaultComponent(). No bind factory is
 * declared, so a tree already inflated from this layout can be wrapped only through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/** The free member's first all-set scene of the meet onboarding (layout layout_meet_settings_free_success_content; the mapper creates its concrete binding). */
public abstract class BelleDexFreeFinalBinding extends ViewDataBinding {

  protected BelleDexFreeFinalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BelleDexFreeFinalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelleDexFreeFinalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<BelleDexFreeFinalBinding>inflateInternal(inflater, R.layout.layout_meet_settings_free_success_content, parent, attachToParent, component);
  }
}
