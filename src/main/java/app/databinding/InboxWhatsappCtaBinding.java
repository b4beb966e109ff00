/*
 * Base binding for an inbox card with two ImageButtons, a FrameLayout, a MaterialLinearLayout
 * container and three text views. It stores the views passed in by a generated subclass and
 * declares six variables whose abstract setters that subclass implements. The static inflate
 * helpers create the binding from its layout resource. Callers inflate first and then call the
 * setters, and the values reach the views only through the subclass's setter code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.widgets.MaterialLinearLayout;
import com.yadavshaadi.android.R;
import relationship.state.AcknowledgeAction;
import relationship.state.BlockAction;
import relationship.state.CallAction;
import relationship.state.DeclineAction;

public abstract class InboxWhatsappCtaBinding extends ViewDataBinding {

    public final ImageButton ctaWriteMessage;
    public final FrameLayout ctaWhatsapp;
    public final ImageButton ctaViewContact;
    public final MaterialLinearLayout cardContainer;
    public final TextView tvMessage;
    public final TextView tvViewContact;
    public final TextView tvWhatsapp;
    /**
     * The declared types decide what each slot accepts, not the names: whatsappInfo takes a
     * DeclineAction, ctaInfo a CallAction, ctaAction a BlockAction and ctaExtra an
     * AcknowledgeAction.
     */
    protected DeclineAction whatsappInfo;
    protected CallAction ctaInfo;
    protected BlockAction ctaAction;
    protected AcknowledgeAction ctaExtra;
    protected String message;
    /**
     * A boxed Boolean, so it holds null until set, as well as true or false.
     */
    protected Boolean isFree;

    protected InboxWhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ctaWriteMessage, FrameLayout ctaWhatsapp, ImageButton ctaViewContact, MaterialLinearLayout cardContainer, TextView tvMessage, TextView tvViewContact, TextView tvWhatsapp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaWriteMessage = ctaWriteMessage;
        this.ctaWhatsapp = ctaWhatsapp;
        this.ctaViewContact = ctaViewContact;
        this.cardContainer = cardContainer;
        this.tvMessage = tvMessage;
        this.tvViewContact = tvViewContact;
        this.tvWhatsapp = tvWhatsapp;
    }

    public abstract void setWhatsappInfo(DeclineAction whatsappInfo);

    public abstract void setCtaInfo(CallAction ctaInfo);

    public abstract void setCtaAction(BlockAction ctaAction);

    public abstract void setCtaExtra(AcknowledgeAction ctaExtra);

    public abstract void setMessage(String message);

    public abstract void setIsFree(Boolean isFree);

    /**
     * Gets the default component from DataBindingUtil and delegates to the four-argument form
     * below.
     */
    public static InboxWhatsappCtaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxWhatsappCtaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (InboxWhatsappCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_whatsapp_cta_free_inbox, root, attachToRoot, component);
    }
}
