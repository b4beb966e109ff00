/*
 * Holds typed references to the twenty-six views of a video meeting screen. These cover a
 * MotionLayout, mic and video toggles, camera, speaker, end-call and flip-camera icons, and local,
 * remote, overlay and preview containers. There are also two CSSurfaceViewRenderer views, name,
 * status, duration and profile detail texts, a divider, a separator, a shadow, and two
 * ViewSwitchers. No inflate method or bindable variable is declared, so a subclass supplies the
 * views through the protected constructor. Call-handling code then drives the screen by changing
 * these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.ca.views.CSSurfaceViewRenderer;
import com.zalvara.android.feature.chat.meet.ui.CheckableImageView;

public abstract class VideoMeetBinding extends ViewDataBinding {

    @NonNull
    public final TextView statusText;
    /**
     * The MotionLayout is kept so code can run its transitions, for example with transitionToStart
     * or transitionToEnd.
     */
    @NonNull
    public final MotionLayout motionLayout;
    /**
     * Typed as CheckableImageView rather than ImageView, so callers can use that class's own
     * methods on it.
     */
    @NonNull
    public final CheckableImageView micButton;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView speakerIcon;
    /**
     * Same type as micButton, unlike the plain ImageView icons around it.
     */
    @NonNull
    public final CheckableImageView videoButton;
    @NonNull
    public final ImageView endCallIcon;
    @NonNull
    public final ImageView flipCameraIcon;
    @NonNull
    public final FrameLayout localVideoContainer;
    @NonNull
    public final FrameLayout remoteVideoContainer;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final View divider;
    /**
     * Typed as CSSurfaceViewRenderer so callers can hand it straight to code that expects that
     * type.
     */
    @NonNull
    public final CSSurfaceViewRenderer remoteRenderer;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView nameText;
    /**
     * A container separate from localVideoContainer and remoteVideoContainer; code chooses which
     * FrameLayout holds each view.
     */
    @NonNull
    public final FrameLayout previewContainer;
    /**
     * A second CSSurfaceViewRenderer, held apart from remoteRenderer so each has its own
     * reference.
     */
    @NonNull
    public final CSSurfaceViewRenderer localRenderer;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView professionText;
    @NonNull
    public final TextView religionText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final View shadow;
    /**
     * A ViewSwitcher shows one child at a time; showNext and showPrevious change which child is
     * visible.
     */
    @NonNull
    public final ViewSwitcher actionSwitcher;
    /**
     * A second ViewSwitcher, changed independently of actionSwitcher.
     */
    @NonNull
    public final ViewSwitcher badgeSwitcher;

    /**
     * The parameter order matches the field declarations, and every view argument is annotated
     * NonNull.
     */
    protected VideoMeetBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView statusText, @NonNull MotionLayout motionLayout, @NonNull CheckableImageView micButton, @NonNull ImageView cameraIcon, @NonNull ImageView speakerIcon, @NonNull CheckableImageView videoButton, @NonNull ImageView endCallIcon, @NonNull ImageView flipCameraIcon, @NonNull FrameLayout localVideoContainer, @NonNull FrameLayout remoteVideoContainer, @NonNull FrameLayout overlayContainer, @NonNull View divider, @NonNull CSSurfaceViewRenderer remoteRenderer, @NonNull View separator, @NonNull TextView nameText, @NonNull FrameLayout previewContainer, @NonNull CSSurfaceViewRenderer localRenderer, @NonNull TextView durationText, @NonNull TextView ageText, @NonNull TextView cityText, @NonNull TextView professionText, @NonNull TextView religionText, @NonNull TextView heightText, @NonNull View shadow, @NonNull ViewSwitcher actionSwitcher, @NonNull ViewSwitcher badgeSwitcher) {
        // The base class is set up with the root and observable field count before any view field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.motionLayout = motionLayout;
        this.micButton = micButton;
        this.cameraIcon = cameraIcon;
        this.speakerIcon = speakerIcon;
        this.videoButton = videoButton;
        this.endCallIcon = endCallIcon;
        this.flipCameraIcon = flipCameraIcon;
        this.localVideoContainer = localVideoContainer;
        this.remoteVideoContainer = remoteVideoContainer;
        this.overlayContainer = overlayContainer;
        this.divider = divider;
        this.remoteRenderer = remoteRenderer;
        this.separator = separator;
        this.nameText = nameText;
        this.previewContainer = previewContainer;
        this.localRenderer = localRenderer;
        this.durationText = durationText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.professionText = professionText;
        this.religionText = religionText;
        this.heightText = heightText;
        this.shadow = shadow;
        this.actionSwitcher = actionSwitcher;
        this.badgeSwitcher = badgeSwitcher;
    }
}
