/*
 * Abstract binding for the layout shown when a profile has no employer details. It keeps that
 * layout's input field, save button, progress bar, icons, dividers and guidelines in public final
 * fields, and holds the card data a subclass's setEmployerDetails stores. The static inflate
 * supplies the default binding component to inflateInternal, which inflates the layout and returns
 * the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;
import com.yadavshaadi.android.R;

public abstract class ProfileWithoutEmployerBinding extends ViewDataBinding {

    /**
     * Written only by a subclass through setEmployerDetails; null until then.
     */
    protected NoEmployerDetailsCardData mEmployerDetails;
    public final Button mSaveButton;
    public final TextInputEditText mEmployerInput;
    /**
     * Three guidelines are declared together here; the fourth, mGuidelineTop, is declared apart
     * and arrives in the constructor between the third and fourth icons.
     */
    public final Guideline mGuidelineStart, mGuidelineMiddle, mGuidelineEnd;
    public final ImageView mIconOne, mIconTwo, mIconThree, mIconFour;
    public final Guideline mGuidelineTop;
    public final View mDividerOne, mDividerTwo;
    public final ProgressBar mProgressBar;
    public final FrameLayout mContainer;
    public final TextView mHelperText;
    public final TextInputLayout mEmployerInputLayout;

    /**
     * Parameter order is not field order: guideTop sits between iconThree and iconFour. The
     * differing types there catch a misplacement at compile time, but the start, middle and end
     * guidelines, the four icons and the two dividers can each be swapped within their group
     * unnoticed.
     */
    protected ProfileWithoutEmployerBinding(Object bindingComponent, View root, int dirtyFlags,
                                          Button saveButton,
                                          TextInputEditText employerInput,
                                          Guideline guideStart, Guideline guideMiddle, Guideline guideEnd,
                                          ImageView iconOne, ImageView iconTwo, ImageView iconThree,
                                          Guideline guideTop,
                                          ImageView iconFour,
                                          View dividerOne,
                                          View dividerTwo,
                                          ProgressBar progressBar,
                                          FrameLayout container,
                                          TextView helperText,
                                          TextInputLayout employerInputLayout) {
        super(bindingComponent, root, dirtyFlags);
        mSaveButton = saveButton;
        mEmployerInput = employerInput;
        mGuidelineStart = guideStart;
        mGuidelineMiddle = guideMiddle;
        mGuidelineEnd = guideEnd;
        mIconOne = iconOne;
        mIconTwo = iconTwo;
        mIconThree = iconThree;
        mGuidelineTop = guideTop;
        mIconFour = iconFour;
        mDividerOne = dividerOne;
        mDividerTwo = dividerTwo;
        mProgressBar = progressBar;
        mContainer = container;
        mHelperText = helperText;
        mEmployerInputLayout = employerInputLayout;
    }

    public abstract void setEmployerDetails(NoEmployerDetailsCardData details);

    public static ProfileWithoutEmployerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflateInternal(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileWithoutEmployerBinding inflateInternal(LayoutInflater inflater,
                                                               ViewGroup container, boolean attachToRoot,
                                                               Object component) {
        // Inflates layout_profile_without_employer_details and casts the created binding to this
        // type through the inferred return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_without_employer_details,
                container, attachToRoot, component);
    }
}
