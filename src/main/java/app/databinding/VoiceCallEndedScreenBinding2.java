/*
 * Binding for the voice-call-ended layout that hands eight id-mapped views to the
 * VoiceCallEndedScreenBinding constructor and tracks only an invalidation flag. mapBindings fills
 * a nine-slot array: slot 0 is the root and slots 1 to 8 hold the ids from the static table. The
 * constructor passes slots 1 to 8 in order, clears the root's tag, records itself on the root and
 * schedules a rebind.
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
 * Binding of R.layout.zalvara_voice_call_ended_screen for VoiceCallEndedScreenBinding: finds its views by id and keeps the variables.
 */
public class VoiceCallEndedScreenBinding2 extends VoiceCallEndedScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is both the array slot and the position among the superclass view arguments,
        // so reordering here requires reordering the casts below.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.primary_text, 6);
        sViewsWithIds.put(R.id.secondary_text, 7);
        sViewsWithIds.put(R.id.icon_image, 8);
    }
    private long mDirtyFlags = -1L;

    public VoiceCallEndedScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.title_text maps to slot 4, so bindings[4] is cast to TextView and passed
        // as the fourth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VoiceCallEndedScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view whose class differs from its cast makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalvara.android.utils.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // The single bit is set here and cleared by executeBindings, which writes nothing to
            // the views.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
