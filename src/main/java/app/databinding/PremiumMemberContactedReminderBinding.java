/*
 * Holds the views of a reminder card shown for a contacted member with premium state: three texts,
 * primary, secondary and dismiss buttons, and a divider. It also keeps a slot for the state that a
 * subclass binds. Static inflate helpers build the card from one fixed layout resource and cast
 * the result to this type.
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

import relationship.state.MemberContactedPremiumState;

public abstract class PremiumMemberContactedReminderBinding extends ViewDataBinding
{
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button dismissButton;
    public final View divider;
    /**
     * Starts null and can only be assigned by a subclass, because it is protected.
     */
    protected MemberContactedPremiumState state;
    
    /**
     * The three Button parameters share a type, so passing them in the wrong order still compiles
     * while wiring the wrong button to each field.
     */
    protected PremiumMemberContactedReminderBinding(final Object obj, final View view, final int n, final TextView titleText, final TextView subtitleText, final TextView messageText, final Button primaryButton, final Button secondaryButton, final Button dismissButton, final View divider) {
        super(obj, view, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dismissButton = dismissButton;
        this.divider = divider;
    }
    
    public static PremiumMemberContactedReminderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless one has been set.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static PremiumMemberContactedReminderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true, the inflated root is attached to viewGroup. The o argument is passed
        // through as the binding component.
        return (PremiumMemberContactedReminderBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_premium_member_contacted_reminder_profile_view_2, viewGroup, b, o);
    }
    
    /**
     * Abstract, so each subclass decides how the state reaches the views. The signature itself
     * does not exclude null.
     */
    public abstract void setState(final MemberContactedPremiumState p0);
}
