/*
 * Binds a loading layout built from two CardViews and five placeholder views, with no bound
 * variables. The subclass made by inflation assigns all seven public final fields. Callers obtain
 * it through inflate, whose short overload adds the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class LiveEventCardLoadingBinding extends ViewDataBinding {
  public final CardView cardFirst;

  public final View placeholderFirst;

  public final CardView cardSecond;

  public final View placeholderSecond;

  public final View placeholderThird;

  public final View placeholderFourth;

  public final View placeholderFifth;

  /**
   * Arguments are stored by position, so the two cards and the five placeholders must arrive in
   * the order declared here.
   */
  protected LiveEventCardLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardFirst, View placeholderFirst, CardView cardSecond,
      View placeholderSecond, View placeholderThird, View placeholderFourth, View placeholderFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.placeholderFirst = placeholderFirst;
    this.cardSecond = cardSecond;
    this.placeholderSecond = placeholderSecond;
    this.placeholderThird = placeholderThird;
    this.placeholderFourth = placeholderFourth;
    this.placeholderFifth = placeholderFifth;
  }

  public static LiveEventCardLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveEventCardLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast type comes from the generic argument, and root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<LiveEventCardLoadingBinding>inflateInternal(inflater, R.layout.layout_item_zalvara_live_event_card_loading, root, attachToRoot, component);
  }
}
