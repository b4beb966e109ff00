/*
 * Finds the eleven id-tagged views of its layout, passes them to the superclass, and keeps five
 * state values that arrive through typed setters. Each setter stores its value, sets bit 0 of
 * mDirtyFlags under the object's lock, and calls requestRebind. executeBindings, which the
 * framework runs later, only clears the flags. The constructor ends with invalidateAll so the
 * first pass is scheduled. setVariable accepts no id, so values reach this class only through the
 * setters.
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
import relationship.state.AcknowledgeAction;

/**
 * The concrete binding that the mapper creates for layout layout_member_accepted_vip_cta_free_profile_view: finds the views that MemberAcceptedVipCtaFreeProfileViewBinding
 * holds and keeps the variables set on it.
 */
public class MemberAcceptedVipCtaFreeProfileViewBinding extends app.databinding.MemberAcceptedVipCtaFreeProfileViewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 11 are used,
     * which is why 12 is passed as the array size below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads. For example,
        // title_text goes to slot 1 and is read back as a TextView from bindings[1].
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.primary_button, 2);
        sViewsWithIds.put(R.id.secondary_button, 3);
        sViewsWithIds.put(R.id.tertiary_button, 4);
        sViewsWithIds.put(R.id.button_container, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.description_text, 7);
        sViewsWithIds.put(R.id.price_text, 8);
        sViewsWithIds.put(R.id.footer_text, 9);
        sViewsWithIds.put(R.id.badge_text, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberAcceptedVipCtaFreeProfileViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once and places each view whose id is in the map into its
        // slot; the private constructor never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MemberAcceptedVipCtaFreeProfileViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view at an id is not of the declared type. The 0
        // registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]);
        // Clears any tag on the root before setRootTag stores this binding there, so
        // DataBindingUtil.getBinding on the root returns this object.
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void setVipFlag(@Nullable Boolean vipFlag) {
        // Stores into the field the superclass declares. The lock guards only the flag update, and
        // requestRebind runs outside it.
        this.mVipFlag = vipFlag;
        synchronized (this) {
            // Every setter here marks the same bit 0. Setting a value, even the same one again,
            // marks the whole binding dirty.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCtaState(@Nullable relationship.state.AcknowledgeAction ctaState) {
        this.mCtaState = ctaState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setMemberState(@Nullable relationship.state.MemberAcceptedVIPState memberState) {
        this.mMemberState = memberState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setContactState(@Nullable relationship.state.DeclineAction contactState) {
        this.mContactState = contactState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setVipState(@Nullable relationship.state.BlockAction vipState) {
        this.mVipState = vipState;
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
        // Returns false, since no observable field was registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock ends the pending state until a setter or invalidateAll
        // sets bit 0 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
