/*
 * Binds the layout_meet_settings_free_all_set view tree to BelleDexFreeAllSetBinding by finding
 * four views by id and passing them to the superclass constructor as typed fields. The public
 * constructor runs mapBindings over five slots using the id-to-slot table, and the private one
 * casts slots 1 to 4 into that call. setGender stores a value and, like invalidateAll, marks a
 * dirty bit and requests a rebind, and executeBindings clears the bits under the same instance
 * lock.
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
import com.zalvara.android.feature.profile.detail.data.GenderEnum;

import app.databinding.BelleDexFreeAllSetBinding;

/**
 * The concrete binding that the mapper creates for layout layout_meet_settings_free_all_set: finds the views that BelleDexFreeAllSetBinding
 * holds and keeps the variables set on it.
 */
public class MeetSettingsFreeAllSetBinding extends BelleDexFreeAllSetBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers give the array index for each id; for example the icon view lands in slot 2
        // and is cast to ImageView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetSettingsFreeAllSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots because the highest index in the table is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MeetSettingsFreeAllSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view under these ids must be of the cast type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGender(@Nullable com.zalvara.android.feature.profile.detail.data.GenderEnum gender) {
        // Writes the inherited mGender field; executeBindings then clears bit 0x1 without passing
        // the value to any view.
        this.mGender = gender;
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }
}
