/*
 * Concrete binding for R.layout.zalvara_video_voice_call_permission_banner that finds six views by
 * id and hands them to VideoVoiceCallPermissionBinding. setCallType stores the call type, sets a
 * dirty bit and asks for a rebind. executeBindings only clears the bits and writes nothing to the
 * views. Every read and write of mDirtyFlags happens under the object lock.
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
 * Binding of R.layout.zalvara_video_voice_call_permission_banner for VideoVoiceCallPermissionBinding: finds its views by id and keeps the variables.
 */
public class VideoVoiceCallPermissionBannerBinding extends VideoVoiceCallPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // six ids need 7 slots.
        sViewsWithIds.put(R.id.permission_button, 1);
        sViewsWithIds.put(R.id.banner_card, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.close_icon, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.message_text, 6);
    }
    @Nullable
    private com.zalvara.android.feature.chat.meet.receivers.CallType mCallType;
    private long mDirtyFlags = -1L;

    public VideoVoiceCallPermissionBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoVoiceCallPermissionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor takes; a view of another
        // class under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setCallType(@Nullable com.zalvara.android.feature.chat.meet.receivers.CallType callType) {
        this.mCallType = callType;
        synchronized(this) {
            // Bit 0x1 marks the call type. After construction the flags are 0x2, so this makes
            // them 0x3, and they stay nonzero until executeBindings resets them to 0.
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
            // Replaces the flags with 0x2 alone, dropping any bit set earlier.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this is never asked
        // to react.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
