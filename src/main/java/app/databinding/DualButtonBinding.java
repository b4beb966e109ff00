package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import relationship.state.NotContactedPremiumState;

/**
 * Holds the accept and decline buttons and message text of a two-button prompt, along with the
 * NotContactedPremiumState it presents. The constructor only stores the views it is given.
 */
public abstract class DualButtonBinding extends ViewDataBinding {
   public final Button acceptButton;

   public final Button declineButton;

   public final TextView messageText;

   /**
    * Stays null until a subclass sets it. No setter is declared here.
    */
   protected NotContactedPremiumState mItem;

   protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Button acceptButton, Button declineButton, TextView messageText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.acceptButton = acceptButton;
     this.declineButton = declineButton;
     this.messageText = messageText;
  }
}
