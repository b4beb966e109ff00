/*
 * Holds the VIP call-to-action layout's views and the state and action objects set on it. The
 * constructor maps a seven-slot array, the root plus six ids, into three button and three text
 * fields, stores this binding on the root and invalidates. The five state setters each OR in bit
 * 0x1 and request a rebind, while the action setters and setIsMale request a rebind without
 * marking a bit. isVip is the only method that derives a value, from the VIP state's membership
 * tag. executeBindings writes no view, so callers read the public view fields and getters
 * themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * Binding for the layout R.layout.vip_cta.
 * No code looks up a view of this layout or sets a variable on it, so the binding maps only the
 * root.
 */
public class VipCtaBinding extends ViewDataBinding {

    /**
     * Set only through setIsMale and read back through getIsMale; no code here derives anything
     * from it.
     */
    @Nullable
    protected java.lang.Boolean mIsMale;

    /**
     * The four action fields are plain holders: their setters store the object and request a
     * rebind, and nothing here invokes them.
     */
    @Nullable
    protected relationship.state.AcknowledgeAction mAcknowledgeAction;

    @Nullable
    protected relationship.state.DeclineAction mDeclineAction;

    @Nullable
    protected relationship.state.BlockAction mBlockAction;

    @Nullable
    protected relationship.state.CallAction mCallAction;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6 in the order the view fields below are filled; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.tertiary_button, 3);
        sViewsWithIds.put(R.id.age_text, 4);
        sViewsWithIds.put(R.id.city_text, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
    }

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
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public VipCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VipCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the slot numbers above, for example slot 1 is primary_button; a view
        // of another type under that id throws ClassCastException.
        this.primaryButton = (android.widget.Button) bindings[1];
        this.secondaryButton = (android.widget.Button) bindings[2];
        this.tertiaryButton = (android.widget.Button) bindings[3];
        this.ageText = (android.widget.TextView) bindings[4];
        this.cityText = (android.widget.TextView) bindings[5];
        this.detailText = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every final field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Stored by setContactState and returned unchanged by getContactState.
     */
    @Nullable
    protected relationship.state.MemberContactedState mContactState;

    public void setContactState(@Nullable relationship.state.MemberContactedState contactState) {
        this.mContactState = contactState;
        synchronized (this) {
            // All five state setters OR in the same bit 0x1, which invalidateAll also uses, so the
            // flags cannot tell which value changed.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getContactState() {
        return mContactState;
    }

    /**
     * The only state field that isVip reads.
     */
    @Nullable
    protected relationship.state.MemberContactedState mVipState;

    public void setVipState(@Nullable relationship.state.MemberContactedState vipState) {
        this.mVipState = vipState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getVipState() {
        return mVipState;
    }

    @Nullable
    protected relationship.state.MemberContactedState mMemberState;

    public void setMemberState(@Nullable relationship.state.MemberContactedState memberState) {
        this.mMemberState = memberState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getMemberState() {
        return mMemberState;
    }

    @Nullable
    protected relationship.state.MemberContactedState mCtaState;

    public void setCtaState(@Nullable relationship.state.MemberContactedState ctaState) {
        this.mCtaState = ctaState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getCtaState() {
        return mCtaState;
    }

    @Nullable
    protected java.lang.Boolean mVipFlag;

    public void setVipFlag(@Nullable java.lang.Boolean vipFlag) {
        this.mVipFlag = vipFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getVipFlag() {
        return mVipFlag;
    }

    /** Whether the VIP state's member holds the VIP membership tag. */
    public boolean isVip() {
        // A null VIP state gives false rather than throwing; the tag is compared by reference with
        // ==, and the member, CTA and contact states play no part.
        return mVipState != null
                && mVipState.getMembershipTag() == com.zalvara.android.data.models.relationship.GlobalMembership.vip;
    }

    public void setCallAction(@Nullable relationship.state.CallAction callAction) {
        this.mCallAction = callAction;
        // mDirtyFlags is left as it is, so after executeBindings has cleared it this call alone
        // leaves hasPendingBindings false.
        requestRebind();
    }

    @Nullable
    public relationship.state.CallAction getCallAction() {
        return mCallAction;
    }

    public void setBlockAction(@Nullable relationship.state.BlockAction blockAction) {
        this.mBlockAction = blockAction;
        requestRebind();
    }

    @Nullable
    public relationship.state.BlockAction getBlockAction() {
        return mBlockAction;
    }

    public void setDeclineAction(@Nullable relationship.state.DeclineAction declineAction) {
        this.mDeclineAction = declineAction;
        requestRebind();
    }

    @Nullable
    public relationship.state.DeclineAction getDeclineAction() {
        return mDeclineAction;
    }

    public void setAcknowledgeAction(@Nullable relationship.state.AcknowledgeAction acknowledgeAction) {
        this.mAcknowledgeAction = acknowledgeAction;
        requestRebind();
    }

    @Nullable
    public relationship.state.AcknowledgeAction getAcknowledgeAction() {
        return mAcknowledgeAction;
    }

    public void setIsMale(@Nullable java.lang.Boolean isMale) {
        this.mIsMale = isMale;
        // Like the action setters, this marks no dirty bit.
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsMale() {
        return mIsMale;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh binding starts at -1L, every bit set, so this is true until the first
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1 outright, discarding any bits already set, since a full rebind covers
            // them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view text or listener is written.
            mDirtyFlags = 0;
        }
    }

    // R.layout.vip_cta is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static VipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with false lets the inflater take layout params from the parent without
        // attaching; the view is added only when attachToRoot is true and a parent exists.
        View view = inflater.inflate(R.layout.vip_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The cast of component throws ClassCastException if it is not a DataBindingComponent;
        // null passes through.
        return new VipCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static VipCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCtaBinding bind(@NonNull View view) {
        // Reuses the binding that setRootTag stored on the view; with no binding, or one of
        // another type, a new VipCtaBinding is built on that view.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof VipCtaBinding) {
            return (VipCtaBinding) existing;
        }
        return new VipCtaBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
