package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the card that MotionRecyclerBinding includes as its header view; no code reads
 * its views.
 */
public abstract class HeaderCardData extends ViewDataBinding {
  protected HeaderCardData(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
