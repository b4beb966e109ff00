/*
 * Abstract holder for a contact-actions layout: a subclass maps the eleven views it needs and
 * passes them to the constructor, which stores each one in a public final field that callers use
 * directly. No variables or bound expressions live here; the class only fixes which view goes into
 * which field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactActionsBinding extends ViewDataBinding {

    public final Button mFirstButton;
    public final Button mSecondButton;
    public final LinearLayout mFirstLayout;
    public final LinearLayout mSecondLayout;
    public final FrameLayout mFrameLayout;
    public final ProgressBar mProgressBar;
    public final ImageView mImageView;
    public final RadioGroup mRadioGroup;
    public final RelativeLayout mRelativeLayout;
    public final TextView mTitleView;
    public final TextView mSubtitleView;

    /**
     * The parameter order differs from the field order, with the frame layout and progress bar
     * last. Same-typed pairs such as the two buttons, the two linear layouts and the title and
     * subtitle can be swapped without a compile error.
     */
    protected ContactActionsBinding(Object bindingComponent, View root, int dirtyFlags,
                                    Button firstButton, Button secondButton,
                                    LinearLayout firstLayout, LinearLayout secondLayout,
                                    ImageView imageView,
                                    RadioGroup radioGroup,
                                    RelativeLayout relativeLayout,
                                    TextView titleView, TextView subtitleView,
                                    FrameLayout frameLayout, ProgressBar progressBar) {

        super(bindingComponent, root, dirtyFlags);
        mFirstButton = firstButton;
        mSecondButton = secondButton;
        mFirstLayout = firstLayout;
        mSecondLayout = secondLayout;
        mImageView = imageView;
        mRadioGroup = radioGroup;
        mRelativeLayout = relativeLayout;
        mTitleView = titleView;
        mSubtitleView = subtitleView;
        mFrameLayout = frameLayout;
        mProgressBar = progressBar;
    }
}
