/*
 * Connects the root and eight id-tagged views of one layout to the fields of its
 * ProfileContactedFreeAccessBinding2 superclass and keeps a state object given through setState.
 * The static table gives each view id a slot in the array that mapBindings fills. The private
 * constructor passes slots 1 to 8 to the superclass in slot order. setState and invalidateAll set
 * bits in a dirty mask and request a rebind, and executeBindings only clears the mask.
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
 * Binding of R.layout.layout_profile_contacted_free_access_dr_2 for ProfileContactedFreeAccessBinding2: finds its views by id and keeps the variables.
 */
public class ProfileContactedFreeAccessDr2Binding extends ProfileContactedFreeAccessBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 8, and each cast in the constructor must
        // fit the view found at that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.age_text, 2);
        sViewsWithIds.put(R.id.photo_one, 3);
        sViewsWithIds.put(R.id.photo_two, 4);
        sViewsWithIds.put(R.id.photo_three, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.count_text, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    /**
     * Holds the last value passed to setState and is null until then.
     */
    @Nullable
    private relationship.state.ProfileContactedState mState;
    /**
     * Begins as -1, every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProfileContactedFreeAccessDr2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileContactedFreeAccessDr2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the slot numbers in the table, so reordering either side hands the
        // superclass the wrong views or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2) bindings[3]
            , (com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2) bindings[4]
            , (com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(@Nullable relationship.state.ProfileContactedState state) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mState = state;
        synchronized(this) {
            // Bit 0x1 stands for the state, and OR keeps a pending full-rebind bit 0x2 set.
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
            // The full-rebind bit 0x2 sits above the state bit 0x1, so the two can be told apart
            // in the mask.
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
            // Clears both bits; no code in this class reads mState, so nothing from it is copied
            // into the views.
            mDirtyFlags = 0;
        }
    }
}
