/*
 * Exposes the layout's action button and one gender variable. The protected field holds the value,
 * getGender reads it, and setGender is left abstract for a subclass to implement. Objects are
 * created only through the two inflate overloads, which share one layout id and fill in the
 * default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.yadavshaadi.android.R;

/** The premium member's last all-set scene of the meet onboarding (layout layout_meet_settings_premium_all_set). */
public abstract class BelleDexPremiumAllSetBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  /**
   * Null until a subclass assigns it; getGender returns whatever is stored here, with no default.
   */
  protected GenderEnum mGender;

  protected BelleDexPremiumAllSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setGender(GenderEnum gender);

  public GenderEnum getGender() {
    return mGender;
  }

  public static BelleDexPremiumAllSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelleDexPremiumAllSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<BelleDexPremiumAllSetBinding>inflateInternal(inflater, R.layout.layout_meet_settings_premium_all_set, parent, attachToParent, component);
  }
}
