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

/**
 * Abstract base for layout_inbox_card_whatsapp_cta_free_inbox, with seven view references and six
 * binding variables.
 */
public abstract class InboxWhatsappCtaBinding extends ViewDataBinding {

    public final ImageButton dismissButton;
    public final FrameLayout ctaContainer;
    public final ImageButton infoButton;
    public final MaterialLinearLayout cardContainer;
    public final TextView headlineText;
    public final TextView bodyText;
    public final TextView footerText;
    /**
     * The names do not follow the types. whatsappInfo is a DeclineAction, ctaInfo a CallAction,
     * ctaAction a BlockAction and ctaExtra an AcknowledgeAction. Pass values by type.
     */
    protected DeclineAction whatsappInfo;
    protected CallAction ctaInfo;
    protected BlockAction ctaAction;
    protected AcknowledgeAction ctaExtra;
    protected String message;
    /**
     * Boxed, so it may hold null.
     */
    protected Boolean isFree;

    protected InboxWhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton dismissButton, FrameLayout ctaContainer, ImageButton infoButton, MaterialLinearLayout cardContainer, TextView headlineText, TextView bodyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.ctaContainer = ctaContainer;
        this.infoButton = infoButton;
        this.cardContainer = cardContainer;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setWhatsappInfo(DeclineAction whatsappInfo);

    public abstract void setCtaInfo(CallAction ctaInfo);

    public abstract void setCtaAction(BlockAction ctaAction);

    public abstract void setCtaExtra(AcknowledgeAction ctaExtra);

    public abstract void setMessage(String message);

    public abstract void setIsFree(Boolean isFree);

    /**
     * Prefer this overload; the one taking a component is deprecated.
     */
    public static InboxWhatsappCtaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxWhatsappCtaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout does not yield this binding type.
        return (InboxWhatsappCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_whatsapp_cta_free_inbox, root, attachToRoot, component);
    }
}
