/*
 * Holds the card, title, description and icon views of a passes-details card and can inflate that
 * card. The three-argument inflate passes the default binding component to the four-argument one.
 * That overload inflates the fixed card layout and casts the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class LiveEventPassesDetailsBinding extends ViewDataBinding
{
    public final CardView card;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView iconImage;
    
    protected LiveEventPassesDetailsBinding(final Object obj, final View view, final int n, final CardView card, final TextView titleText, final TextView descriptionText, final ImageView iconImage) {
        super(obj, view, n);
        this.card = card;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
    }
    
    public static LiveEventPassesDetailsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Uses whatever DataBindingUtil holds as its default component, which is null unless one
        // has been set.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LiveEventPassesDetailsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The boolean is the attach-to-parent flag. When it is true the inflated root is added to
        // viewGroup, and when it is false viewGroup only supplies layout parameters.
        return (LiveEventPassesDetailsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_zalvara_live_event_passes_details_card, viewGroup, b, o);
    }
}
