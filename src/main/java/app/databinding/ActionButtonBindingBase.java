/*
 * Holds the action button and the ProfileContactedState variable for a subclass binding, and
 * routes a variable set by id to the subclass's setClickAction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import relationship.state.ProfileContactedState;

/**
 * The base of ActionButtonBinding: its button and the contacted state whose accept() a click calls
 * (variable clickAction, BR id 145).
 */
public abstract class ActionButtonBindingBase extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Kept here so getClickAction can return it. Storing a new value and rebinding are left to each
   * subclass's setClickAction.
   */
  @Nullable
  protected ProfileContactedState mClickAction;

  protected ActionButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setClickAction(@Nullable ProfileContactedState clickAction);

  @Nullable
  public ProfileContactedState getClickAction() {
    return mClickAction;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, which tells the caller the variable does not belong to this
    // layout. A value of another type under id 145 throws ClassCastException at the cast.
    if (variableId != 145) return false;
    setClickAction((ProfileContactedState) variable);
    return true;
  }
}
