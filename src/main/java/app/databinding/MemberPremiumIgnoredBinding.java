/*
 * Binds the layout_member_premium_ignored_2 layout: four buttons plus a title and message
 * TextView, with a NotContactedPremiumState item set through setItem. Inflation goes through the
 * same two overloads as the other bindings. The short one adds the default component and the long
 * one names the layout. The view fields are fixed at construction, while the item can change after
 * that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.NotContactedPremiumState;

public abstract class MemberPremiumIgnoredBinding extends ViewDataBinding {
   public final Button primaryButton;

   public final Button secondaryButton;

   public final Button tertiaryButton;

   public final Button closeButton;

   public final TextView titleText;

   public final TextView messageText;

   /**
    * Null until setItem is called on the subclass.
    */
   protected NotContactedPremiumState mItem;

   /**
    * The four buttons are all of type Button. Their order, primary, secondary, tertiary then
    * close, is the only thing that tells them apart.
    */
   protected MemberPremiumIgnoredBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Button primaryButton, Button secondaryButton, Button tertiaryButton, Button closeButton,
       TextView titleText, TextView messageText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.primaryButton = primaryButton;
     this.secondaryButton = secondaryButton;
     this.tertiaryButton = tertiaryButton;
     this.closeButton = closeButton;
     this.titleText = titleText;
     this.messageText = messageText;
  }

   /**
    * Declared abstract, so each concrete binding defines how the item's values reach the buttons
    * and texts.
    */
   public abstract void setItem(NotContactedPremiumState item);

  public static MemberPremiumIgnoredBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
  public static MemberPremiumIgnoredBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
     // inflateInternal uses R.layout.layout_member_premium_ignored_2. The type argument fixes the
     // result as this class.
     return ViewDataBinding.<MemberPremiumIgnoredBinding>inflateInternal(inflater, R.layout.layout_member_premium_ignored_2, root, attachToRoot, component);
  }
}
