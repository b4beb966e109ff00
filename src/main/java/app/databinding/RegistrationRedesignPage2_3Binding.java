/*
 * Holds the views of a registration page about education: three auto-complete inputs with their
 * TextInputLayouts, labels, a heading, a toolbar, a scroll container, a loading overlay and a
 * continue button. It also holds one variable, an enabled flag typed Object. The class is
 * abstract. A concrete subclass passes every view into the protected constructor and implements
 * setIsEnabled, while getIsEnabled reads back mIsEnabled. The short inflate and bind overloads
 * fill in the default component and delegate to the overloads that take a component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_registration_redesign_page2_3 that the code uses, and its variables. The app's mapper builds
 * FragmentRegistrationRedesignPage2_3Binding for that layout.
 */
public abstract class RegistrationRedesignPage2_3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.AutoCompleteTextView etCollege;
    @NonNull
    public final android.widget.AutoCompleteTextView etHighestQualification;
    /**
     * The et* inputs for college, highest qualification and other college each have an il* wrapper
     * of the same suffix. Only the names pair them in this class.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView etOtherCollege;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilCollege;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilHighestQualification;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilOtherCollege;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;
    /**
     * A NestedScrollView, so scrolling to a field goes through this container rather than the
     * root.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCollege;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvHighestQualification;

    /**
     * Typed Object rather than boolean, so readers must cast. It is null until the subclass
     * assigns it, which is not the same as false.
     */
    @Nullable
    protected java.lang.Object mIsEnabled;

    protected RegistrationRedesignPage2_3Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnContinue,
            android.widget.AutoCompleteTextView etCollege,
            android.widget.AutoCompleteTextView etHighestQualification,
            android.widget.AutoCompleteTextView etOtherCollege,
            com.google.android.material.textfield.TextInputLayout ilCollege,
            com.google.android.material.textfield.TextInputLayout ilHighestQualification,
            com.google.android.material.textfield.TextInputLayout ilOtherCollege,
            android.widget.FrameLayout layoutLoading,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvCollege,
            android.widget.TextView tvHeading,
            android.widget.TextView tvHighestQualification) {
        // localFieldCount passes straight to ViewDataBinding, which sizes its observer slots from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.etCollege = etCollege;
        this.etHighestQualification = etHighestQualification;
        this.etOtherCollege = etOtherCollege;
        this.ilCollege = ilCollege;
        this.ilHighestQualification = ilHighestQualification;
        this.ilOtherCollege = ilOtherCollege;
        this.layoutLoading = layoutLoading;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCollege = tvCollege;
        this.tvHeading = tvHeading;
        this.tvHighestQualification = tvHighestQualification;
    }

    /**
     * Abstract, so what the flag changes on screen depends on the concrete subclass. This class
     * never writes mIsEnabled.
     */
    public abstract void setIsEnabled(@Nullable java.lang.Object isEnabled);

    @Nullable
    public java.lang.Object getIsEnabled() {
        // Returns the last stored value, or null if none has been set.
        return mIsEnabled;
    }

    @NonNull
    public static RegistrationRedesignPage2_3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates. Any change to the component overload applies
        // here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationRedesignPage2_3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the view comes back without a parent.
        return ViewDataBinding.<RegistrationRedesignPage2_3Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_3, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationRedesignPage2_3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationRedesignPage2_3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attach leaves adding the view to a parent up to the caller.
        return ViewDataBinding.<RegistrationRedesignPage2_3Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_3, null, false, component);
    }

    public static RegistrationRedesignPage2_3Binding bind(@NonNull View view) {
        // Unlike the inflate helpers, this is not marked @NonNull. It delegates with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationRedesignPage2_3Binding bind(@NonNull View view, @Nullable Object component) {
        // Lookup is by this layout id, and the cast throws if the view carries another binding
        // class.
        return (RegistrationRedesignPage2_3Binding) bind(component, view, R.layout.fragment_registration_redesign_page2_3);
    }

}
