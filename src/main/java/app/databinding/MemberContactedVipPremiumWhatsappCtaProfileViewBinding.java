/*
 * Binds layout_member_contacted_vip_premium_whatsapp_cta_profile_view by finding ten child views
 * by id, passing them up to MemberContactedVipBinding, and holding three state objects set by
 * callers. The public constructor runs mapBindings over the root. The private one casts each slot
 * to its view type, registers the binding on the root and marks it dirty. Each setter stores its
 * value, sets the single dirty bit under the instance lock and requests a rebind. executeBindings
 * clears that bit, and the bit is all that hasPendingBindings reports.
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
import relationship.state.MemberContactedPremiumState;
import relationship.state.DeclineAction;
import relationship.state.BlockAction;

/**
 * The concrete binding that the mapper creates for layout layout_member_contacted_vip_premium_whatsapp_cta_profile_view: finds the views that MemberContactedVipBinding
 * holds and keeps the variables set on it.
 */
public class MemberContactedVipPremiumWhatsappCtaProfileViewBinding extends MemberContactedVipBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is left for the root. The array that mapBindings builds
        // has 11 slots, so 10 is the highest index allowed. Example: R.id.name_text maps to 6, and
        // bindings[6] becomes the sixth view passed to the superclass.
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.tertiary_button, 3);
        sViewsWithIds.put(R.id.actions_layout, 4);
        sViewsWithIds.put(R.id.card_layout, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.age_text, 7);
        sViewsWithIds.put(R.id.city_text, 8);
        sViewsWithIds.put(R.id.detail_text, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    @Nullable
    private relationship.state.DeclineAction mMember;
    @Nullable
    private relationship.state.MemberContactedPremiumState mPremium;
    @Nullable
    private relationship.state.BlockAction mContactInfo;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberContactedVipPremiumWhatsappCtaProfileViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MemberContactedVipPremiumWhatsappCtaProfileViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]);
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setMember(@Nullable relationship.state.DeclineAction member) {
        // The value is stored before the flag is set, so the rebind that requestRebind schedules
        // sees it.
        this.mMember = member;
        synchronized (this) {
            // All three setters set bit 0, so the flags cannot show which variable changed.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPremium(@Nullable relationship.state.MemberContactedPremiumState premium) {
        this.mPremium = premium;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setContactInfo(@Nullable relationship.state.BlockAction contactInfo) {
        this.mContactInfo = contactInfo;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
