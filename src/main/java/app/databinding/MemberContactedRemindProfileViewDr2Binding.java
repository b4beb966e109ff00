/*
 * Concrete MemberContactedRemindBinding2 for the dr_2 layout: it maps nine views by id and passes
 * them to the superclass constructor, which holds them. The setHandler override stores the handler
 * in the inherited field, sets the single dirty bit and requests a rebind. executeBindings then
 * clears that bit without touching any view. Every flag read and write is made under the instance
 * lock.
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
 * The concrete binding that the mapper creates for layout layout_member_contacted_remind_profile_view_dr_2: finds the views that MemberContactedRemindBinding2
 * holds and keeps the variables set on it.
 */
public class MemberContactedRemindProfileViewDr2Binding extends MemberContactedRemindBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is given a slot in the mapBindings array. The private constructor casts slots 1
        // to 9 in this same order, so the two lists must change together.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.remind_button, 4);
        sViewsWithIds.put(R.id.contact_button, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.actions_layout, 7);
        sViewsWithIds.put(R.id.divider_one, 8);
        sViewsWithIds.put(R.id.divider_two, 9);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberContactedRemindProfileViewDr2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 covers slots 0 through 9; adding an id at slot 10 needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MemberContactedRemindProfileViewDr2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong class in a slot throws ClassCastException here, and an id absent
        // from the layout passes null for its argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        // Runs after the super constructor and field initialisers, so the -1 start value is
        // replaced by 1 before the binding is returned.
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable relationship.state.MemberContactedState handler) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mHandler = handler;
        synchronized (this) {
            // The handler shares bit 0x1 with every other change, so no pending state can be told
            // apart from another.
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
            // Read under the same lock the setters and executeBindings use when they write the
            // flag.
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
        // With zero local fields there is no observable to track, so false is the only answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bit and binds nothing, so the handler is kept only in the field.
            mDirtyFlags = 0;
        }
    }
}
