/*
 * Gives typed access to the call_screen layout's views that the call scene drives: the video
 * container, an inner motion layout, the status labels and the call controls. inflate creates the
 * tree unattached, optionally adds it to the parent, and passes it to bind. bind looks up twelve
 * child views by id in a fixed order and throws on the first one missing, so a layout that drops
 * or renames an id fails at bind time. The root is exposed twice, through getRoot and as
 * callLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yadavshaadi.android.R;

/**
 * View binding of layout call_screen: the video call scene (its root callLayout moves from the outgoing call to the begun one;
 * motionLayout shows and hides the labels and controls over the remote video).
 */
public final class CallScreenBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout rootView;

    /**
     * Same object as rootView: the constructor assigns both from the root, so callLayout is the
     * root MotionLayout, not a child of it.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout callLayout;

    @NonNull
    public final android.widget.FrameLayout videoContainer;

    /**
     * Found by id below the root, so this is a separate MotionLayout from callLayout, each with
     * its own transitions.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView callStatusText;

    @NonNull
    public final android.widget.TextView callDurationText;

    @NonNull
    public final android.widget.TextView mutedStatusText;

    @NonNull
    public final android.widget.LinearLayout controls;

    @NonNull
    public final android.widget.ImageView minimizeButton;

    @NonNull
    public final com.zalvara.android.feature.chat.meet.ui.CheckableImageView micToggle;

    @NonNull
    public final com.zalvara.android.feature.chat.meet.ui.CheckableImageView cameraToggle;

    @NonNull
    public final android.widget.ImageView endCallButton;

    /**
     * Typed only as View, so callers get just the View API on it unless they cast.
     */
    @NonNull
    public final android.view.View connectingView;

    private CallScreenBinding(@NonNull androidx.constraintlayout.motion.widget.MotionLayout rootView, @NonNull android.widget.FrameLayout videoContainer, @NonNull androidx.constraintlayout.motion.widget.MotionLayout motionLayout, @NonNull android.widget.TextView nameText, @NonNull android.widget.TextView callStatusText, @NonNull android.widget.TextView callDurationText, @NonNull android.widget.TextView mutedStatusText, @NonNull android.widget.LinearLayout controls, @NonNull android.widget.ImageView minimizeButton, @NonNull com.zalvara.android.feature.chat.meet.ui.CheckableImageView micToggle, @NonNull com.zalvara.android.feature.chat.meet.ui.CheckableImageView cameraToggle, @NonNull android.widget.ImageView endCallButton, @NonNull android.view.View connectingView) {
        this.rootView = rootView;
        // The root doubles as callLayout; changing the root's type in the layout breaks this
        // assignment's source, the cast at the end of bind.
        this.callLayout = rootView;
        this.videoContainer = videoContainer;
        this.motionLayout = motionLayout;
        this.nameText = nameText;
        this.callStatusText = callStatusText;
        this.callDurationText = callDurationText;
        this.mutedStatusText = mutedStatusText;
        this.controls = controls;
        this.minimizeButton = minimizeButton;
        this.micToggle = micToggle;
        this.cameraToggle = cameraToggle;
        this.endCallButton = endCallButton;
        this.connectingView = connectingView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.motion.widget.MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the inflated MotionLayout itself and
        // not the parent; attaching happens just below.
        View root = inflater.inflate(R.layout.call_screen, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallScreenBinding bind(@NonNull View rootView) {
        // findChildViewById searches only the views below rootView, never rootView itself, so the
        // root's own id cannot satisfy a lookup, and a root that is not a ViewGroup finds nothing
        // and fails the first check.
        int id;
        id = R.id.video_call_container;
        android.widget.FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
        if (videoContainer == null) {
            // getResourceName turns the numeric id into its package:type/name form for the message
            // and runs only on failure.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.motion_layout;
        androidx.constraintlayout.motion.widget.MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
        if (motionLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_call_name;
        android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_call_status_text;
        android.widget.TextView callStatusText = ViewBindings.findChildViewById(rootView, id);
        if (callStatusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_call_duration_text;
        android.widget.TextView callDurationText = ViewBindings.findChildViewById(rootView, id);
        if (callDurationText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_muted_status_text;
        android.widget.TextView mutedStatusText = ViewBindings.findChildViewById(rootView, id);
        if (mutedStatusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_call_controls;
        // The control row is looked up like the other views; the buttons inside it are found
        // separately by their own ids, not through this reference.
        android.widget.LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
        if (controls == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_minimize_button;
        android.widget.ImageView minimizeButton = ViewBindings.findChildViewById(rootView, id);
        if (minimizeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_mic_toggle;
        // The lookup is generic, so a view with this id that is not a CheckableImageView throws
        // ClassCastException at this assignment instead of reaching the null check; the same holds
        // for every typed lookup here.
        com.zalvara.android.feature.chat.meet.ui.CheckableImageView micToggle = ViewBindings.findChildViewById(rootView, id);
        if (micToggle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_camera_toggle;
        com.zalvara.android.feature.chat.meet.ui.CheckableImageView cameraToggle = ViewBindings.findChildViewById(rootView, id);
        if (cameraToggle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.video_end_call_button;
        android.widget.ImageView endCallButton = ViewBindings.findChildViewById(rootView, id);
        if (endCallButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.connecting_view;
        // The last lookup: reaching it means every earlier view was found, since each failed check
        // throws at once.
        android.view.View connectingView = ViewBindings.findChildViewById(rootView, id);
        if (connectingView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to MotionLayout only now, after all twelve children were found; a root
        // of another type throws ClassCastException here.
        return new CallScreenBinding((androidx.constraintlayout.motion.widget.MotionLayout) rootView, videoContainer, motionLayout, nameText, callStatusText, callDurationText, mutedStatusText, controls, minimizeButton, micToggle, cameraToggle, endCallButton, connectingView);
    }
}
