/*
 * Fills the view fields of MemberDeclinedProfileView2Binding from an inflated
 * layout_member_declined_profile_view_2 tree and records the MemberDeclinedState callers set.
 * mapBindings walks the root into a 13-slot array using the id-to-slot table. The private
 * constructor then casts slots 1 to 12 into the parent's constructor in that order.
 * setProfileState stores the state, marks bit 0x1 dirty and asks for a rebind. executeBindings
 * only clears the flags.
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
import relationship.state.MemberDeclinedState;

/**
 * The concrete binding that the mapper creates for layout layout_member_declined_profile_view_2: finds the views that MemberDeclinedProfileView2Binding
 * holds and keeps the variables set on it.
 */
public class MemberDeclinedProfileView2Binding2 extends MemberDeclinedProfileView2Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast positions in the private constructor; slot 0 is given
        // to no id.
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.tertiary_button, 3);
        sViewsWithIds.put(R.id.quaternary_button, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.retry_button, 6);
        sViewsWithIds.put(R.id.motion_layout, 7);
        sViewsWithIds.put(R.id.name_text, 8);
        sViewsWithIds.put(R.id.age_text, 9);
        sViewsWithIds.put(R.id.status_text, 10);
        sViewsWithIds.put(R.id.reason_text, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberDeclinedProfileView2Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12; an id missing from the layout leaves a null slot
        // that reaches the parent unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MemberDeclinedProfileView2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable fields; each cast must fit the view actually inflated for
        // that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]);
        root.setTag(null);
        // Puts this binding on the root so DataBindingUtil.getBinding returns it.
        setRootTag(root);
        // Sets the flags to 1, which keeps a pass pending from the start.
        invalidateAll();
    }

    @Override
    public void setProfileState(@Nullable relationship.state.MemberDeclinedState profileState) {
        this.mProfileState = profileState;
        synchronized (this) {
            // The only dirty bit; a null state marks the binding dirty like any other value.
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
            // The read and the setters' writes share this lock, so the 64-bit flags are never seen
            // half-written.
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
        // No observable fields were registered, so no change notice arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is written.
            mDirtyFlags = 0;
        }
    }
}
