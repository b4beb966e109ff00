/*
 * Holds a root ConstraintLayout, a FrameLayout, a CardView, a ShapeableImageView, a
 * ShimmerFrameLayout and two divider Views as final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShimmerCardBinding extends ViewDataBinding {
    public final FrameLayout mFrameLayout;
    public final CardView mCardView;
    public final ShapeableImageView mProfileImage;
    public final ShimmerFrameLayout mShimmerLayout;
    public final View mFirstDivider;
    public final View mSecondDivider;
    public final ConstraintLayout mRootLayout;


    /**
     * mRootLayout is the first argument although it is the last field declared. The two divider
     * Views share a type, so their order decides which becomes mFirstDivider.
     */
    protected ShimmerCardBinding(Object obj, View view, int i, ConstraintLayout mRootLayout, FrameLayout mFrameLayout, CardView mCardView, ShapeableImageView mProfileImage,
                                 ShimmerFrameLayout mShimmerLayout, View mFirstDivider,
                                 View mSecondDivider) {
        super(obj, view, i);
        this.mRootLayout = mRootLayout;
        this.mFrameLayout = mFrameLayout;
        this.mCardView = mCardView;
        this.mProfileImage = mProfileImage;
        this.mShimmerLayout = mShimmerLayout;
        this.mFirstDivider =mFirstDivider;
        this.mSecondDivider =mSecondDivider;

    }
}
