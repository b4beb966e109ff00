package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the card that MotionRecyclerBinding includes as its footer view; no code reads
 * its views.
 */
public abstract class FooterCardData extends ViewDataBinding {
  protected FooterCardData(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
