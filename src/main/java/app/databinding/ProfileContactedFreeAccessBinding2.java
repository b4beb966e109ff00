/*
 * Holds a free-access card for contacted profiles: name and age texts, three circular photos, the
 * card, a count text and a divider. It keeps a slot for the contacted state that a subclass binds
 * through setState. Static inflate helpers build this card from one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2;
import com.yadavshaadi.android.R;

import relationship.state.ProfileContactedState;

public abstract class ProfileContactedFreeAccessBinding2 extends ViewDataBinding
{
    public final TextView nameText;
    public final TextView ageText;
    /**
     * The three photos share a type, so their order in the constructor call alone decides which
     * field gets which image.
     */
    public final CircleImageView2 photoOne;
    public final CircleImageView2 photoTwo;
    public final CircleImageView2 photoThree;
    public final CardView card;
    public final TextView countText;
    public final View divider;
    /**
     * Starts null and can only be assigned by a subclass, because it is protected.
     */
    protected ProfileContactedState state;
    
    protected ProfileContactedFreeAccessBinding2(final Object obj, final View view, final int n, final TextView nameText, final TextView ageText, final CircleImageView2 photoOne, final CircleImageView2 photoTwo, final CircleImageView2 photoThree, final CardView card, final TextView countText, final View divider) {
        super(obj, view, n);
        this.nameText = nameText;
        this.ageText = ageText;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.card = card;
        this.countText = countText;
        this.divider = divider;
    }
    
    public static ProfileContactedFreeAccessBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless one has been set.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ProfileContactedFreeAccessBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true, the inflated root is attached to viewGroup. The result is cast to this
        // type.
        return (ProfileContactedFreeAccessBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_profile_contacted_free_access_dr_2, viewGroup, b, o);
    }
    
    /**
     * Abstract, so each subclass decides how the state reaches the views.
     */
    public abstract void setState(final ProfileContactedState p0);
}
