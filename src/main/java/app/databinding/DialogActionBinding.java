/*
 * Holds the title, subtitle, count and action button views of a dialog row, together with the
 * MemberContactedState item and selected flag that the row shows. The class declares no setters or
 * inflate methods, so subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import relationship.state.MemberContactedState;

public abstract class DialogActionBinding extends ViewDataBinding {
   public final TextView titleText;

   public final TextView subtitleText;

   public final Button actionButton;

   public final TextView countText;

   /**
    * Protected so subclasses can read the bound state. Both this field and mSelected are null
    * until a subclass assigns them.
    */
   protected MemberContactedState mItem;

   protected Boolean mSelected;

   protected DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView titleText, TextView subtitleText, Button actionButton, TextView countText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.titleText = titleText;
     this.subtitleText = subtitleText;
     this.actionButton = actionButton;
     this.countText = countText;
  }
}
