/*
 * Holds 23 views of a call screen layout as public final fields. A subclass looks the views up and
 * passes them once to the constructor, which only stores the references; nothing is bound here,
 * and setVariable accepts no ids. The static inflate and bind methods ask the data binding library
 * for the binding of the layout by its id and cast the result to this type. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.zalvara_live_migrated_call_screen that CallScreenBinding maps, and the variables it binds. The mapper builds
 * CallScreenBinding for the layout; the code holds it as this type.
 */
public abstract class BaseCallScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView bottomPaddingGuide;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout callScene;
    @NonNull
    public final com.zalvara.android.feature.chat.meet.ui.CheckableImageView ivEndCall;
    @NonNull
    public final android.widget.ImageView ivLocalAudioMuted;
    @NonNull
    public final com.zalvara.android.feature.chat.meet.ui.CheckableImageView ivMute;
    @NonNull
    public final android.widget.ImageView ivRemoteAudioEvent;
    @NonNull
    public final android.widget.ImageView ivRemoteUserProfilePic;
    @NonNull
    public final android.widget.FrameLayout llLocalAvEventsContainer;
    @NonNull
    public final android.widget.FrameLayout llRemoteAvEventsContainer;
    @NonNull
    public final android.view.View localUserOverlay;
    @NonNull
    public final android.view.View remoteOverlay;
    @NonNull
    public final android.widget.TextView remoteOverlayFull;
    @NonNull
    public final android.widget.FrameLayout remoteOverlayFullContainer;
    @NonNull
    public final android.widget.RelativeLayout remoteVideoView;
    @NonNull
    public final android.widget.TextView topPaddingGuide;
    @NonNull
    public final android.widget.TextView tvAvRemoteEvent;
    @NonNull
    public final android.widget.TextView tvCallDuration;
    @NonNull
    public final android.widget.TextView tvEndThisCall;
    @NonNull
    public final android.widget.TextView tvMute;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.view.View viewAnchor;
    @NonNull
    public final android.view.View viewBlink;
    /**
     * A ViewSwitcher shows one of its children at a time, so code that switches what it shows must
     * go through this reference.
     */
    @NonNull
    public final android.widget.ViewSwitcher vsRemoteUser;

    /**
     * Parameters arrive in field order. Several share the TextView, ImageView, FrameLayout or View
     * type, so a subclass that swaps two of them still compiles but binds the wrong views.
     */
    protected BaseCallScreenBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView bottomPaddingGuide,
            androidx.constraintlayout.motion.widget.MotionLayout callScene,
            com.zalvara.android.feature.chat.meet.ui.CheckableImageView ivEndCall,
            android.widget.ImageView ivLocalAudioMuted,
            com.zalvara.android.feature.chat.meet.ui.CheckableImageView ivMute,
            android.widget.ImageView ivRemoteAudioEvent,
            android.widget.ImageView ivRemoteUserProfilePic,
            android.widget.FrameLayout llLocalAvEventsContainer,
            android.widget.FrameLayout llRemoteAvEventsContainer,
            android.view.View localUserOverlay,
            android.view.View remoteOverlay,
            android.widget.TextView remoteOverlayFull,
            android.widget.FrameLayout remoteOverlayFullContainer,
            android.widget.RelativeLayout remoteVideoView,
            android.widget.TextView topPaddingGuide,
            android.widget.TextView tvAvRemoteEvent,
            android.widget.TextView tvCallDuration,
            android.widget.TextView tvEndThisCall,
            android.widget.TextView tvMute,
            android.widget.TextView tvName,
            android.view.View viewAnchor,
            android.view.View viewBlink,
            android.widget.ViewSwitcher vsRemoteUser) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field slots by it.
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so each view reference is fixed for the life of the binding. A
        // different view tree needs a new binding.
        this.bottomPaddingGuide = bottomPaddingGuide;
        this.callScene = callScene;
        this.ivEndCall = ivEndCall;
        this.ivLocalAudioMuted = ivLocalAudioMuted;
        this.ivMute = ivMute;
        this.ivRemoteAudioEvent = ivRemoteAudioEvent;
        this.ivRemoteUserProfilePic = ivRemoteUserProfilePic;
        this.llLocalAvEventsContainer = llLocalAvEventsContainer;
        this.llRemoteAvEventsContainer = llRemoteAvEventsContainer;
        this.localUserOverlay = localUserOverlay;
        this.remoteOverlay = remoteOverlay;
        this.remoteOverlayFull = remoteOverlayFull;
        this.remoteOverlayFullContainer = remoteOverlayFullContainer;
        this.remoteVideoView = remoteVideoView;
        this.topPaddingGuide = topPaddingGuide;
        this.tvAvRemoteEvent = tvAvRemoteEvent;
        this.tvCallDuration = tvCallDuration;
        this.tvEndThisCall = tvEndThisCall;
        this.tvMute = tvMute;
        this.tvName = tvName;
        this.viewAnchor = viewAnchor;
        this.viewBlink = viewBlink;
        this.vsRemoteUser = vsRemoteUser;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static BaseCallScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCallScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Built by the library's mapper for this layout id. Whatever class the mapper returns is
        // cast to this type.
        return ViewDataBinding.<BaseCallScreenBinding>inflateInternal(inflater, R.layout.zalvara_live_migrated_call_screen, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component, which inflates without
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCallScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the root detached and without layout params from
        // a parent.
        return ViewDataBinding.<BaseCallScreenBinding>inflateInternal(inflater, R.layout.zalvara_live_migrated_call_screen, null, false, component);
    }

    public static BaseCallScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCallScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, because the library chooses the binding class
        // by the id given here.
        return (BaseCallScreenBinding) bind(component, view, R.layout.zalvara_live_migrated_call_screen);
    }

}
