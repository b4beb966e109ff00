/*
 * Holds the views of the inbox refine bottom sheet: a close icon, the sheet container, a radio
 * group, four material radio options and a title. The constructor fills final fields from
 * arguments that come from the inflated layout. The two static inflate methods are the entry
 * points. The shorter one uses the default binding component and delegates to the longer one. The
 * longer one inflates layout_inbox_refine_bottomsheet and casts it to this abstract type, whose
 * concrete subclass is picked by the binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class InboxRefineBottomsheetBinding extends ViewDataBinding {

    public final ImageView closeIcon;

    public final MaterialConstraintLayout refineSheet;

    public final RadioGroup optionGroup;

    public final MaterialRadioButton optionFirst;

    public final MaterialRadioButton optionSecond;

    public final MaterialRadioButton optionThird;

    public final MaterialRadioButton optionFourth;

    public final TextView titleText;

    /**
     * The arguments bind by position. Swapping two MaterialRadioButton arguments still compiles
     * but attaches the wrong view to each option field.
     */
    protected InboxRefineBottomsheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeIcon, MaterialConstraintLayout refineSheet,
            RadioGroup optionGroup, MaterialRadioButton optionFirst,
            MaterialRadioButton optionSecond, MaterialRadioButton optionThird,
            MaterialRadioButton optionFourth, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.refineSheet = refineSheet;
        this.optionGroup = optionGroup;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
        this.optionThird = optionThird;
        this.optionFourth = optionFourth;
        this.titleText = titleText;
    }

    public static InboxRefineBottomsheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the result matches the four-argument call made with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxRefineBottomsheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on this layout resource being bound to this class; if another binding
        // type is bound to it, a ClassCastException is thrown.
        return (InboxRefineBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, com.yadavshaadi.android.R.layout.layout_inbox_refine_bottomsheet, root, attachToRoot, component);
    }
}
