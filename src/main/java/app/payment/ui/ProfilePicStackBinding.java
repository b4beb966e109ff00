/*
 * Binds a stack of three profile images plus a count bubble: a FrameLayout root holding three
 * ImageViews, a CircleView and a count text. It has only bind, so callers pass a view that is
 * already inflated. bind checks the five ids in order and throws with the missing resource's name
 * if any is absent.
 */
package app.payment.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import io.github.florent37.shapeofview.shapes.CircleView;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfilePicStackBinding implements ViewBinding {

    private final FrameLayout rootView;

    /**
     * Holds a CircleView from the shapeofview library, which clips its content to a circle.
     */
    public final CircleView containerCount;
    public final ImageView ivPic1;
    public final ImageView ivPic2;
    public final ImageView ivPic3;
    public final AppCompatTextView tvCount;

    private ProfilePicStackBinding(FrameLayout rootView, CircleView containerCount, ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, AppCompatTextView tvCount) {
        this.rootView = rootView;
        this.containerCount = containerCount;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.tvCount = tvCount;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilePicStackBinding bind(@NonNull View view) {
        // container_count is checked first and tv_count last. If only iv_pic_2 is missing, ivPic1
        // has been found, id holds iv_pic_2, and the error names it.
        int id = ViewIds.container_count;
        CircleView containerCount = (CircleView) ViewBindings.findChildViewById(view, id);
        if (containerCount != null) {
            id = ViewIds.iv_pic_1;
            ImageView ivPic1 = (ImageView) ViewBindings.findChildViewById(view, id);

            if (ivPic1 != null) {
                id = ViewIds.iv_pic_2;
                ImageView ivPic2 = (ImageView) ViewBindings.findChildViewById(view, id);

                if (ivPic2 != null) {
                    id = ViewIds.iv_pic_3;
                    ImageView ivPic3 = (ImageView) ViewBindings.findChildViewById(view, id);

                    if (ivPic3 != null) {
                        id = ViewIds.tv_count;
                        AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvCount != null) {
                            // The root is cast to FrameLayout, not ConstraintLayout as in the
                            // other bindings here, so the view passed in must itself be a
                            // FrameLayout.
                            return new ProfilePicStackBinding((FrameLayout) view, containerCount, ivPic1, ivPic2, ivPic3, tvCount);
                        }
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }
}
