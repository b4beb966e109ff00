/*
 * Inflates R.layout.stack_item_matches_profile and exposes its card, image, badge and
 * StackProfileCardView. A border type, a border flag and an image URL sit in protected fields that
 * have only abstract setters, so this class offers no getter for them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.yadavshaadi.android.R;

public abstract class StackProfileCardBinding extends ViewDataBinding {
    public final CardView mCardView;
    public final ImageView mImageView;

    public final AppCompatImageView mBadgeImage;

    public final StackProfileCardView profileCard;

    protected BorderType mBorderType;
    protected boolean mHasBorder;
    protected String mImageUrl;

    public abstract void setBorderType(BorderType borderType);

    /**
     * mHasBorder is a primitive boolean and starts false, while mBorderType and mImageUrl start
     * null.
     */
    public abstract void setHasBorder(boolean z);

    public abstract void setImageUrl(String str);

    public static StackProfileCardBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StackProfileCardBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
        boolean z, Object obj) {
        // The four-argument form does the inflation; the three-argument form above passes
        // DataBindingUtil.getDefaultComponent() as obj.
        return (StackProfileCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stack_item_matches_profile, viewGroup, z,
            obj);
    }

    /**
     * profileCard is stored under a name without the m prefix, unlike the other three views.
     */
    protected StackProfileCardBinding(Object obj, View view, int i, CardView cardView, ImageView imageView,
                                      AppCompatImageView badgeImage, StackProfileCardView profileCard) {
        super(obj, view, i);
        this.mCardView = cardView;
        this.mImageView = imageView;
        this.mBadgeImage = badgeImage;
        this.profileCard = profileCard;
    }
}
