package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import relationship.state.NotContactedState;

/**
 * Holds the views of a not-contacted profile row. These are an action button, three
 * ConstraintLayout Groups, four TextViews and a TextBindingBase reference. Two Boolean flags and
 * the NotContactedState item sit beside them. Subclasses fill in the flags and item. The
 * constructor only stores the views.
 */
public abstract class GroupedActionsBinding extends ViewDataBinding {
   public final Button actionButton;

   /**
    * A ConstraintLayout Group sets the visibility of all views it references at once. Toggling a
    * group shows or hides a whole block, not single views.
    */
   public final Group primaryGroup;

   public final Group secondaryGroup;

   public final Group tertiaryGroup;

   public final TextView nameText;

   public final TextView ageText;

   public final TextView cityText;

   public final TextView statusText;

   /**
    * Holds a TextBindingBase binding, not a View. It is passed as the last constructor argument.
    */
   public final TextBindingBase detailsModel;

   protected NotContactedState mItem;

   /**
    * Boxed Boolean, so it can be null as well as true or false. Code reading this or mPinned must
    * handle null before unboxing.
    */
   protected Boolean mHighlighted;

   protected Boolean mPinned;

   protected GroupedActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Button actionButton, Group primaryGroup, Group secondaryGroup, Group tertiaryGroup,
       TextView nameText, TextView ageText, TextView cityText, TextView statusText,
       TextBindingBase detailsModel) {
     super(_bindingComponent, _root, _localFieldCount);
     this.actionButton = actionButton;
     this.primaryGroup = primaryGroup;
     this.secondaryGroup = secondaryGroup;
     this.tertiaryGroup = tertiaryGroup;
     this.nameText = nameText;
     this.ageText = ageText;
     this.cityText = cityText;
     this.statusText = statusText;
     this.detailsModel = detailsModel;
  }
}
