/*
 * Gives typed access to the connect and not-now buttons and their two labels in the recently
 * joined layout. A subclass hands these views to the constructor, which keeps them in final
 * fields. Every inflate and bind overload reaches inflateInternal or the base bind with
 * R.layout.layout_matches_stack_recently_joined_cta, and the ones without a component pass the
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
 * The connect and not-now buttons of a recently joined profile card, with their labels.
 */
public abstract class ConnectButtonsBase extends ViewDataBinding {
  @NonNull
  public final android.widget.Button connectButton;

  @NonNull
  public final android.widget.Button ignoreButton;

  @NonNull
  public final android.widget.TextView connectText;

  @NonNull
  public final android.widget.TextView notNowText;

  /**
   * Called by a subclass with the views it found; the local field count goes to the base class,
   * which sizes its table of watched observables from it.
   */
  protected ConnectButtonsBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button connectButton, android.widget.Button ignoreButton, android.widget.TextView connectText, android.widget.TextView notNowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.ignoreButton = ignoreButton;
    this.connectText = connectText;
    this.notNowText = notNowText;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @NonNull
  public static ConnectButtonsBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectButtonsBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back detached, and root, when given, only lends
    // layout parameters.
    return ViewDataBinding.<ConnectButtonsBase>inflateInternal(inflater, R.layout.layout_matches_stack_recently_joined_cta, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectButtonsBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectButtonsBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is inflated detached and without a parent's layout parameters.
    return ViewDataBinding.<ConnectButtonsBase>inflateInternal(inflater, R.layout.layout_matches_stack_recently_joined_cta, null, false, component);
  }

  public static ConnectButtonsBase bind(@NonNull View view) {
    // Delegates with the default component; the result carries no non-null annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectButtonsBase bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil hands the view and layout id to the app's mapper, and the binding it builds
    // is cast to this type.
    return (ConnectButtonsBase)bind(component, view, R.layout.layout_matches_stack_recently_joined_cta);
  }
}
