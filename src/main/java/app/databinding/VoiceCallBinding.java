/*
 * Holds typed references to the twenty-three views of a voice call screen. These include an
 * overlay, a circular profile image and its background image, a connect MaterialButton, mic,
 * camera and video toggles, end-call, speaker, flip and minimize icons, a controls LinearLayout
 * and a top-bar RelativeLayout. There are also timer, name, age, city, profession, details and
 * muted-status texts, a MotionLayout and a main video container. Instances come from the static
 * inflate methods: the three-argument form supplies the default binding component and calls the
 * four-argument form, which inflates the call screen layout resource. No bindable variables exist,
 * so call code updates these views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.chat.meet.ui.CheckableImageView;
import com.zalvara.android.utils.CircleImageView;
import com.yadavshaadi.android.R;

public abstract class VoiceCallBinding extends ViewDataBinding {

    @NonNull
    public final View overlay;
    @NonNull
    public final TextView nameText;
    /**
     * Typed as CircleImageView, so image loading code must target that view type.
     */
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final MaterialButton connectButton;
    /**
     * One of three CheckableImageView toggles, along with cameraToggle and videoToggle.
     */
    @NonNull
    public final CheckableImageView micToggle;
    @NonNull
    public final CheckableImageView cameraToggle;
    @NonNull
    public final ImageView endCallIcon;
    @NonNull
    public final ImageView speakerIcon;
    @NonNull
    public final ImageView flipIcon;
    @NonNull
    public final CheckableImageView videoToggle;
    @NonNull
    public final LinearLayout controlsLayout;
    /**
     * The top bar is a RelativeLayout, so its children are placed by rules relative to each other
     * or to the bar itself.
     */
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView timerText;
    /**
     * A second name text, separate from nameText; code that updates the name must set the one it
     * means.
     */
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView professionText;
    @NonNull
    public final TextView detailsText;
    /**
     * Held so code can run the screen's MotionLayout transitions.
     */
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final android.widget.ImageView minimizeButton;
    /**
     * Uses its layout-style name as is; it sits apart from profileImage, which shows the remote
     * user's picture in a circle.
     */
    @NonNull
    public final android.widget.ImageView ivRemoteUserProfilePicBackground;
    /**
     * A separate text view, so the muted state can be shown or hidden on its own.
     */
    @NonNull
    public final android.widget.TextView mutedStatusText;
    /**
     * A RelativeLayout container, unlike the FrameLayout containers other screens use for video.
     */
    @NonNull
    public final android.widget.RelativeLayout mainVideoContainer;

    /**
     * The arguments arrive in field order, and each is marked NonNull.
     */
    protected VoiceCallBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull View overlay, @NonNull TextView nameText, @NonNull CircleImageView profileImage, @NonNull MaterialButton connectButton, @NonNull CheckableImageView micToggle, @NonNull CheckableImageView cameraToggle, @NonNull ImageView endCallIcon, @NonNull ImageView speakerIcon, @NonNull ImageView flipIcon, @NonNull CheckableImageView videoToggle, @NonNull LinearLayout controlsLayout, @NonNull RelativeLayout topBar, @NonNull TextView timerText, @NonNull TextView nameLabel, @NonNull TextView ageText, @NonNull TextView cityText, @NonNull TextView professionText, @NonNull TextView detailsText, @NonNull MotionLayout motionLayout, @NonNull android.widget.ImageView minimizeButton, @NonNull android.widget.ImageView ivRemoteUserProfilePicBackground, @NonNull android.widget.TextView mutedStatusText, @NonNull android.widget.RelativeLayout mainVideoContainer) {
        // The base class must be set up with the root and observable field count before the view
        // fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.nameText = nameText;
        this.profileImage = profileImage;
        this.connectButton = connectButton;
        this.micToggle = micToggle;
        this.cameraToggle = cameraToggle;
        this.endCallIcon = endCallIcon;
        this.speakerIcon = speakerIcon;
        this.flipIcon = flipIcon;
        this.videoToggle = videoToggle;
        this.controlsLayout = controlsLayout;
        this.topBar = topBar;
        this.timerText = timerText;
        this.nameLabel = nameLabel;
        this.ageText = ageText;
        this.cityText = cityText;
        this.professionText = professionText;
        this.detailsText = detailsText;
        this.motionLayout = motionLayout;
        this.minimizeButton = minimizeButton;
        this.ivRemoteUserProfilePicBackground = ivRemoteUserProfilePicBackground;
        this.mutedStatusText = mutedStatusText;
        this.mainVideoContainer = mainVideoContainer;
    }

    @NonNull
    public static VoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the call screen layout; with attachToRoot false the caller adds the returned
        // root view itself.
        return ViewDataBinding.<VoiceCallBinding>inflateInternal(inflater, R.layout.zalvara_voice_migrated_call_screen, root, attachToRoot, bindingComponent);
    }
}
