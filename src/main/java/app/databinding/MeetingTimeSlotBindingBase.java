/*
 * Declares the view fields of fragment_meet_availability_dialog as an abstract binding and leaves
 * finding those views to a subclass, which passes them into the protected constructor. The static
 * inflate and bind methods do no lookup of their own. They pass the layout id to the data binding
 * library, which builds the binding it has registered for that layout and returns it under this
 * base type. The overloads that take no component forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent.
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
 * The views of layout fragment_meet_availability_dialog that MeetingTimeSlotBinding finds, and its static inflate and bind methods.
 */
public abstract class MeetingTimeSlotBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group customGroup;

    @NonNull
    public final androidx.constraintlayout.widget.Group customGroup2;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline29;

    @NonNull
    public final android.widget.LinearLayout llMeetDayChips;

    @NonNull
    public final android.widget.LinearLayout radioButtonContainer;

    @NonNull
    public final androidx.constraintlayout.widget.Group selectedTimeSlotGroup;

    @NonNull
    public final android.widget.TextView textView69;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView tvEndTime;

    @NonNull
    public final android.widget.TextView tvFromTime;

    @NonNull
    public final android.widget.TextView tvMeetingPrefEdit;

    @NonNull
    public final android.widget.TextView tvSelectedSlotFrom;

    @NonNull
    public final android.widget.TextView tvSelectedSlotTo;

    @NonNull
    public final android.widget.RadioButton tvSelectedTimeSlotTitle;

    @NonNull
    public final android.widget.TextView tvSetCustomTime;

    @NonNull
    public final android.widget.TextView tvStartTime;

    @NonNull
    public final android.widget.TextView tvTo;

    @NonNull
    public final android.widget.TextView tvToTime;

    @NonNull
    public final android.widget.TextView tvWarningText;

    @NonNull
    public final android.view.View view10;

    /**
     * Stores each view exactly as given, with no null or type checks. bindingComponent and
     * localFieldCount go straight to ViewDataBinding.
     */
    protected MeetingTimeSlotBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.Group customGroup,
            androidx.constraintlayout.widget.Group customGroup2,
            androidx.constraintlayout.widget.Guideline guideline29,
            android.widget.LinearLayout llMeetDayChips,
            android.widget.LinearLayout radioButtonContainer,
            androidx.constraintlayout.widget.Group selectedTimeSlotGroup,
            android.widget.TextView textView69,
            android.widget.TextView title,
            android.widget.TextView tvEndTime,
            android.widget.TextView tvFromTime,
            android.widget.TextView tvMeetingPrefEdit,
            android.widget.TextView tvSelectedSlotFrom,
            android.widget.TextView tvSelectedSlotTo,
            android.widget.RadioButton tvSelectedTimeSlotTitle,
            android.widget.TextView tvSetCustomTime,
            android.widget.TextView tvStartTime,
            android.widget.TextView tvTo,
            android.widget.TextView tvToTime,
            android.widget.TextView tvWarningText,
            android.view.View view10) {
        super(bindingComponent, root, localFieldCount);
        this.customGroup = customGroup;
        this.customGroup2 = customGroup2;
        this.guideline29 = guideline29;
        this.llMeetDayChips = llMeetDayChips;
        this.radioButtonContainer = radioButtonContainer;
        this.selectedTimeSlotGroup = selectedTimeSlotGroup;
        this.textView69 = textView69;
        this.title = title;
        this.tvEndTime = tvEndTime;
        this.tvFromTime = tvFromTime;
        this.tvMeetingPrefEdit = tvMeetingPrefEdit;
        this.tvSelectedSlotFrom = tvSelectedSlotFrom;
        this.tvSelectedSlotTo = tvSelectedSlotTo;
        this.tvSelectedTimeSlotTitle = tvSelectedTimeSlotTitle;
        this.tvSetCustomTime = tvSetCustomTime;
        this.tvStartTime = tvStartTime;
        this.tvTo = tvTo;
        this.tvToTime = tvToTime;
        this.tvWarningText = tvWarningText;
        this.view10 = view10;
    }

    /**
     * Returning false tells callers the variable id was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; the layout declares no variables.
        return false;
    }

    @NonNull
    public static MeetingTimeSlotBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeetingTimeSlotBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal hands the inflater, layout id, parent and attach flag to the data
        // binding library, which chooses and builds the concrete binding. The result is returned
        // under this base type.
        return ViewDataBinding.<MeetingTimeSlotBindingBase>inflateInternal(inflater, R.layout.fragment_meet_availability_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static MeetingTimeSlotBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload below, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeetingTimeSlotBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument path with a null parent and attachToRoot false, so the view
        // gets no parent layout params.
        return ViewDataBinding.<MeetingTimeSlotBindingBase>inflateInternal(inflater, R.layout.fragment_meet_availability_dialog, null, false, component);
    }

    public static MeetingTimeSlotBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeetingTimeSlotBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's protected static bind with this layout id, which goes through
        // the data binding library. The cast throws ClassCastException if the returned binding is
        // of another type.
        return (MeetingTimeSlotBindingBase) bind(component, view, R.layout.fragment_meet_availability_dialog);
    }
}
