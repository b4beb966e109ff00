/*
 * Holds an avatar, a circular badge and a label for a recently-joined profile. It also keeps a
 * slot for the not-contacted state that a subclass binds through setState. Static inflate helpers
 * build this layout from one fixed resource and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2;
import com.yadavshaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;
import relationship.state.NotContactedState;

public abstract class ProfileRecentlyJoinedBinding2 extends ViewDataBinding
{
    public final CircleImageView2 avatarImage;
    public final CircleView badgeView;
    public final AppCompatTextView label;
    /**
     * Starts null and can only be assigned by a subclass, because it is protected.
     */
    protected NotContactedState state;
    
    protected ProfileRecentlyJoinedBinding2(final Object obj, final View view, final int n, final CircleImageView2 avatarImage, final CircleView badgeView, final AppCompatTextView label) {
        super(obj, view, n);
        this.avatarImage = avatarImage;
        this.badgeView = badgeView;
        this.label = label;
    }
    
    public static ProfileRecentlyJoinedBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless one has been set.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ProfileRecentlyJoinedBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true, the inflated root is attached to viewGroup. The o argument is passed
        // through as the binding component.
        return (ProfileRecentlyJoinedBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_profile_recently_joined_new_ui, viewGroup, b, o);
    }
    
    /**
     * Abstract, so each subclass decides how the state reaches the avatar, badge and label.
     */
    public abstract void setState(final NotContactedState p0);
}
