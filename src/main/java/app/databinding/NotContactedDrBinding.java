/*
 * Binds a layout whose only view reference is a MorphButtonToTickViewDR, together with one
 * NotContactedState variable. Callers inflate it through the static methods and push the state in
 * with setNotContactedState, whose body lives in a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;
import com.yadavshaadi.android.R;

import relationship.state.NotContactedState;

public abstract class NotContactedDrBinding extends ViewDataBinding {
  public final MorphButtonToTickViewDR morphButton;

  /**
   * Starts as null, the default for object fields, until a state is stored.
   */
  protected NotContactedState mNotContactedState;

  protected NotContactedDrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MorphButtonToTickViewDR morphButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morphButton = morphButton;
  }

  public abstract void setNotContactedState(NotContactedState notContactedState);

  public static NotContactedDrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotContactedDrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the not-contacted layout and returns it as this binding type.
    return ViewDataBinding.<NotContactedDrBinding>inflateInternal(inflater, R.layout.layout_not_contacted_dr, parent, attachToParent, component);
  }
}
