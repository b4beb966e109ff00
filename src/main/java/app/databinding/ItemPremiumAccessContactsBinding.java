/*
 * Maps the contacts item layout's eight id'd views into the fields of
 * PremiumAccessContactsItemBinding and records when either of its two Boolean variables changes.
 * The public constructor runs mapBindings over the root. The private one casts each slot to its
 * view type, hands them to the superclass in slot order, then tags the root and queues a pass.
 * Both setters store their value and set dirty bit 0x1 before asking for a rebind. executeBindings
 * only clears that bit, so hasPendingBindings turns false after each pass.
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

/**
 * The concrete binding that the mapper creates for layout layout_item_premium_access_contacts: finds the views that PremiumAccessContactsItemBinding
 * holds and keeps the variables set on it.
 */
public class ItemPremiumAccessContactsBinding extends PremiumAccessContactsItemBinding {

    /**
     * Keys are view ids and values are slot indexes in the array mapBindings returns; values start
     * at 1, so the first id'd view lands in bindings[1].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.contact_group, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.count_text, 8);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ItemPremiumAccessContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one above the highest index in sViewsWithIds, so bindings[1] through
        // bindings[8] all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemPremiumAccessContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the slot numbers above; a slot holding another view type
        // than its cast makes this constructor throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSecondaryEnabled(@Nullable Boolean secondaryEnabled) {
        this.mSecondaryEnabled = secondaryEnabled;
        synchronized (this) {
            // Both setters share bit 0x1, so the flags show that something changed but not which
            // variable.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPrimaryEnabled(@Nullable Boolean primaryEnabled) {
        this.mPrimaryEnabled = primaryEnabled;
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
            // The flags are assigned, not ORed, so any bits already set collapse to 0x1; that bit
            // is the one every setter here uses.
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
        // Taking the lock that the setters and hasPendingBindings also take keeps their reads and
        // writes of mDirtyFlags from interleaving with this reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
