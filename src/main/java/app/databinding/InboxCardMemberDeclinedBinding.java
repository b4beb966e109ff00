/*
 * Builds the concrete InboxCardDeclinedBinding over an inflated root. The public constructor has
 * mapBindings place three views found by id into a four-slot array, and the private one casts
 * slots 1 to 3 and hands them to the superclass. setViewModel and setVisible store into the
 * superclass's fields, set dirty bit 0x1 and request a rebind. executeBindings clears the bits and
 * hasPendingBindings reads them, all under the lock on this object.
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
import relationship.state.AcceptAction;

/**
 * The concrete binding that the mapper creates for layout layout_inbox_card_member_declined: finds the views that InboxCardDeclinedBinding
 * holds and keeps the variables set on it.
 */
public class InboxCardMemberDeclinedBinding extends InboxCardDeclinedBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; for example, the view with
        // id textView lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.app_compat_text_view, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxCardMemberDeclinedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InboxCardMemberDeclinedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a view of another class under
        // one of these ids throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable relationship.state.AcceptAction acceptAction) {
        this.mViewModel = acceptAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean bool) {
        this.mVisible = bool;
        // Shares bit 0x1 with setViewModel, so the flags cannot tell which of the two variables
        // changed.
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
