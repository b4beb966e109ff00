/*
 * Concrete binding for a meeting time-slot layout that has no binding expressions. The constructor
 * gathers twenty views from the tree into an array, hands them to the base class in its parameter
 * order, then tags the root and invalidates. The flag handling follows the usual contract, yet
 * executeBindings writes nothing, so binding only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MeetingTimeSlotBinding extends MeetingTimeSlotBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each id to its slot in the array mapBindings fills. Slot 0 is left for the root, which
     * is found by its tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yadavshaadi.android.R.id.guideline29, 1);
        viewIdMap.put(com.visa.R.id.title, 2);
        viewIdMap.put(com.yadavshaadi.android.R.id.radioButtonContainer, 3);
        viewIdMap.put(com.yadavshaadi.android.R.id.customGroup, 4);
        viewIdMap.put(com.yadavshaadi.android.R.id.customGroup2, 5);
        viewIdMap.put(com.yadavshaadi.android.R.id.selectedTimeSlotGroup, 6);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_selected_time_slot_title, 7);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_selected_slot_from, 8);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_to, 9);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_selected_slot_to, 10);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_meeting_pref_edit, 11);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_setCustomTime, 12);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_start_time, 13);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_end_time, 14);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_from_time, 15);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_to_time, 16);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_warningText, 17);
        viewIdMap.put(com.yadavshaadi.android.R.id.view10, 18);
        viewIdMap.put(com.yadavshaadi.android.R.id.textView69, 19);
        viewIdMap.put(com.yadavshaadi.android.R.id.ll_meet_day_chips, 20);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 1.
     */
    private long pendingFlags = -1L;

    public MeetingTimeSlotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at index 0 plus the twenty ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,
            includes, viewIdMap));
    }

    private MeetingTimeSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the base constructor's parameters. For example,
        // guideline29 maps to slot 1, which is passed third as the Guideline, and
        // ll_meet_day_chips maps to slot 20, passed fourth as a LinearLayout.
        super(bindingComponent, root, 0,
            (Group) bindings[4],
            (Group) bindings[5],
            (Guideline) bindings[1],
            (LinearLayout) bindings[20],
            (LinearLayout) bindings[3],
            (Group) bindings[6],
            (TextView) bindings[19],
            (TextView) bindings[2],
            (TextView) bindings[14],
            (TextView) bindings[15],
            (TextView) bindings[11],
            (TextView) bindings[8],
            (TextView) bindings[10],
            (RadioButton) bindings[7],
            (TextView) bindings[12],
            (TextView) bindings[13],
            (TextView) bindings[9],
            (TextView) bindings[16],
            (TextView) bindings[17],
            (View) bindings[18]);
        // The root comes from slot 0. Clearing its tag and calling setRootTag link the root view
        // to this binding before the first bind is queued.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use, so a concurrent invalidateAll
        // is seen.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
