/*
 * Keeps final references to a guideline-based profile layout: an overlay view, two guidelines,
 * three plain images, a round avatar and five text views. No variables are bound, so callers set
 * images and texts on these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

/**
 * Abstract binding class with a CircleImageView, guidelines and text views.
 */
public abstract class ProfileGuidelineBinding extends ViewDataBinding {

    @NonNull
    public final View overlayView;

    /**
     * Moving either guideline, for example with setGuidelinePercent, shifts every view constrained
     * to it.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView badgeImage;

    /**
     * Arguments are assigned by position. The three ImageView and five TextView parameters share
     * types, so swapping two of them compiles but shows content in the wrong view.
     */
    protected ProfileGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View overlayView, Guideline startGuideline, Guideline endGuideline,
                                      ImageView firstImage, ImageView secondImage, CircleImageView avatarImage,
                                      TextView nameText, TextView ageText, TextView cityText,
                                      TextView professionText, TextView statusText, ImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.overlayView = overlayView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.professionText = professionText;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
    }
}
