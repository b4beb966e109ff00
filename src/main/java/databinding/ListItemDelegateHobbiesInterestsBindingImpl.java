/*
 * Binds the hobbies-and-interests list item layout to a HobbiesInterestsBinding. The public
 * constructor has mapBindings walk the inflated tree into a three-slot array, and the private
 * constructor passes slots 1 and 2 on as the title text view and the chip group. One long of dirty
 * bits, guarded by this object's lock, records that a rebind is due: setSection and invalidateAll
 * set bit 0 and call requestRebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;

import app.databinding.HobbiesInterestsBinding;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_hobbies_interests: finds the views that HobbiesInterestsBinding
 * holds and keeps the variables set on it.
 */
public class ListItemDelegateHobbiesInterestsBindingImpl extends HobbiesInterestsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so the two ids take slots 1 and 2, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.chip_group, 2);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemDelegateHobbiesInterestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListItemDelegateHobbiesInterestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout's view for either id has another type, its cast throws ClassCastException;
        // if the id is absent, its slot stays null and null is passed on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[2]);
        // Clears the tag that mapBindings read, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding finds it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSection(@Nullable com.zalvara.android.feature.profile.detail.data.Section section) {
        this.mSection = section;
        synchronized (this) {
            // OR keeps the single bit at 1 however many times the section is set before the next
            // executeBindings.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taken under the same lock as setSection, so a flag set during this pass is not lost
            // before it.
            mDirtyFlags = 0;
        }
    }
}
