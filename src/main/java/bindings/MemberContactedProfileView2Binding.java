/*
 * Fills in a subclass of app.databinding.MemberContactedProfileView2Binding for
 * layout_member_contacted_profile_view_2. A static table gives each looked-up view id a slot,
 * mapBindings fills those slots from the root, and the private constructor hands them, cast to
 * their widget types, to the superclass. setProfileState stores the state in the inherited field
 * and marks the binding dirty, while invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under the binding's lock.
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
import relationship.state.MemberContactedState;

/**
 * The concrete binding that the mapper creates for layout layout_member_contacted_profile_view_2: finds the views that MemberContactedProfileView2Binding
 * holds and keeps the variables set on it.
 */
public class MemberContactedProfileView2Binding extends app.databinding.MemberContactedProfileView2Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so the ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id name_text lands in bindings[1] and reaches the superclass
        // as its first TextView.
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.age_text, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.primary_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.footer_text, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberContactedProfileView2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MemberContactedProfileView2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a view of another type in the
        // layout throws ClassCastException, and an id the layout lacks leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]);
        // Clears the root's layout tag so that setRootTag can store this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProfileState(@Nullable relationship.state.MemberContactedState profileState) {
        // mProfileState is the superclass field; it is written before the lock is taken.
        this.mProfileState = profileState;
        synchronized (this) {
            // ORing keeps bits already set, such as those from the initial -1.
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
            // Returns from inside the lock, so the read matches writes made under it.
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
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Runs in the pass requestRebind schedules and only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
