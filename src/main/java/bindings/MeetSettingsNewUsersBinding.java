/*
 * Binds the layout_meet_settings_new_users view tree to BelleDexNewUsersBinding by looking up five
 * views by id and handing them to the superclass constructor. mapBindings fills a six-slot array
 * guided by the id-to-slot table, and the private constructor casts slots 1 to 5 to the view types
 * the superclass expects. setSubtitle keeps its value in a private field, sets bit 0x1 and
 * requests a rebind; executeBindings clears the flags under the instance lock, as invalidateAll
 * sets them.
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

import app.databinding.BelleDexNewUsersBinding;

/**
 * The concrete binding that the mapper creates for layout layout_meet_settings_new_users: finds the views that BelleDexNewUsersBinding
 * holds and keeps the variables set on it.
 */
public class MeetSettingsNewUsersBinding extends BelleDexNewUsersBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example the card view goes to slot 2 and is cast to CardView below; slot 0 is not
        // assigned here.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.header_text, 4);
        sViewsWithIds.put(R.id.description_text, 5);
    }

    /**
     * Last value passed to setSubtitle; null until it is first called.
     */
    @Nullable
    private String mSubtitle;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetSettingsNewUsersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index 5 in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MeetSettingsNewUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under one of these ids makes construction fail with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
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
