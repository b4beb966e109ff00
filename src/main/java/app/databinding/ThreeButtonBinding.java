/*
 * Holds three buttons from one layout and a MemberAcceptedVIPState value. There is no setter or
 * getter for that value here, so only a subclass or code in the same package can read or write it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import relationship.state.MemberAcceptedVIPState;

public abstract class ThreeButtonBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    protected MemberAcceptedVIPState profileItem;

    protected ThreeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton, Button secondButton, Button thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
