/*
 * Declares the six views of the zalvara_live_free_trial_successful_confirmation_bottom_sheet
 * layout as final fields, together with the static ways to get a binding for that layout. The
 * class is abstract, so a subclass finds the views and passes them to the protected constructor.
 * Each inflate and bind overload ends in the library's inflateInternal or bind call with this
 * layout id. The library builds the concrete binding from that id, and the result is returned as
 * this type.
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
 * The views of layout zalvara_live_free_trial_successful_confirmation_bottom_sheet that GotItDialogBinding finds, and its static inflate and bind methods.
 */
public abstract class GotItDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnGotIt;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirmationDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView congratsLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseDialog;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView trailInfo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvImg;

    protected GotItDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnGotIt,
            androidx.appcompat.widget.AppCompatTextView confirmationDescription,
            androidx.appcompat.widget.AppCompatTextView congratsLabel,
            androidx.appcompat.widget.AppCompatImageView ivCloseDialog,
            androidx.appcompat.widget.AppCompatTextView trailInfo,
            androidx.appcompat.widget.AppCompatImageView tvImg) {
        // localFieldCount comes from the subclass and tells the base class how many observable
        // fields it may track; the views are stored only after super returns.
        super(bindingComponent, root, localFieldCount);
        this.btnGotIt = btnGotIt;
        this.confirmationDescription = confirmationDescription;
        this.congratsLabel = congratsLabel;
        this.ivCloseDialog = ivCloseDialog;
        this.trailInfo = trailInfo;
        this.tvImg = tvImg;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; the layout declares no variables.
        return false;
    }

    @NonNull
    public static GotItDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GotItDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding, honouring attachToRoot
        // itself; the type argument only fixes the static return type.
        return ViewDataBinding.<GotItDialogBindingBase>inflateInternal(inflater, R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static GotItDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, so the returned root is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GotItDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view whose binding is returned.
        return ViewDataBinding.<GotItDialogBindingBase>inflateInternal(inflater, R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet, null, false, component);
    }

    public static GotItDialogBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GotItDialogBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding for this layout id on the view; if that binding is of
        // another class, the cast throws ClassCastException.
        return (GotItDialogBindingBase) bind(component, view, R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet);
    }
}
