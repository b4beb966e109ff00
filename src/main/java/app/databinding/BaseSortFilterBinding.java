/*
 * Exposes the views of the inbox refine-and-sort sheet as final fields: the apply and reset
 * buttons, two radio groups with the refine and sort radio buttons, the stack switch and its
 * label, headings, a scroll container and two plain views. Calling code reads and wires these
 * directly. SortFilterBinding supplies them in the constructor's parameter order. The layout binds
 * no variables, so state reaches the sheet only through these references. The static factories
 * differ only in parent, attach flag and component, and all use the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_inbox_refine_sorting_v2 that SortFilterBinding maps, and the variables it binds. The mapper builds
 * SortFilterBinding for the layout; the code holds it as this type.
 */
public abstract class BaseSortFilterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.Button btnReset;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout materialConstraintLayout2;
    @NonNull
    public final com.zalvara.android.feature.widgets.MaterialConstraintLayout parentViewContactContainer;
    /**
     * RadioGroup keeps at most one checked button among its own radio children, so a choice is
     * exclusive only within the group that holds it, radioGroup or rgSortings.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * The refine choices run from radioRefineAll to radioRefineSuperConnect. Callers read which
     * one is checked from these fields, since no variable carries the choice.
     */
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefineAll;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefineFilteredOut;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefineOnline;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefinePhone;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefinePhoto;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefinePremium;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioRefineSuperConnect;
    /**
     * The three sort choices are most relevant, new and old. They are read the same way as the
     * refine buttons.
     */
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioSortMostRelevant;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioSortNew;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioSortOld;
    @NonNull
    public final android.widget.RadioGroup rgSortings;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;
    /**
     * The switch's checked state is independent of both radio groups; stackToggleText next to it
     * is a separate TextView the caller fills.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat stackSwitch;
    @NonNull
    public final android.widget.TextView stackToggleText;
    @NonNull
    public final android.widget.TextView txtFilteredOutSubtitle;
    @NonNull
    public final android.widget.TextView txtHeading;
    @NonNull
    public final android.widget.TextView txtHeadingFilters;
    @NonNull
    public final android.view.View view18;
    @NonNull
    public final android.view.View view19;


    /**
     * Parameters follow the field order one for one, and SortFilterBinding passes them by
     * position. Reordering either list silently swaps views of the same type, for example
     * radioSortNew and radioSortOld, with no compile error.
     */
    protected BaseSortFilterBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.Button btnApply,
            android.widget.Button btnReset,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout6,
            androidx.constraintlayout.widget.ConstraintLayout materialConstraintLayout2,
            com.zalvara.android.feature.widgets.MaterialConstraintLayout parentViewContactContainer,
            android.widget.RadioGroup radioGroup,
            com.google.android.material.radiobutton.MaterialRadioButton radioRefineAll,
            com.google.android.material.radiobutton.MaterialRadioButton radioRefineFilteredOut,
            com.google.android.material.radiobutton.MaterialRadioButton radioRefineOnline,
            com.google.android.material.radiobutton.MaterialRadioButton radioRefinePhone,
            com.google.android.material.radiobutton.MaterialRadioButton radioRefinePhoto,
            com.google.android.material.radiobutton.MaterialRadioButton radioRefinePremium,
            com.google.android.material.radiobutton.MaterialRadioButton radioRefineSuperConnect,
            com.google.android.material.radiobutton.MaterialRadioButton radioSortMostRelevant,
            com.google.android.material.radiobutton.MaterialRadioButton radioSortNew,
            com.google.android.material.radiobutton.MaterialRadioButton radioSortOld,
            android.widget.RadioGroup rgSortings,
            androidx.core.widget.NestedScrollView scrollview,
            androidx.appcompat.widget.SwitchCompat stackSwitch,
            android.widget.TextView stackToggleText,
            android.widget.TextView txtFilteredOutSubtitle,
            android.widget.TextView txtHeading,
            android.widget.TextView txtHeadingFilters,
            android.view.View view18,
            android.view.View view19) {
        // Only after super returns are the view fields assigned. None is read during construction.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.constraintLayout6 = constraintLayout6;
        this.materialConstraintLayout2 = materialConstraintLayout2;
        this.parentViewContactContainer = parentViewContactContainer;
        this.radioGroup = radioGroup;
        this.radioRefineAll = radioRefineAll;
        this.radioRefineFilteredOut = radioRefineFilteredOut;
        this.radioRefineOnline = radioRefineOnline;
        this.radioRefinePhone = radioRefinePhone;
        this.radioRefinePhoto = radioRefinePhoto;
        this.radioRefinePremium = radioRefinePremium;
        this.radioRefineSuperConnect = radioRefineSuperConnect;
        this.radioSortMostRelevant = radioSortMostRelevant;
        this.radioSortNew = radioSortNew;
        this.radioSortOld = radioSortOld;
        this.rgSortings = rgSortings;
        this.scrollview = scrollview;
        this.stackSwitch = stackSwitch;
        this.stackToggleText = stackToggleText;
        this.txtFilteredOutSubtitle = txtFilteredOutSubtitle;
        this.txtHeading = txtHeading;
        this.txtHeadingFilters = txtHeadingFilters;
        this.view18 = view18;
        this.view19 = view19;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static BaseSortFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSortFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the binding maps the sheet added to root,
        // not root itself.
        return ViewDataBinding.<BaseSortFilterBinding>inflateInternal(inflater, R.layout.layout_inbox_refine_sorting_v2, root, attachToRoot, component);
    }

    @NonNull
    public static BaseSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSortFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the sheet's root layout params are not resolved and the caller must
        // attach getRoot().
        return ViewDataBinding.<BaseSortFilterBinding>inflateInternal(inflater, R.layout.layout_inbox_refine_sorting_v2, null, false, component);
    }

    public static BaseSortFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseSortFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns any binding already on the view. A binding of another type fails the cast with
        // ClassCastException.
        return (BaseSortFilterBinding) bind(component, view, R.layout.layout_inbox_refine_sorting_v2);
    }

}
