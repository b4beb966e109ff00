/*
 * Holds the views of a WhatsApp call-to-action card: connect, not-now and close buttons, a
 * ConstraintLayout root, and title, subtitle, price and footer texts. It declares three bindable
 * variables with abstract setters, userData, vipData and ctaData. It also has two concrete
 * variables, premium and male, whose setters store the value and call requestRebind. The
 * three-argument inflate supplies the default binding component and defers to the four-argument
 * form, which inflates the layout resource. Callers inflate first, then set the variables; a bind
 * pass later applies them to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import relationship.state.BlockAction;
import relationship.state.DeclineAction;
import relationship.state.MemberAcceptedVIPState;

public abstract class WhatsappCtaBinding extends ViewDataBinding {

    @NonNull
    public final Button connectButton;
    @NonNull
    public final Button notNowButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView footerText;
    /**
     * Typed as DeclineAction and set through the abstract setUserData; null until set.
     */
    @Bindable
    protected DeclineAction userData;
    /**
     * Typed as MemberAcceptedVIPState; the subclass's setVipData stores it for the next pass.
     */
    @Bindable
    protected MemberAcceptedVIPState vipData;
    /**
     * Typed as BlockAction and set through setCtaData.
     */
    @Bindable
    protected BlockAction ctaData;

    /**
     * The eight views arrive in field order and are stored after the base class is set up.
     */
    protected WhatsappCtaBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull Button connectButton, @NonNull Button notNowButton,
            @NonNull Button closeButton, @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.connectButton = connectButton;
        this.notNowButton = notNowButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.footerText = footerText;
    }

    /**
     * Implemented by the layout's subclass; null is accepted.
     */
    public abstract void setUserData(@Nullable DeclineAction userData);

    public abstract void setVipData(@Nullable MemberAcceptedVIPState vipData);

    public abstract void setCtaData(@Nullable BlockAction ctaData);

    @NonNull
    public static WhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Shares the four-argument path with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding for the inflated view; the variables stay null until their setters
        // are called.
        return ViewDataBinding.<WhatsappCtaBinding>inflateInternal(inflater, R.layout.layout_member_accepted_vip_whatsapp_cta_premium_profile_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Backing value for setPremium and getPremium; null until set.
     */
    @Nullable
    protected relationship.state.MemberContactedPremiumState mPremium;

    /**
     * Stores the value, then schedules a bind pass so views built from it are refreshed on the
     * next frame.
     */
    public void setPremium(@Nullable relationship.state.MemberContactedPremiumState premium) {
        this.mPremium = premium;
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedPremiumState getPremium() {
        // Returns the last value passed to setPremium, or null if none was given.
        return mPremium;
    }

    /**
     * Nullable Boolean behind setMale and getMale, so it has three states: null, true and false.
     */
    @Nullable
    protected java.lang.Boolean mMale;

    /**
     * Like setPremium, this assigns the field first and then requests the rebind, so the pass
     * reads the new value.
     */
    public void setMale(@Nullable java.lang.Boolean male) {
        this.mMale = male;
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getMale() {
        // Returns the stored value unchanged, including null.
        return mMale;
    }

}
