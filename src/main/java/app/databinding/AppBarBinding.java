/*
 * Exposes the app bar, frame, image, linear container and message TextView of one layout as public
 * final fields. The class only stores what a subclass constructor passes in and adds no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout mAppBar;
    public final FrameLayout mFrame;
    public final AppCompatImageView mImage;
    public final LinearLayout mLinearContainer;
    public final TextView mMessageView;

    /**
     * Each argument is assigned to exactly one field, so a subclass must hand the views over in
     * this order.
     */
    protected AppBarBinding(Object obj, View view, int i, AppBarLayout appBarLayout, FrameLayout frameLayout,
                            AppCompatImageView imageView, LinearLayout linearContainer, TextView messageView) {
        super(obj, view, i);
        this.mAppBar = appBarLayout;
        this.mFrame = frameLayout;
        this.mImage = imageView;
        this.mLinearContainer =linearContainer;
        this.mMessageView =messageView;
    }

}
