/*
 * Binds a VIP contact card. Three buttons, an actions row, a card layout, four text views and a
 * divider arrive from the subclass, while six call-to-action icons and labels are looked up by id
 * in the root during construction. Data comes in through three abstract setters and three concrete
 * state setters. Each concrete setter stores its value and calls requestRebind, and its getter
 * returns the stored value. Callers inflate the binding and then set the states; how the views
 * change is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.BlockAction;
import relationship.state.DeclineAction;
import relationship.state.MemberContactedPremiumState;

public abstract class MemberContactedVipBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout cardLayout;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView detailText;
    public final View divider;
    @NonNull
    public final android.widget.ImageView ctaWriteMessage;
    @NonNull
    public final android.widget.ImageView ctaWhatsapp;
    @NonNull
    public final android.widget.ImageView ctaCallConsultant;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvWhatsapp;
    @NonNull
    public final android.widget.TextView tvCallConsultant;
    /**
     * These three values are typed to match the parameters of the abstract setters. Nothing in
     * this class writes them, so they stay null unless the subclass does.
     */
    protected DeclineAction memberItem;
    protected BlockAction contactItem;
    protected MemberContactedPremiumState premiumItem;

    protected MemberContactedVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, Button secondaryButton, Button tertiaryButton, LinearLayout actionsLayout,
            ConstraintLayout cardLayout, TextView nameText, TextView ageText, TextView cityText,
            TextView detailText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views the animations use, looked up in the root.
        this.ctaWriteMessage = _root.findViewById(R.id.cta_write_message);
        // findViewById searches the root and its descendants and returns null when no view has the
        // id, so these fields are null for a layout that lacks them.
        this.ctaWhatsapp = _root.findViewById(R.id.cta_whatsapp);
        this.ctaCallConsultant = _root.findViewById(R.id.cta_call_consultant);
        this.tvMessage = _root.findViewById(R.id.tv_message);
        this.tvWhatsapp = _root.findViewById(R.id.tv_whatsapp);
        this.tvCallConsultant = _root.findViewById(R.id.tv_call_consultant);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.actionsLayout = actionsLayout;
        this.cardLayout = cardLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.detailText = detailText;
        this.divider = divider;
    }

    public abstract void setMember(DeclineAction member);

    public abstract void setPremium(MemberContactedPremiumState premium);

    public abstract void setContactInfo(BlockAction contactInfo);

    public static MemberContactedVipBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberContactedVipBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Ties this binding to one layout resource, so a binding produced for any other layout
        // would fail the cast.
        return (MemberContactedVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_vip_premium_whatsapp_cta_profile_view, root, attachToRoot, component);
    }
    /**
     * The three state fields are nullable, so passing null through a setter clears the value and
     * still schedules a rebind.
     */
    @Nullable
    protected relationship.state.RelationshipState2 mState;
    @Nullable
    protected relationship.state.MemberContactedVIPState mMemberState;
    @Nullable
    protected relationship.state.BlockAction mVipState;

    public void setState(@Nullable relationship.state.RelationshipState2 state) {
        this.mState = state;
        // requestRebind schedules a pass that ends in executeBindings, and several calls made
        // before that pass are merged into one rebind.
        requestRebind();
    }

    @Nullable
    public relationship.state.RelationshipState2 getState() {
        // Returns the last value given to setState, or null before any call.
        return mState;
    }

    public void setMemberState(@Nullable relationship.state.MemberContactedVIPState memberState) {
        this.mMemberState = memberState;
        // Same store-then-rebind order as setState: the field is set before the rebind is
        // requested, so the scheduled pass sees the new value.
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedVIPState getMemberState() {
        return mMemberState;
    }

    public void setVipState(@Nullable relationship.state.BlockAction vipState) {
        this.mVipState = vipState;
        // Takes the same BlockAction type as setContactInfo, so a caller can hand both setters one
        // object.
        requestRebind();
    }

    @Nullable
    public relationship.state.BlockAction getVipState() {
        return mVipState;
    }

}
