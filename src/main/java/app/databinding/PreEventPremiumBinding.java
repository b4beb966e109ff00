/*
 * Base binding for a premium pre-event card. It holds a ConstraintLayout Group, two
 * CircleImageViews, three MaterialCardViews, two LinearLayouts and six TextViews, all in final
 * fields. Ten further public view slots are declared below. The constructor fills only the
 * fourteen final fields, and the ten other slots are left for code outside this class to assign.
 * The static inflate helpers create the binding from its layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalvara.android.utils.CircleImageView;
import com.yadavshaadi.android.R;

/**
 * Abstract base for zalvara_live_pre_event_premium_view. It declares no binding variables, only
 * views.
 */
public abstract class PreEventPremiumBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
     * references at once.
     */
    public final Group group;
    public final CircleImageView photoOne;
    public final CircleImageView photoTwo;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final LinearLayout rowOne;
    public final TextView labelOne;
    public final TextView valueOne;
    public final LinearLayout rowTwo;
    public final TextView labelTwo;
    public final TextView valueTwo;
    public final TextView labelThree;
    public final TextView valueThree;

    /**
     * The views that PreEventPremiumView binds by these names (the avatar row, the extra count, the days left and the
     * countdown's hours, minutes and seconds), set by the layout's binding.
     */
    public View group0;
    /**
     * Unlike the fields above, these slots are neither final nor assigned by the constructor. Each
     * stays null until something sets it, so calling a method on one before then throws
     * NullPointerException.
     */
    public android.widget.ImageView image1;
    public android.widget.ImageView image2;
    public View imageBorder2;
    public TextView extraCountText;
    public View tvEventCountdown;
    public TextView tvEventCountdownDays;
    public TextView tvHoursLeft;
    public TextView tvMinutesLeft;
    public TextView tvSecondsLeft;

    protected PreEventPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, CircleImageView photoOne, CircleImageView photoTwo, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, LinearLayout rowOne, TextView labelOne, TextView valueOne, LinearLayout rowTwo, TextView labelTwo, TextView valueTwo, TextView labelThree, TextView valueThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.rowOne = rowOne;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.rowTwo = rowTwo;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
    }

    /**
     * Passes DataBindingUtil's default component to the overload below. That overload casts what
     * inflateInternal returns for the layout to this type.
     */
    public static PreEventPremiumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreEventPremiumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PreEventPremiumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_pre_event_premium_view, root, attachToRoot, component);
    }
}
