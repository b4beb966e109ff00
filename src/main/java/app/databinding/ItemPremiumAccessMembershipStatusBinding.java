/*
 * Binds the membership status item layout: sixteen id'd views are looked up and passed to
 * MembershipStatusBinding, one of them wrapped in its own DrameVioVipRequestedStateBinding. Five
 * variables, a UserType and four Booleans, are stored through setters that each set dirty bit 0x1
 * and request a rebind. executeBindings then clears the bits without writing to any view, so a
 * setter's effect here is to store the value and keep hasPendingBindings true until the next pass.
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
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;

/**
 * The concrete binding that the mapper creates for layout layout_item_premium_access_membership_status: finds the views that MembershipStatusBinding
 * holds and keeps the variables set on it.
 */
public class ItemPremiumAccessMembershipStatusBinding extends MembershipStatusBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        // The included layout's root is found like any other id'd view; the constructor wraps it
        // in a binding rather than passing the raw view.
        sViewsWithIds.put(R.id.included_view, 3);
        sViewsWithIds.put(R.id.membership_status_view, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.container_layout, 7);
        sViewsWithIds.put(R.id.icon_image, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.info_text, 11);
        sViewsWithIds.put(R.id.price_text, 12);
        sViewsWithIds.put(R.id.validity_text, 13);
        sViewsWithIds.put(R.id.renew_text, 14);
        sViewsWithIds.put(R.id.footer_text, 15);
        sViewsWithIds.put(R.id.bottom_divider, 16);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ItemPremiumAccessMembershipStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold indexes 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ItemPremiumAccessMembershipStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes a DrameVioVipRequestedStateBinding built with the same component over the
        // included view, created once here and held by the superclass. The other fifteen slots are
        // cast to the view types the superclass expects, in slot order; a mismatched type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , new DrameVioVipRequestedStateBinding(bindingComponent, (android.view.View) bindings[3])
            , (com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]);
        root.setTag(null);
        setRootTag(root);
        // Runs after the superclass holds every view, so the pass it queues is the first one the
        // binding sees.
        invalidateAll();
    }

    @Override
    public void setUserType(@Nullable com.zalvara.android.feature.premium_bottom_nav.constants.UserType userType) {
        this.mUserType = userType;
        synchronized (this) {
            // All five setters set this same bit, so after any of them hasPendingBindings is true
            // until executeBindings runs, and which variable changed is not recorded.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCanUpgrade(@Nullable Boolean canUpgrade) {
        this.mCanUpgrade = canUpgrade;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIsPremium(@Nullable Boolean isPremium) {
        this.mIsPremium = isPremium;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIsExpired(@Nullable Boolean isExpired) {
        this.mIsExpired = isExpired;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowBadge(@Nullable Boolean showBadge) {
        this.mShowBadge = showBadge;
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
            // The flags are reset to exactly 0x1, the bit all five setters use, dropping the
            // all-ones start value.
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
        // Clearing the flags is the whole pass; no stored variable is read here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
