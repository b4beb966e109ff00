package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the header layout that a profile card includes (ProfileCardBinding3's
 * headerInclude); the card reads none of its views.
 */
public abstract class HeaderIncludeBinding extends ViewDataBinding {

  protected HeaderIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
