/*
 * Declares the views of the agent card in the in-hours live-help sheet and gives callers static
 * inflate and bind methods. Each inflate or bind overload ends in inflateInternal or
 * ViewDataBinding.bind keyed by the layout id, and the app's mapper builds the concrete subclass
 * that fills the fields. The component overloads are marked deprecated; the others pass the
 * default component.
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
 * The agent card of the live-event help sheet: a background, the question, the agent icon and the
 * button that connects to an agent.
 */
public abstract class AgentBindingBase extends ViewDataBinding {
  /**
   * The view behind the card.
   */
  @NonNull
  public final android.view.View blueBackground;

  /**
   * The card's ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The button that starts the connection to an agent.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConnectAgent;

  /**
   * The agent icon.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconAgent;

  /**
   * The text of the question shown above the button.
   */
  @NonNull
  public final android.widget.TextView txtQuestion;

  /**
   * Called by the generated subclass with the views in the slot order it mapped them.
   */
  protected AgentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.view.View blueBackground, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatButton btnConnectAgent, androidx.appcompat.widget.AppCompatImageView iconAgent, android.widget.TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueBackground = blueBackground;
    this.rootLayout = rootLayout;
    this.btnConnectAgent = btnConnectAgent;
    this.iconAgent = iconAgent;
    this.txtQuestion = txtQuestion;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, so a subclass that does not override this accepts no variable by id.
    return false;
  }

  @NonNull
  public static AgentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The mapper picks the binding class for this layout id; the result is cast to this type.
    return ViewDataBinding.<AgentBindingBase>inflateInternal(inflater, R.layout.zalvara_live_help_bottom_in_hours_view_stub, root, attachToRoot, component);
  }

  @NonNull
  public static AgentBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root itself.
    return ViewDataBinding.<AgentBindingBase>inflateInternal(inflater, R.layout.zalvara_live_help_bottom_in_hours_view_stub, null, false, component);
  }

  public static AgentBindingBase bind(@NonNull View view) {
    // Uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgentBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The mapper maps the view to the binding for this layout id, which is cast to this type.
    return (AgentBindingBase)bind(component, view, R.layout.zalvara_live_help_bottom_in_hours_view_stub);
  }
}
