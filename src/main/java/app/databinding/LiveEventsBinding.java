package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the layout LottieStatusCardBinding includes (its includedContent); it reads none of its views. */
public abstract class LiveEventsBinding extends ViewDataBinding {
  protected LiveEventsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
