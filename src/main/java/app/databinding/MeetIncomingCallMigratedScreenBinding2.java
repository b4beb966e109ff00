/*
 * Supplies the concrete binding for zalvara_meet_incoming_call_migrated_screen. It maps twelve
 * view ids to slots 1 to 12 of a 13-slot array and hands the cast views, in slot order, to the
 * MeetIncomingCallMigratedScreenBinding constructor. It then tags the root and requests a first
 * rebind. It keeps its own private dirty flag; because there are no variables, a rebind only
 * clears that flag.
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
 * The concrete binding that the mapper creates for layout zalvara_meet_incoming_call_migrated_screen: finds the views that MeetIncomingCallMigratedScreenBinding
 * holds and keeps the variables set on it.
 */
public class MeetIncomingCallMigratedScreenBinding2 extends MeetIncomingCallMigratedScreenBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot its view fills, and that slot must match the bindings index
        // passed to super. For example, R.id.avatar_image maps to 3, and bindings[3] is cast to
        // CircleImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.separator_view, 5);
        sViewsWithIds.put(R.id.primary_icon, 6);
        sViewsWithIds.put(R.id.secondary_icon, 7);
        sViewsWithIds.put(R.id.name_text, 8);
        sViewsWithIds.put(R.id.age_text, 9);
        sViewsWithIds.put(R.id.location_text, 10);
        sViewsWithIds.put(R.id.status_text, 11);
        sViewsWithIds.put(R.id.action_text, 12);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetIncomingCallMigratedScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots, one for index 0 and 12 for the ids, so the highest mapped index, 12,
        // fits. Mapping an id above 12 without raising this count would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MeetIncomingCallMigratedScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's type in the layout, or construction throws
        // ClassCastException. An id missing from the layout leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.zalvara.android.utils.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        // Swaps the layout's plain tag for this binding's record, so DataBindingUtil.getBinding
        // can find this instance from the root.
        root.setTag(null);
        setRootTag(root);
        // Dispatches to this class's invalidateAll, which writes this class's private flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns the comparison while still holding the lock; it stays true from construction
            // until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings outside the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
