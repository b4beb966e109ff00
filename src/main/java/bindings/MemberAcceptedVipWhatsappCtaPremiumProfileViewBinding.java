/*
 * Finds eight id-tagged views of its layout, three buttons among them, and passes them to the
 * superclass. It keeps three values given through the superclass's typed setters. Each setter
 * writes a private field, sets bit 0 of mDirtyFlags under the lock, and asks for a rebind. The
 * pass that follows only zeroes the flags. invalidateAll at the end of construction queues the
 * first pass, and setVariable refuses every id.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import relationship.state.MemberAcceptedVIPState;
import relationship.state.DeclineAction;
import relationship.state.BlockAction;

import app.databinding.WhatsappCtaBinding;

/**
 * The concrete binding that the mapper creates for layout layout_member_accepted_vip_whatsapp_cta_premium_profile_view: finds the views that WhatsappCtaBinding
 * holds and keeps the variables set on it.
 */
public class MemberAcceptedVipWhatsappCtaPremiumProfileViewBinding extends WhatsappCtaBinding {

    /**
     * Maps ids to slots 1 to 8 of the array mapBindings fills, hence the size 9 passed below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads connect_button back from bindings[1] as a Button, so slot numbers
        // and casts must change together.
        sViewsWithIds.put(R.id.connect_button, 1);
        sViewsWithIds.put(R.id.not_now_button, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.footer_text, 8);
    }

    /**
     * Private to this class and written only by the setters below.
     */
    @Nullable
    private relationship.state.DeclineAction mUserData;
    @Nullable
    private relationship.state.MemberAcceptedVIPState mVipData;
    @Nullable
    private relationship.state.BlockAction mCtaData;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberAcceptedVipWhatsappCtaPremiumProfileViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills the slots by id; the private constructor skips slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MemberAcceptedVipWhatsappCtaPremiumProfileViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout gives an id to a view of another type, the matching cast throws
        // ClassCastException. The 0 registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        // Clears any tag on the root before setRootTag stores this binding, so
        // DataBindingUtil.getBinding on the root returns it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUserData(@Nullable relationship.state.DeclineAction userData) {
        // No equality check is made, so assigning the same value still schedules a pass.
        this.mUserData = userData;
        synchronized (this) {
            // Shared bit 0: the three setters cannot be told apart in the flags.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setVipData(@Nullable relationship.state.MemberAcceptedVIPState vipData) {
        this.mVipData = vipData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCtaData(@Nullable relationship.state.BlockAction ctaData) {
        this.mCtaData = ctaData;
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
        // Stays true from construction until the first executeBindings, and again after any setter
        // or invalidateAll.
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
        // Returns false, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
