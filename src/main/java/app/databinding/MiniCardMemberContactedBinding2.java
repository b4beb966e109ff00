/*
 * Builds the layout_mini_card_member_contacted binding from a root: mapBindings finds a text view
 * and a linear layout by id and the constructor passes them to the parent. Two variables live in
 * private fields here; each setter stores its value, sets the one dirty bit and requests a rebind,
 * and executeBindings only clears the bits.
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
import relationship.state.DeclineAction;

/**
 * The concrete binding that the mapper creates for layout layout_mini_card_member_contacted: finds the views that MiniCardMemberContactedBinding
 * holds and keeps the variables set on it.
 */
public class MiniCardMemberContactedBinding2 extends MiniCardMemberContactedBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView takes slot 1 and layout slot 2, the order in which the constructor passes them
        // on.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.layout, 2);
    }

    @Nullable
    private Boolean mHasContacted;
    @Nullable
    private relationship.state.DeclineAction mMember;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MiniCardMemberContactedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MiniCardMemberContactedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another class under either id throws ClassCastException; a missing id passes
        // null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHasContacted(@Nullable Boolean hasContacted) {
        this.mHasContacted = hasContacted;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setMember(@Nullable relationship.state.DeclineAction member) {
        this.mMember = member;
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
            // Any nonzero value, the initial -1 included, counts as pending.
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
        synchronized (this) {
            // Resets the bits under the setters' lock without writing to either view.
            mDirtyFlags = 0;
        }
    }
}
