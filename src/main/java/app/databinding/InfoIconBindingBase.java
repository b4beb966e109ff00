/*
 * Keeps the info icon view that a subclass passes in, and forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** The base of InfoIconBinding: its one info icon (R.id.info_icon); no variables. */
public abstract class InfoIconBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView infoIcon;

  protected InfoIconBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView infoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false reports every variable id as unhandled, because this binding declares no
    // variables.
    return false;
  }
}
