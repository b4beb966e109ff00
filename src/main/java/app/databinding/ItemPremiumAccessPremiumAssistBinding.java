/*
 * Binds the premium assist item layout: three id'd views, a button and two texts, are found and
 * passed to PremiumAssistBinding. A UserType and an isPremium Boolean are kept in private fields
 * of this class by setters that set dirty bit 0x1 and request a rebind. executeBindings clears
 * that bit and writes nothing to the views.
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
 * The concrete binding that the mapper creates for layout layout_item_premium_access_premium_assist: finds the views that PremiumAssistBinding
 * holds and keeps the variables set on it.
 */
public class ItemPremiumAccessPremiumAssistBinding extends PremiumAssistBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
    }

    /**
     * Private to this class: setUserType writes here, and only code in this class can read it.
     */
    @Nullable
    private com.zalvara.android.feature.premium_bottom_nav.constants.UserType mUserType;
    /**
     * Written by setIsPremium; null is stored as given.
     */
    @Nullable
    private Boolean mIsPremium;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ItemPremiumAccessPremiumAssistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 plus the three indexes in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPremiumAccessPremiumAssistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot's view type: 1 is a Button, 2 an AppCompatTextView, 3 a
        // TextView; otherwise ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUserType(@Nullable com.zalvara.android.feature.premium_bottom_nav.constants.UserType userType) {
        this.mUserType = userType;
        synchronized (this) {
            // Same bit as setIsPremium, so after either setter the flags cannot tell the two
            // variables apart.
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
        // No observable was registered, since the super constructor got 0 local fields, so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
