/*
 * Binds R.layout.outgoing_audio_call, exposing 21 views found by id as final fields and binding no
 * data. The id table assigns slots 1 to 21, and the public constructor runs mapBindings with 22
 * slots. The private constructor copies the slots out, clears the root's layout tag, records the
 * binding on the root and calls invalidateAll. The dirty-flag methods move mDirtyFlags between 1
 * after invalidateAll and 0 after executeBindings. The static inflate overloads inflate the layout
 * themselves and call the constructor. bind returns a binding of this class already recorded on
 * the view, or builds a new one.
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
 * Binding for the layout R.layout.outgoing_audio_call.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class OutgoingAudioCallBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View binding;
    @NonNull
    public final android.view.View bottomBar;
    @NonNull
    public final android.widget.Button btnEndCall;
    @NonNull
    public final com.zalvara.android.feature.chat.meet.ui.CheckableImageView btnMuteAudio;
    @NonNull
    public final com.zalvara.android.feature.chat.meet.ui.CheckableImageView btnToggleVideo;
    @NonNull
    public final android.view.ViewGroup callContainer;
    @NonNull
    public final android.view.View callId;
    @NonNull
    public final android.widget.FrameLayout callLayout;
    @NonNull
    public final android.widget.ImageView ivRemoteMuted;
    @NonNull
    public final android.view.View memberCallDetails;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final android.view.View profileCallDetails;
    @NonNull
    public final android.view.View remoteOverlayFull;
    @NonNull
    public final android.view.View scene;
    @NonNull
    public final android.widget.FrameLayout timerContainer;
    @NonNull
    public final android.view.View topBar;
    @NonNull
    public final android.widget.TextView tvNetworkPoor;
    @NonNull
    public final android.widget.TextView tvProfileName;
    @NonNull
    public final android.widget.TextView tvRemoteStatus;
    @NonNull
    public final android.widget.TextView tvTimer;
    @NonNull
    public final android.widget.FrameLayout videoContainer;

    /**
     * Null: no included layouts are bound into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each R.id to its slot, 1 to 21 in field order, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binding, 1);
        sViewsWithIds.put(R.id.bottom_bar, 2);
        sViewsWithIds.put(R.id.btn_end_call, 3);
        sViewsWithIds.put(R.id.btn_mute_audio, 4);
        sViewsWithIds.put(R.id.btn_toggle_video, 5);
        sViewsWithIds.put(R.id.call_container, 6);
        sViewsWithIds.put(R.id.call_id, 7);
        sViewsWithIds.put(R.id.call_layout, 8);
        sViewsWithIds.put(R.id.iv_remote_muted, 9);
        sViewsWithIds.put(R.id.member_call_details, 10);
        sViewsWithIds.put(R.id.motion_layout, 11);
        sViewsWithIds.put(R.id.profile_call_details, 12);
        sViewsWithIds.put(R.id.remote_overlay_full, 13);
        sViewsWithIds.put(R.id.scene, 14);
        sViewsWithIds.put(R.id.timer_container, 15);
        sViewsWithIds.put(R.id.top_bar, 16);
        sViewsWithIds.put(R.id.tv_network_poor, 17);
        sViewsWithIds.put(R.id.tv_profile_name, 18);
        sViewsWithIds.put(R.id.tv_remote_status, 19);
        sViewsWithIds.put(R.id.tv_timer, 20);
        sViewsWithIds.put(R.id.video_container, 21);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OutgoingAudioCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least 22: the root at slot 0 plus indices 1 to 21 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OutgoingAudioCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Nothing observable is bound, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        this.binding = (android.view.View) bindings[1];
        this.bottomBar = (android.view.View) bindings[2];
        this.btnEndCall = (android.widget.Button) bindings[3];
        this.btnMuteAudio = (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[4];
        this.btnToggleVideo = (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[5];
        this.callContainer = (android.view.ViewGroup) bindings[6];
        this.callId = (android.view.View) bindings[7];
        this.callLayout = (android.widget.FrameLayout) bindings[8];
        this.ivRemoteMuted = (android.widget.ImageView) bindings[9];
        this.memberCallDetails = (android.view.View) bindings[10];
        this.motionLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[11];
        this.profileCallDetails = (android.view.View) bindings[12];
        this.remoteOverlayFull = (android.view.View) bindings[13];
        this.scene = (android.view.View) bindings[14];
        this.timerContainer = (android.widget.FrameLayout) bindings[15];
        this.topBar = (android.view.View) bindings[16];
        this.tvNetworkPoor = (android.widget.TextView) bindings[17];
        this.tvProfileName = (android.widget.TextView) bindings[18];
        this.tvRemoteStatus = (android.widget.TextView) bindings[19];
        this.tvTimer = (android.widget.TextView) bindings[20];
        this.videoContainer = (android.widget.FrameLayout) bindings[21];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root. bind below relies on this to hand back the same
        // instance for the view.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind that clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.outgoing_audio_call is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static OutgoingAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and the cast in the next overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutgoingAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot false returns the layout's own root, which the constructor
        // must map; root still supplies the layout params.
        View view = inflater.inflate(R.layout.outgoing_audio_call, root, false);
        // Attaching is done by hand, and only when a parent exists. attachToRoot true with a null
        // root leaves the view detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, otherwise this cast throws
        // ClassCastException.
        return new OutgoingAudioCallBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static OutgoingAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root has no layout params from a parent and must
        // be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutgoingAudioCallBinding bind(@NonNull View view) {
        // getBinding reads the tag that setRootTag left on the view, so a root this class bound
        // earlier gives back that binding.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof OutgoingAudioCallBinding) {
            return (OutgoingAudioCallBinding) existing;
        }
        // When the view holds no binding of this class, a new one is built on it with the default
        // component, which may be null.
        return new OutgoingAudioCallBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
