/*
 * Holds the views of one profile pitch layout: an arc-shaped header, a card with a profile image
 * and a circle image, a circular progress button, a guideline, a divider, and a details column of
 * nine text labels. There are no binding variables, so callers inflate the binding and drive each
 * view through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import io.github.florent37.shapeofview.shapes.ArcView;

public abstract class NewEvriNorBinding extends ViewDataBinding {
    public final ArcView arcView;
    public final ConstraintLayout cardLayout;
    public final CircularProgressButton progressButton;
    public final CardView cardView;
    public final ImageView profileImage;
    public final CircleImageView2 profileCircle;
    /**
     * A Guideline positions other views inside a ConstraintLayout and is never drawn itself.
     */
    public final Guideline guideline;
    public final View divider;
    public final LinearLayout detailsLayout;
    /**
     * The labels are stored one for one from the constructor arguments, so swapping two arguments
     * in a subclass swaps which text view each field names, with no compile error.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;

    protected NewEvriNorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ArcView arcView, ConstraintLayout cardLayout, CircularProgressButton progressButton,
            CardView cardView, ImageView profileImage, CircleImageView2 profileCircle,
            Guideline guideline, View divider, LinearLayout detailsLayout, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
            TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine) {
        // No argument is checked, so a null view is stored as null and fails only later, at the
        // first use of that field.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcView = arcView;
        this.cardLayout = cardLayout;
        this.progressButton = progressButton;
        this.cardView = cardView;
        this.profileImage = profileImage;
        this.profileCircle = profileCircle;
        this.guideline = guideline;
        this.divider = divider;
        this.detailsLayout = detailsLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
    }

    public static NewEvriNorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewEvriNorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Refers to the layout through a fully qualified resource class instead of an import; the
        // resource id is the same.
        return (NewEvriNorBinding) ViewDataBinding.inflateInternal(inflater, com.yadavshaadi.android.R.layout.layout_new_premium_pitch, root, attachToRoot, component);
    }
}
