/*
 * Concrete binding for layout layout_member_premium_ignored_2, built on
 * MemberPremiumIgnoredBinding, which receives the found buttons and texts through its constructor.
 * The public constructor maps the tree with mapBindings, and the private one passes slots 1 to 6
 * to the superclass in a fixed order. setItem stores the NotContactedPremiumState in the inherited
 * field, sets the shared dirty bit and asks for a rebind.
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
import relationship.state.NotContactedPremiumState;

/**
 * The concrete binding that the mapper creates for layout layout_member_premium_ignored_2: finds the views that MemberPremiumIgnoredBinding
 * holds and keeps the variables set on it.
 */
public class MemberPremiumIgnored2Binding extends MemberPremiumIgnoredBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.tertiary_button, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.message_text, 6);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberPremiumIgnored2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers indices 0 to 6, the largest slot in sViewsWithIds being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MemberPremiumIgnored2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order: three action buttons, the close button, then title and
        // message text; the superclass constructor receives them positionally.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable relationship.state.NotContactedPremiumState item) {
        // The field is written before the lock is taken; only the dirty bit is updated under it.
        this.mItem = item;
        synchronized (this) {
            // OR keeps any bit already set, so a pending invalidation is not lost when the item
            // changes.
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
            // Returns from inside the lock, so the read is made while the lock is held.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to zero, which makes hasPendingBindings false until setItem or
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
