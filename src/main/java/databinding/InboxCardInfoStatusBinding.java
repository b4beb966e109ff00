/*
 * Concrete binding for layout_inbox_card_info_status that extends
 * app.databinding.InboxCardInfoStatusBinding and hands it the views it finds. The constructor maps
 * the layout, passes the action Button and the status TextView to the superclass constructor, then
 * tags the root and marks itself dirty. The overriding setters store into the inherited mTitle,
 * mFlag and mItem fields and set bit 0 of mDirtyFlags before requesting a rebind.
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
import relationship.state.RemoveAction;

/**
 * The concrete binding that the mapper creates for layout layout_inbox_card_info_status: finds the views that InboxCardInfoStatusBinding
 * holds and keeps the variables set on it.
 */
public class InboxCardInfoStatusBinding extends app.databinding.InboxCardInfoStatusBinding {

    /**
     * action_btn is slot 1 and status_txt is slot 2, the order in which the super call casts them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_btn, 1);
        sViewsWithIds.put(R.id.status_txt, 2);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxCardInfoStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private InboxCardInfoStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast from the bindings array inside the super call, because the superclass
        // receives them as constructor arguments.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable relationship.state.RemoveAction Item) {
        this.mItem = Item;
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
            // True from construction until executeBindings runs, and true again after any of the
            // three setters.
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
            // Zeroing the flags ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
