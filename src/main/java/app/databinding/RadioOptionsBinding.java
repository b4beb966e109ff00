/*
 * Abstract holder for a radio group and four radio buttons from one layout, stored in public final
 * fields by the constructor. The four options share a type, so their positions in the call decide
 * which field holds which button, and nothing here ties the buttons to the group.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    public final RadioGroup mRadioGroup;
    public final RadioButton mFirstOption;
    public final RadioButton mSecondOption;
    public final RadioButton mThirdOption;
    public final RadioButton mFourthOption;

    protected RadioOptionsBinding(Object bindingComponent, View root, int dirtyFlags,
                                  RadioGroup radioGroup,
                                  RadioButton firstOption, RadioButton secondOption,
                                  RadioButton thirdOption, RadioButton fourthOption) {

        super(bindingComponent, root, dirtyFlags);
        mRadioGroup = radioGroup;
        mFirstOption = firstOption;
        mSecondOption = secondOption;
        mThirdOption = thirdOption;
        mFourthOption = fourthOption;
    }
}
