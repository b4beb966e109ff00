/*
 * Holds the single ProfileCardView of the profile card item and forwards three values to it. Each
 * setter stores its value, sets its own dirty bit (0x2 for justJoined, 0x4 for borderType, 0x8 for
 * membershipTag) and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then calls only the card setters whose bit, or the shared bit 0x1 from invalidateAll, is set.
 * Inflation and bind go through ViewDataBinding's layout-id helpers instead of calling the
 * constructor directly.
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
 * Binding for the layout R.layout.item_profile_card: the views the code looks up.
 */
public class ItemProfileCardBinding extends ViewDataBinding {

    /**
     * Null: the layout includes no other layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_card, 1);
    }

    @NonNull
    public final com.zalvara.android.feature.profile.card.list.ProfileCardView profileCard;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    /**
     * Starts false, with mBorderType and mMembershipTag null; the first pass forwards these
     * defaults to the card because the start flags match every mask.
     */
    private boolean mJustJoined;
    @Nullable
    private com.zalvara.android.feature.profile.detail.data.BorderType mBorderType;
    @Nullable
    private String mMembershipTag;

    public void setJustJoined(boolean justJoined) {
        this.mJustJoined = justJoined;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setBorderType(@Nullable com.zalvara.android.feature.profile.detail.data.BorderType borderType) {
        this.mBorderType = borderType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public void setMembershipTag(@Nullable String membershipTag) {
        this.mMembershipTag = membershipTag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    public ItemProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 and slot 1 for the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 comes from the profile_card id; another view type there makes this cast throw
        // ClassCastException.
        this.profileCard = (com.zalvara.android.feature.profile.card.list.ProfileCardView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared inside the lock, then applied outside it, so a setter called
            // while the card updates sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is the invalidate bit 0x1 plus justJoined's 0x2. Example: after only setBorderType
        // the flags are 0x4; 0x4 & 0x3 is 0 and 0x4 & 0x5 is 4, so only the card's setBorderType
        // runs. After invalidateAll the flags are 0x1 and all three masks match.
        if ((dirtyFlags & 0x3L) != 0) {
            profileCard.setJustJoined(mJustJoined);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            profileCard.setBorderType(mBorderType);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            profileCard.setMembershipTag(mMembershipTag);
        }
    }

    @NonNull
    public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding from the layout id through DataBindingUtil's
        // mapper; the cast holds only while the mapper maps item_profile_card to this class.
        return ViewDataBinding.<ItemProfileCardBinding>inflateInternal(inflater, R.layout.item_profile_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes through the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileCardBinding>inflateInternal(inflater, R.layout.item_profile_card, null, false, component);
    }

    @NonNull
    public static ItemProfileCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Also resolved through the layout id by the mapper, so the same cast condition as inflate
        // applies.
        return (ItemProfileCardBinding) bind(component, view, R.layout.item_profile_card);
    }
}
