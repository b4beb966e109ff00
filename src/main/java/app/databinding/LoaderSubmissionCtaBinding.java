package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

/**
 * Holds the views of a submission CTA card: icon, title, subtitle, input, consent checkbox, footer
 * and six option labels placed by a Flow. It has no variables.
 */
public abstract class LoaderSubmissionCtaBinding extends ViewDataBinding {

    public final ImageView mIconView;
    public final TextView mTitleText, mSubtitleText, mLabelOne, mLabelTwo, mLabelThree, mLabelFour, mLabelFive, mLabelSix;
    public final TextInputEditText mInputEdit;
    public final View mDividerView;
    public final CheckBox mConsentCheckBox;
    public final ConstraintLayout mFooterLayout;
    public final ConstraintLayout mCtaContainer;
    public final Flow mFlow;
    public final LoaderSubmissionCtaView mSubmissionCta;

    /**
     * Parameter order differs from field order: the container and submission view come first and
     * the six option labels last. Eight parameters are TextViews, so a swapped argument still
     * compiles and binds the wrong text.
     */
    protected LoaderSubmissionCtaBinding(Object bindingComponent, View root, int dirtyFlags,
                                       ConstraintLayout ctaCardViewContainer,
                                       LoaderSubmissionCtaView loaderSubmissionCta,
                                       CheckBox checkBoxCta,
                                       ConstraintLayout footerLayout,
                                       Flow ctaOptionFlow,
                                       ImageView ctaIcon,
                                       View dividerView,
                                       TextView ctaTitle,
                                       TextInputEditText ctaEditText,
                                       TextView ctaSubtitle,
                                       TextView ctaOptionOne,
                                       TextView ctaOptionTwo,
                                       TextView ctaOptionThree,
                                       TextView ctaOptionFour,
                                       TextView ctaOptionFive,
                                       TextView ctaOptionSix
    ) {
        super(bindingComponent, root, dirtyFlags);
        mCtaContainer = ctaCardViewContainer;
        mSubmissionCta = loaderSubmissionCta;
        mConsentCheckBox = checkBoxCta;
        mFooterLayout = footerLayout;
        mFlow = ctaOptionFlow;
        mIconView = ctaIcon;
        mDividerView = dividerView;
        mTitleText = ctaTitle;
        mInputEdit = ctaEditText;
        mSubtitleText = ctaSubtitle;
        // ctaOptionOne through ctaOptionSix map to mLabelOne through mLabelSix in the same order.
        mLabelOne = ctaOptionOne;
        mLabelTwo = ctaOptionTwo;
        mLabelThree = ctaOptionThree;
        mLabelFour = ctaOptionFour;
        mLabelFive = ctaOptionFive;
        mLabelSix = ctaOptionSix;
    }
}
