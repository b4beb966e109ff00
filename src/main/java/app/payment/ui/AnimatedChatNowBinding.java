/*
 * Wraps an already inflated chat prompt layout whose root is a ConstraintLayout and gives typed
 * access to its animation view, button, three text views and indicator image. bind is the only
 * factory method. It looks up each child by id in a fixed order and constructs the binding only
 * when all six are found. A missing child ends the lookup with a NullPointerException naming that
 * view's resource. Apart from its final view references, the binding keeps no state.
 */
package app.payment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.ViewIds;

public final class AnimatedChatNowBinding implements ViewBinding {
    /**
     * getRoot returns this view. The child fields are public and final, and the constructor sets
     * each of them once.
     */
    private final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final Button chatNowButton;
    public final TextView descriptionTextView;
    public final TextView headingTextView;
    public final TextView needHelpTextView;
    public final ImageView topIndicatorImageView;

    private AnimatedChatNowBinding(ConstraintLayout rootView, LottieAnimationView animationView2, Button chatNowButton2, TextView descriptionTextView2, TextView headingTextView2, TextView needHelpTextView2, ImageView topIndicatorImageView2) {
        this.rootView = rootView;
        this.animationView = animationView2;
        this.chatNowButton = chatNowButton2;
        this.descriptionTextView = descriptionTextView2;
        this.headingTextView = headingTextView2;
        this.needHelpTextView = needHelpTextView2;
        this.topIndicatorImageView = topIndicatorImageView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the previous one's null check, so lookups stop at the first
     * missing view. id starts as the animation view's id. On the way out, each else branch copies
     * its own lookup's id into id. For example, if the button is absent, id becomes the button id
     * and the exception names the button.
     */
    public static AnimatedChatNowBinding bind(View rootView) {
        int id = ViewIds.animation_view;
        LottieAnimationView animationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animationView2 != null) {
            int id2 = ViewIds.chat_now_button;
            Button chatNowButton2 = (Button) ViewBindings.findChildViewById(rootView, id2);
            if (chatNowButton2 != null) {
                int id3 = ViewIds.description_text_view;
                TextView descriptionTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (descriptionTextView2 != null) {
                    int id4 = ViewIds.heading_text_view;
                    TextView headingTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (headingTextView2 != null) {
                        int id5 = ViewIds.need_help_text_view;
                        TextView needHelpTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (needHelpTextView2 != null) {
                            int id6 = ViewIds.top_indicator_image_view;
                            ImageView topIndicatorImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id6);
                            if (topIndicatorImageView2 != null) {
                                // The root is cast without a check, so a root that is not a
                                // ConstraintLayout throws ClassCastException here, after all six
                                // children were found.
                                return new AnimatedChatNowBinding((ConstraintLayout) rootView, animationView2, chatNowButton2, descriptionTextView2, headingTextView2, needHelpTextView2, topIndicatorImageView2);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // This line is reached only when a view is missing. getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
