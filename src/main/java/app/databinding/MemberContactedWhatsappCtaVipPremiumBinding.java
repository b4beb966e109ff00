/*
 * Fills the view fields of MemberContactedWhatsappCtaBinding from an inflated
 * layout_member_contacted_whatsapp_cta_vip_premium tree and stores the three handler objects
 * callers pass in. The public constructor has mapBindings walk the root into an 11-slot array,
 * placing views by the id-to-slot table. The private constructor then casts slots 1 to 10, in
 * order, into the parent's constructor. Each handler setter stores its value, sets the one dirty
 * bit under the lock and requests a rebind. executeBindings only clears that bit.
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
 * The concrete binding that the mapper creates for layout layout_member_contacted_whatsapp_cta_vip_premium: finds the views that MemberContactedWhatsappCtaBinding
 * holds and keeps the variables set on it.
 */
public class MemberContactedWhatsappCtaVipPremiumBinding extends MemberContactedWhatsappCtaBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the private constructor reads for that id; changing one means
        // changing the matching cast, and slot 0 is given to no id.
        sViewsWithIds.put(R.id.whatsapp_button, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.contact_button, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.age_text, 8);
        sViewsWithIds.put(R.id.city_text, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberContactedWhatsappCtaVipPremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10; an id absent from the inflated layout leaves its
        // slot null, and that null is passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MemberContactedWhatsappCtaVipPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; each cast must match the real view class in the
        // layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]);
        root.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Overwrites the initial -1 with 1, still non-zero, so the first rebind stays pending.
        invalidateAll();
    }

    @Override
    public void setHandlerOne(@Nullable relationship.state.DeclineAction handlerOne) {
        this.mHandlerOne = handlerOne;
        synchronized (this) {
            // All three setters share bit 0x1, so setting any handler, including to null, marks
            // the whole binding dirty.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setHandlerTwo(@Nullable relationship.state.BlockAction handlerTwo) {
        this.mHandlerTwo = handlerTwo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setHandlerThree(@Nullable relationship.state.MemberContactedPremiumState handlerThree) {
        this.mHandlerThree = handlerThree;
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
            // Reads the 64-bit flags under the same lock the setters write them with, so another
            // thread's update is seen whole.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 instead of OR-ing, which is the same result when only one bit is ever
            // used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
