/*
 * Concrete binding for a free-inbox card: the constructor maps seven views with ids into the base
 * class, and six setters store the values a caller hands in. Each setter saves its value, ORs bit
 * 0x1 into mDirtyFlags under the instance lock and schedules a rebind, so any order of setter
 * calls leaves the same flag state. executeBindings only clears the flags and reads none of the
 * stored values, so they change no view in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import relationship.state.DeclineAction;
import relationship.state.CallAction;
import relationship.state.BlockAction;
import relationship.state.AcknowledgeAction;

/**
 * The concrete binding that the mapper creates for layout layout_inbox_card_whatsapp_cta_free_inbox: finds the views that InboxWhatsappCtaBinding
 * holds and keeps the variables set on it.
 */
public class InboxCardWhatsappCtaFreeInboxBinding extends InboxWhatsappCtaBinding {

    /**
     * Maps each view id to a slot: dismiss_button is 1 and footer_text is 7, matching the order of
     * the base class constructor arguments.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismiss_button, 1);
        sViewsWithIds.put(R.id.cta_container, 2);
        sViewsWithIds.put(R.id.info_button, 3);
        sViewsWithIds.put(R.id.card_container, 4);
        sViewsWithIds.put(R.id.headline_text, 5);
        sViewsWithIds.put(R.id.body_text, 6);
        sViewsWithIds.put(R.id.footer_text, 7);
    }

    /**
     * Holds the last value passed to setWhatsappInfo. It stays null until that setter is called,
     * and nothing in this class reads it back.
     */
    @Nullable
    private relationship.state.DeclineAction mWhatsappInfo;
    @Nullable
    private relationship.state.CallAction mCtaInfo;
    @Nullable
    private relationship.state.BlockAction mCtaAction;
    @Nullable
    private relationship.state.AcknowledgeAction mCtaExtra;
    @Nullable
    private String mMessage;
    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    @Nullable
    private Boolean mIsFree;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxCardWhatsappCtaFreeInboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 plus the seven mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private InboxCardWhatsappCtaFreeInboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the slot numbers above; swapping two entries of the same type
        // would hand the wrong view to the base class without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.zalvara.android.feature.widgets.MaterialLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        // Clears the plain tag, then records this binding on the root for
        // DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWhatsappInfo(@Nullable relationship.state.DeclineAction whatsappInfo) {
        // The value is stored before the flag is set, so a pass that sees the flag also sees the
        // new value.
        this.mWhatsappInfo = whatsappInfo;
        synchronized (this) {
            // Every setter uses the same bit: starting from 0, 0 | 0x1 gives 1, and a second
            // setter call still gives 1.
            mDirtyFlags |= 0x1L;
        }
        // Scheduling a rebind after each setter means several setters called together still lead
        // to pending work.
        requestRebind();
    }

    @Override
    public void setCtaInfo(@Nullable relationship.state.CallAction ctaInfo) {
        this.mCtaInfo = ctaInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCtaAction(@Nullable relationship.state.BlockAction ctaAction) {
        this.mCtaAction = ctaAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCtaExtra(@Nullable relationship.state.AcknowledgeAction ctaExtra) {
        this.mCtaExtra = ctaExtra;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIsFree(@Nullable Boolean isFree) {
        // Like the other setters, a null argument is stored as is and still marks the binding
        // dirty.
        this.mIsFree = isFree;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, from the construction value or from a setter.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 1, the same bit the setters use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all bits in one step and reads none of the six stored values.
            mDirtyFlags = 0;
        }
    }
}
