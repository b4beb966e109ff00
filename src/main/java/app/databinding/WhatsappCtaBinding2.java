/*
 * Declares the views and the five action and flag variables of
 * R.layout.layout_whatsapp_cta_profile_view_dr_new as an abstract ViewDataBinding. The concrete
 * binding the data binding mapper builds passes eleven views into the constructor, which also
 * looks up six more by id under the root. Each getter returns a protected field that this class
 * never writes; the abstract setters leave storing the value and rebinding to the concrete
 * binding. setVariable accepts no id, so callers must use the typed setters. The static inflate
 * and bind methods are the entry points, and the overloads without a component pass the default
 * one held by DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_whatsapp_cta_profile_view_dr_new that ContactOptionsBinding maps, and the variables it binds. The mapper builds
 * ContactOptionsBinding for the layout; the code holds it as this type.
 */
public abstract class WhatsappCtaBinding2 extends ViewDataBinding {

    /**
     * Views up to viewShadowTopCta arrive as constructor arguments, in the order the constructor
     * lists them. The rest are looked up by id in the constructor.
     */
    @NonNull
    public final android.widget.TextView mCallTextView;
    @NonNull
    public final android.widget.Button mActionButton;
    @NonNull
    public final android.widget.Button mChatButton;
    @NonNull
    public final android.widget.Button mWhatsAppButton;
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    @NonNull
    public final android.widget.TextView mContactDirectlyText;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvViewContact;
    @NonNull
    public final android.widget.TextView tvWhatsapp;
    @NonNull
    public final android.view.View viewShadowTopCta;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.Button tertiaryButton;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView cityText;
    @NonNull
    public final android.widget.TextView detailText;

    /**
     * Protected, so a subclass can write them. Each getter returns its field exactly as last
     * stored, which is null until something sets it.
     */
    @Nullable
    protected relationship.state.CallAction mOnClickCallback;
    @Nullable
    protected relationship.state.DeclineAction mOnWhatsAppCallback;
    /**
     * This is a boxed Boolean that stays null until set, so code that unboxes getIsMale must check
     * for null first.
     */
    @Nullable
    protected java.lang.Boolean mIsMale;
    @Nullable
    protected relationship.state.AcknowledgeAction mOnCallCallback;
    @Nullable
    protected relationship.state.BlockAction mOnChatCallback;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields the concrete
     * binding tracks. The eleven views are stored positionally, so a subclass must pass them in
     * exactly this parameter order.
     */
    protected WhatsappCtaBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView mCallTextView,
            android.widget.Button mActionButton,
            android.widget.Button mChatButton,
            android.widget.Button mWhatsAppButton,
            android.widget.LinearLayout mRootLayout,
            androidx.constraintlayout.widget.ConstraintLayout mainContainer,
            android.widget.TextView mContactDirectlyText,
            android.widget.TextView tvMessage,
            android.widget.TextView tvViewContact,
            android.widget.TextView tvWhatsapp,
            android.view.View viewShadowTopCta) {
        super(bindingComponent, root, localFieldCount);
        this.mCallTextView = mCallTextView;
        this.mActionButton = mActionButton;
        this.mChatButton = mChatButton;
        this.mWhatsAppButton = mWhatsAppButton;
        this.mRootLayout = mRootLayout;
        this.mainContainer = mainContainer;
        this.mContactDirectlyText = mContactDirectlyText;
        this.tvMessage = tvMessage;
        this.tvViewContact = tvViewContact;
        this.tvWhatsapp = tvWhatsapp;
        this.viewShadowTopCta = viewShadowTopCta;
        // The entrance animation's views, looked up in the root.
        this.primaryButton = root.findViewById(R.id.primary_button);
        this.secondaryButton = root.findViewById(R.id.secondary_button);
        this.tertiaryButton = root.findViewById(R.id.tertiary_button);
        this.ageText = root.findViewById(R.id.age_text);
        this.cityText = root.findViewById(R.id.city_text);
        this.detailText = root.findViewById(R.id.detail_text);
    }

    /**
     * Returning false reports the id as not accepted, for example when an enclosing binding
     * forwards a variable to this one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * Left to the concrete binding. getOnClickCallback only reflects the value if that setter
     * writes mOnClickCallback.
     */
    public abstract void setOnClickCallback(@Nullable relationship.state.CallAction onClickCallback);

    @Nullable
    public relationship.state.CallAction getOnClickCallback() {
        return mOnClickCallback;
    }

    public abstract void setOnWhatsAppCallback(@Nullable relationship.state.DeclineAction onWhatsAppCallback);

    @Nullable
    public relationship.state.DeclineAction getOnWhatsAppCallback() {
        return mOnWhatsAppCallback;
    }

    public abstract void setIsMale(@Nullable java.lang.Boolean isMale);

    @Nullable
    public java.lang.Boolean getIsMale() {
        return mIsMale;
    }

    public abstract void setOnCallCallback(@Nullable relationship.state.AcknowledgeAction onCallCallback);

    @Nullable
    public relationship.state.AcknowledgeAction getOnCallCallback() {
        return mOnCallCallback;
    }

    public abstract void setOnChatCallback(@Nullable relationship.state.BlockAction onChatCallback);

    @Nullable
    public relationship.state.BlockAction getOnChatCallback() {
        return mOnChatCallback;
    }

    /**
     * Uses the default component set on DataBindingUtil and otherwise behaves like the
     * four-argument form.
     */
    @NonNull
    public static WhatsappCtaBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhatsappCtaBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil, whose mapper picks the
        // concrete binding class. If the mapper returns a binding of another class, the result
        // fails with ClassCastException.
        return ViewDataBinding.<WhatsappCtaBinding2>inflateInternal(inflater, R.layout.layout_whatsapp_cta_profile_view_dr_new, root, attachToRoot, component);
    }

    @NonNull
    public static WhatsappCtaBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root view's layout_* attributes are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhatsappCtaBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WhatsappCtaBinding2>inflateInternal(inflater, R.layout.layout_whatsapp_cta_profile_view_dr_new, null, false, component);
    }

    /**
     * Finds or builds the binding for a view that was already inflated from this layout, using the
     * default component.
     */
    public static WhatsappCtaBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WhatsappCtaBinding2 bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding already stored on the view, or asks the mapper
        // for one for this layout id. The cast throws ClassCastException if that binding is not a
        // WhatsappCtaBinding2.
        return (WhatsappCtaBinding2) bind(component, view, R.layout.layout_whatsapp_cta_profile_view_dr_new);
    }

}
