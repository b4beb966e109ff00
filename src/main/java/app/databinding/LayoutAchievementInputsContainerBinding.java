/*
 * Declares the four buttons of layout_achievement_inputs_container as final fields that a concrete
 * subclass fills through the constructor. Callers can then use the buttons without knowing how the
 * views were found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * The landing screen's sign-in and sign-up buttons (layout_achievement_inputs_container).
 */
public abstract class LayoutAchievementInputsContainerBinding extends ViewDataBinding {
  public final Button btnMorphLogin;

  public final Button btnMorphSignUp;

  public final Button gsignin;

  public final Button btnMorphMobile;

  /**
   * LayoutAchievementInputsContainerBindingImpl passes the buttons it mapped from slots 1 to 4;
   * the views are fixed for the binding's lifetime.
   */
  protected LayoutAchievementInputsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMorphLogin, Button btnMorphSignUp, Button gsignin,
      Button btnMorphMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMorphLogin = btnMorphLogin;
    this.btnMorphSignUp = btnMorphSignUp;
    this.gsignin = gsignin;
    this.btnMorphMobile = btnMorphMobile;
  }
}
