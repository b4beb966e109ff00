/*
 * Holds typed references to the views of a card layout. These are two FrameLayouts, two
 * ConstraintLayouts, three LinearLayouts, two ShapeableImageViews, an AppCompatButton, an overlay
 * View, three ImageViews, a nested RecyclerView and nine TextViews. A generated subclass locates
 * the views and passes all twenty-four to the constructor, which stores each one in a public final
 * field. No variables and no inflate helper are declared here. Creating the binding happens
 * outside this class, and the binding itself only gives access to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    public final FrameLayout topFrame;
    public final ConstraintLayout rootLayout;
    public final LinearLayout headerLayout;
    public final ShapeableImageView profileImage;
    public final AppCompatButton actionButton;
    public final FrameLayout photoFrame;
    public final View overlayView;
    public final ShapeableImageView secondaryImage;
    public final TextView nameText;
    public final LinearLayout detailsLayout;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView statusText;
    public final ImageView badgeIcon;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView infoOne;
    public final TextView infoTwo;
    public final TextView infoThree;
    public final TextView infoFour;
    public final TextView infoFive;
    public final ConstraintLayout bottomLayout;

    /**
     * The view parameters must arrive in this exact order. Many of them share a type, such as the
     * seven TextViews after recyclerView, so swapping two still compiles but puts views in the
     * wrong fields.
     */
    protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout topFrame, ConstraintLayout rootLayout, LinearLayout headerLayout, ShapeableImageView profileImage, AppCompatButton actionButton, FrameLayout photoFrame, View overlayView, ShapeableImageView secondaryImage, TextView nameText, LinearLayout detailsLayout, ImageView iconOne, ImageView iconTwo, TextView statusText, ImageView badgeIcon, LinearLayout footerLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView infoOne, TextView infoTwo, TextView infoThree, TextView infoFour, TextView infoFive, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topFrame = topFrame;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.photoFrame = photoFrame;
        this.overlayView = overlayView;
        this.secondaryImage = secondaryImage;
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.statusText = statusText;
        this.badgeIcon = badgeIcon;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.infoThree = infoThree;
        this.infoFour = infoFour;
        this.infoFive = infoFive;
        this.bottomLayout = bottomLayout;
    }

}
