/*
 * Holds the three buttons of a contacted-profile action row. It also has a slot for the
 * accepted-profile state that subclasses bind; the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import relationship.state.ProfileAcceptedState;

public abstract class ContactedButtonsBinding extends ViewDataBinding
{
    public final Button actionButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    /**
     * Starts null and can only be assigned by a subclass, because it is protected.
     */
    protected ProfileAcceptedState viewState;
    
    protected ContactedButtonsBinding(final Object obj, final View view, final int n, final Button actionButton, final Button secondaryButton, final Button tertiaryButton) {
        super(obj, view, n);
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }
}
