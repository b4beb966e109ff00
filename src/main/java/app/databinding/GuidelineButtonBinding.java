package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import relationship.state.MemberDeclinedState;

/**
 * Holds an action button, a Guideline and title and subtitle text for a declined-member row. The
 * MemberDeclinedState item and selected flag are kept for subclasses to bind. The constructor
 * stores the four views as given.
 */
public abstract class GuidelineButtonBinding extends ViewDataBinding {
   public final Button actionButton;

   /**
    * A Guideline only positions other views in a ConstraintLayout and is not drawn. Its reference
    * is useful for moving that position in code.
    */
   public final Guideline guideline;

   public final TextView titleText;

   public final TextView subtitleText;

   protected MemberDeclinedState mItem;

   /**
    * Boxed, so it is null until a subclass assigns it.
    */
   protected Boolean mSelected;

   protected GuidelineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Button actionButton, Guideline guideline, TextView titleText, TextView subtitleText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.actionButton = actionButton;
     this.guideline = guideline;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
  }
}
