/*
 * Holds two MaterialButtons, an icon and a caption TextView as final fields set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonPairBinding extends ViewDataBinding {
    public final ImageView mIconView;
    public final TextView mCaptionView;
    public final MaterialButton mPrimaryButton;
    public final MaterialButton mSecondaryButton;

    /**
     * The buttons come first, primary then secondary, then the icon and caption; each argument is
     * stored unchanged in the field of the same name.
     */
    protected MaterialButtonPairBinding(Object obj, View view, int i, MaterialButton mPrimaryButton,
                                        MaterialButton mSecondaryButton, ImageView mIconView,
                                        TextView mCaptionView) {
        super(obj, view, i);
        this.mPrimaryButton = mPrimaryButton;
        this.mSecondaryButton = mSecondaryButton;
        this.mIconView =mIconView;
        this.mCaptionView = mCaptionView;
    }

}
