/*
 * Extends ProfileChatListItemBinding for the layout view_profile_chat_list_item. The public
 * constructor has mapBindings fill a 13-slot array from sViewsWithIds. Slots 1 to 12 are cast to
 * their widget types and passed up to the superclass, which holds them. setState stores the state
 * in the inherited field mState, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings clears both bits and writes to no view.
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
 * Binding of R.layout.view_profile_chat_list_item for ProfileChatListItemBinding: finds the views by id and keeps the variables.
 */
public class ViewProfileChatListItemBinding extends ProfileChatListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the order of the casts in the private constructor, which must
        // also follow the order of the superclass constructor's parameters. The size of 13 given
        // to mapBindings is one above the highest slot.
        sViewsWithIds.put(R.id.age_and_city_text, 1);
        sViewsWithIds.put(R.id.badge_view, 2);
        sViewsWithIds.put(R.id.message_layout, 3);
        sViewsWithIds.put(R.id.message_status_image, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.profession_text, 6);
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.profile_info_layout, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.unread_count_text, 11);
        sViewsWithIds.put(R.id.meet_button, 12);
    }
    private long mDirtyFlags = -1L;

    public ViewProfileChatListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewProfileChatListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // The root's tag was set to null just before; this call then records the binding on the
        // root.
        setRootTag(root);
        // Leaves bit 0x2 pending and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setState(@Nullable java.lang.Object state) {
        this.mState = state;
        synchronized(this) {
            // Bit 0x1 belongs to the state and is separate from the 0x2 that invalidateAll uses.
            // Example: after construction the flags are 0x2, setState(x) makes them 0x3, and
            // executeBindings resets them to 0.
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
            // Returns true while either bit is pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only. mState is not read here, so a new state changes no view.
            mDirtyFlags = 0;
        }
    }
}
