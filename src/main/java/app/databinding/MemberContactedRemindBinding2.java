/*
 * Binds a remind panel made of title, subtitle and message texts, remind, contact and close
 * buttons in an actions layout, and two dividers. A MemberContactedState handler is the one bound
 * variable. Because setHandler is abstract, the inflated subclass stores it in mHandler and
 * decides how the layout reacts. Instances come from inflate, which picks one fixed layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.MemberContactedState;

public abstract class MemberContactedRemindBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView messageText;

  public final Button remindButton;

  public final Button contactButton;

  public final Button closeButton;

  public final LinearLayout actionsLayout;

  public final View dividerOne;

  public final View dividerTwo;

  /**
   * Stays null until a subclass setter assigns it.
   */
  protected MemberContactedState mHandler;

  protected MemberContactedRemindBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView messageText,
      Button remindButton, Button contactButton, Button closeButton, LinearLayout actionsLayout,
      View dividerOne, View dividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.remindButton = remindButton;
    this.contactButton = contactButton;
    this.closeButton = closeButton;
    this.actionsLayout = actionsLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  /**
   * Abstract, so what a new handler changes in the views, and when, is defined by the subclass.
   */
  public abstract void setHandler(MemberContactedState handler);

  public static MemberContactedRemindBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberContactedRemindBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Root and attachToRoot follow LayoutInflater rules, and the component is passed through to
    // the created binding.
    return ViewDataBinding.<MemberContactedRemindBinding2>inflateInternal(inflater, R.layout.layout_member_contacted_remind_profile_view_dr_2, root, attachToRoot, component);
  }
}
