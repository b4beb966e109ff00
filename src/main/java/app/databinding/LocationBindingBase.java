/*
 * Declares the eleven views of the near-me refine options layout as public final fields and leaves
 * finding them to a subclass, which passes each view to the protected constructor. Its static
 * inflate and bind methods never construct a binding themselves. Instead they pass the layout id
 * to ViewDataBinding, which looks up the concrete binding class through DataBindingUtil's mapper.
 * Overloads that take no component use DataBindingUtil's default component, and setVariable
 * accepts no variable.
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
 * The views of layout layout_matches_preferences_refine_near_me_options that LocationSearchBinding finds, and its static inflate and bind methods.
 */
public abstract class LocationBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editTextPlacesAutoComplete;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMatchesRefineWithLocation;

    @NonNull
    public final android.widget.LinearLayout fabWrapper;

    @NonNull
    public final android.widget.ImageView icLocationGreyImage;

    @NonNull
    public final android.widget.LinearLayout input;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView regLocationTextView;

    @NonNull
    public final android.widget.ImageView searchIcImageView;

    @NonNull
    public final android.widget.ImageView switchBackLocationImageView;

    @NonNull
    public final android.widget.TextView switchBackTextTextView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout switchBackToMyLocationLayout;

    /**
     * The subclass supplies every view already found in the layout; each one is stored exactly as
     * given.
     */
    protected LocationBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.EditText editTextPlacesAutoComplete,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabMatchesRefineWithLocation,
            android.widget.LinearLayout fabWrapper,
            android.widget.ImageView icLocationGreyImage,
            android.widget.LinearLayout input,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView regLocationTextView,
            android.widget.ImageView searchIcImageView,
            android.widget.ImageView switchBackLocationImageView,
            android.widget.TextView switchBackTextTextView,
            androidx.constraintlayout.widget.ConstraintLayout switchBackToMyLocationLayout) {
        // localFieldCount is passed through unchanged, so the subclass decides how many observable
        // fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.editTextPlacesAutoComplete = editTextPlacesAutoComplete;
        this.fabMatchesRefineWithLocation = fabMatchesRefineWithLocation;
        this.fabWrapper = fabWrapper;
        this.icLocationGreyImage = icLocationGreyImage;
        this.input = input;
        this.rootLayout = rootLayout;
        this.regLocationTextView = regLocationTextView;
        this.searchIcImageView = searchIcImageView;
        this.switchBackLocationImageView = switchBackLocationImageView;
        this.switchBackTextTextView = switchBackTextTextView;
        this.switchBackToMyLocationLayout = switchBackToMyLocationLayout;
    }

    /**
     * Returning false for every id tells the caller that the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; the layout declares no variables.
        return false;
    }

    @NonNull
    public static LocationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaches it when attachToRoot is true,
        // and returns the binding that the mapper creates for this layout id, typed as this base
        // class.
        return ViewDataBinding.<LocationBindingBase>inflateInternal(inflater, R.layout.layout_matches_preferences_refine_near_me_options, root, attachToRoot, component);
    }

    @NonNull
    public static LocationBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload rather than the three-argument one; both paths
        // end with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root no parent supplies layout params, and the view is returned unattached
        // inside the binding.
        return ViewDataBinding.<LocationBindingBase>inflateInternal(inflater, R.layout.layout_matches_preferences_refine_near_me_options, null, false, component);
    }

    public static LocationBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationBindingBase bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind hands the view and this layout id to the mapper; the cast expects
        // the mapper's binding for this id to be a LocationBindingBase.
        return (LocationBindingBase) bind(component, view, R.layout.layout_matches_preferences_refine_near_me_options);
    }
}
