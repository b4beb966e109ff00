/*
 * Concrete binding whose views are found by ID through sViewsWithIds and handed to
 * BaseEventCountdownBinding. It observes no fields and binds no expressions. The constructor marks
 * everything dirty, invalidateAll sets the flags to 1 and schedules a rebind, and executeBindings
 * only clears them. hasPendingBindings therefore reports true from construction until the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class EventCountdownBinding extends BaseEventCountdownBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the ones in invalidateAll and executeBindings, so reads and writes
        // of mDirtyFlags from different threads see each other.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 1, then calls requestRebind outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // The superclass was given a field count of 0, so there is never an observed change to
        // react to.
        return false;
    }

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is the root, which is found
        // by its layout tag rather than by ID.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_event_countdown, 1);
        sViewsWithIds.put(R.id.tv_hours_left, 2);
        sViewsWithIds.put(R.id.tv_minutes_left, 3);
        sViewsWithIds.put(R.id.tv_seconds_left, 4);
        sViewsWithIds.put(R.id.tv_event_countdown_days, 5);
    }

    public EventCountdownBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: slot 0 for the root plus the five IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EventCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout argument comes from slot 1 (R.id.tv_event_countdown), and the TextViews
        // come from slots 5, 2, 3 and 4 in that order, so the superclass order differs from the ID
        // order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Every bit is set until invalidateAll runs.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clearing the root's tag removes the layout tag that mapBindings used; setRootTag then
        // stores this binding on root.
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing just marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
