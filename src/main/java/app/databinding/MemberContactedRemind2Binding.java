/*
 * Backs one variant of the contacted-remind layout. The constructor looks up seven views by id and
 * hands them to the parent's fields. After that, the binding tracks a single dirty bit for its one
 * state variable. Calling setContacted or invalidateAll raises that bit and asks the library to
 * rebind. executeBindings later clears the bit under the same lock that hasPendingBindings reads.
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
import relationship.state.MemberContactedState;

/**
 * The concrete binding that the mapper creates for layout layout_member_contacted_remind_2: finds the views that MemberContactedRemindBinding
 * holds and keeps the variables set on it.
 */
public class MemberContactedRemind2Binding extends MemberContactedRemindBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 7,
     * and slot 0 gets no entry from this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.body_text, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.primary_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
        sViewsWithIds.put(R.id.tertiary_button, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    @Nullable
    private relationship.state.MemberContactedState mContacted;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberContactedRemind2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover index 0 plus the seven mapped views. The filled array goes to the
        // private constructor, which casts each slot to the type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MemberContactedRemind2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, so no field of its own
        // ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[7]);
        // Clears the tag that mapBindings read while searching. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1, so a first rebind is still pending when construction
        // ends.
        invalidateAll();
    }

    @Override
    public void setContacted(@Nullable relationship.state.MemberContactedState contacted) {
        // Stores the value first, then ORs in bit 0x1 under the lock. For example, flags at 0
        // after a rebind become 1, and hasPendingBindings turns true until the next
        // executeBindings.
        this.mContacted = contacted;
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
            // Assigns rather than ORs. With one variable, 0x1 is the only bit in use, so nothing
            // else is lost.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the same lock as the setter, so a bit set concurrently is either seen before this
     * reset or set again after it.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
