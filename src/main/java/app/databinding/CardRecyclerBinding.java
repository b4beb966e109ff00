/*
 * Holds typed references to the views of a card layout: a LinearLayout, a FrameLayout, a CardView,
 * a ShapeableImageView avatar, a ConstraintLayout, a nested RecyclerView, a close icon, two text
 * views and a divider. A generated subclass finds these views and passes them to the constructor,
 * which stores each one once in a public final field. Callers then reach the views without
 * findViewById. No binding variables are declared, so nothing here schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardRecyclerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final FrameLayout frame;
    public final CardView cardView;
    public final ShapeableImageView avatar;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final AppCompatImageView closeIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the local field count sets how
     * many observer slots the base class keeps for observable variables.
     */
    protected CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout frame, CardView cardView, ShapeableImageView avatar, ConstraintLayout contentLayout, RecyclerView recyclerView, AppCompatImageView closeIcon, TextView titleText, TextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frame = frame;
        this.cardView = cardView;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
