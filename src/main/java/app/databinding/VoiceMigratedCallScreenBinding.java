/*
 * Binding for the migrated voice-call layout that resolves twenty-three views by id and hands them
 * to the VoiceCallBinding constructor. mapBindings walks the view tree into a 24-slot array using
 * the static id table. The constructor casts slots 1 to 23 in order to the superclass parameters,
 * clears the root's tag, records the binding on the root and schedules a rebind. Its only state is
 * a private dirty flag that invalidateAll sets to 0x1 and executeBindings clears without updating
 * any view.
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
 * Binding of R.layout.zalvara_voice_migrated_call_screen for VoiceCallBinding: finds its views by id and keeps the variables.
 */
public class VoiceMigratedCallScreenBinding extends VoiceCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number for each id is its slot in the binding array and its position among the
        // superclass view arguments. Adding a view needs a new entry here, a larger count in the
        // public constructor and a matching cast and parameter.
        sViewsWithIds.put(R.id.overlay, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.connect_button, 4);
        sViewsWithIds.put(R.id.mic_toggle, 5);
        sViewsWithIds.put(R.id.camera_toggle, 6);
        sViewsWithIds.put(R.id.end_call_icon, 7);
        sViewsWithIds.put(R.id.speaker_icon, 8);
        sViewsWithIds.put(R.id.flip_icon, 9);
        sViewsWithIds.put(R.id.video_toggle, 10);
        sViewsWithIds.put(R.id.controls_layout, 11);
        sViewsWithIds.put(R.id.top_bar, 12);
        sViewsWithIds.put(R.id.timer_text, 13);
        sViewsWithIds.put(R.id.name_label, 14);
        sViewsWithIds.put(R.id.age_text, 15);
        sViewsWithIds.put(R.id.city_text, 16);
        sViewsWithIds.put(R.id.profession_text, 17);
        sViewsWithIds.put(R.id.details_text, 18);
        sViewsWithIds.put(R.id.motion_layout, 19);
        sViewsWithIds.put(R.id.minimize_button, 20);
        sViewsWithIds.put(R.id.iv_remote_user_profile_pic_background, 21);
        sViewsWithIds.put(R.id.muted_status_text, 22);
        sViewsWithIds.put(R.id.main_video_container, 23);
    }
    private long mDirtyFlags = -1L;

    public VoiceMigratedCallScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is slot 0 for the root plus the 23 ids. Example: R.id.mic_toggle maps to 5, so
        // bindings[5] is cast to CheckableImageView and passed as the fifth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private VoiceMigratedCallScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view whose class differs from its cast throws ClassCastException here, before
        // setRootTag records the binding.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zalvara.android.utils.CircleImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[5]
            , (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returning false means generic setVariable calls are reported as unhandled and store nothing.
     */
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observable fields, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
