/*
 * Connects the list_item_chat_member_message_v2 layout to ChatMemberMessageV2Binding. The public
 * constructor collects the layout's id-bearing views into a slot array, and the private one passes
 * those slots to the superclass in a fixed order. setChatMessage stores the state, marks bit 0x1
 * dirty and schedules a pass. executeBindings then clears the flags without writing to any view,
 * so the stored state is only held here for other code to read.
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
import chat.profilemessage.MemberMessageState;

import app.databinding.ChatMemberMessageV2Binding;

/**
 * The concrete binding that the mapper creates for layout list_item_chat_member_message_v2: finds the views that ChatMemberMessageV2Binding
 * holds and keeps the variables set on it.
 */
public class ListItemChatMemberMessageV2BindingImpl extends ChatMemberMessageV2Binding {

    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings fills; no id
     * takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.message_text, 4);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemChatMemberMessageV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, so indexes 1 to 4 from the id map fit. Each cast below must match
        // the real view type of its id, or construction throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemChatMemberMessageV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        // Clearing the layout's tag and then calling setRootTag stores this binding on the root,
        // which is how DataBindingUtil.getBinding finds it later.
        root.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setChatMessage(@Nullable chat.profilemessage.MemberMessageState chatMessage) {
        this.mChatMessage = chatMessage;
        synchronized (this) {
            // OR keeps any bit that is already pending. The lock guards against executeBindings
            // clearing the flags at the same moment.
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
            // Sets rather than ORs, because 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change can arrive that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, under the same lock that setChatMessage and
            // hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
