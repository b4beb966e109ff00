/*
 * Binds layout_premium_member_contacted_reminder_profile_view_2 to
 * PremiumMemberContactedReminderBinding. mapBindings finds seven views by id, and the constructor
 * hands them to the parent. A MemberContactedPremiumState can be kept as the layout's variable.
 * setState ORs bit 0x1 into mDirtyFlags, and invalidateAll assigns 0x2; each does so under the
 * instance lock and then requests a rebind. executeBindings clears the flags when that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * Binding of R.layout.layout_premium_member_contacted_reminder_profile_view_2 for PremiumMemberContactedReminderBinding: finds its views by id and keeps the variables.
 */
public class PremiumMemberContactedReminderProfileView2Binding extends PremiumMemberContactedReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so these use 1 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.primary_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
        sViewsWithIds.put(R.id.dismiss_button, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    @Nullable
    private relationship.state.MemberContactedPremiumState mState;
    private long mDirtyFlags = -1L;

    public PremiumMemberContactedReminderProfileView2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PremiumMemberContactedReminderProfileView2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent takes; a view of another class under one of
        // these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(@Nullable relationship.state.MemberContactedPremiumState state) {
        // The value is stored before the flag is raised, so the pass it triggers can see it.
        this.mState = state;
        synchronized(this) {
            // The OR keeps bits already set: after invalidateAll (0x2), a setState gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses a different bit from setState's 0x1, but this assignment replaces the flags
            // instead of adding to them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
