/*
 * Declares the abstract binding for R.layout.fragment_registration_page1_1: a button, two
 * ChipGroups and a FrameLayout as final fields, plus one bindable Boolean variable. The variable's
 * setter is abstract, so writing it goes through the concrete subclass that the app's mapper
 * creates, while the getter here reads the stored field directly. The static factories inflate or
 * bind the layout via the data binding library and cast the result to this type.
 */
package databinding;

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
 * The views of R.layout.fragment_registration_page1_1 that the code uses, and its variables. The app's mapper builds
 * FragmentRegistrationPage1_1Binding for that layout.
 */
public abstract class RegistrationPage1_1Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnContinue;
    /**
     * cgGender and cgProfileFor share a type, so only the constructor's argument order keeps each
     * field on its own ChipGroup; keep the parameter list, the assignments and the subclass call
     * in step.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup cgGender;
    @NonNull
    public final com.google.android.material.chip.ChipGroup cgProfileFor;
    @NonNull
    public final android.widget.FrameLayout container;

    /** Whether the hint under the gender chips shows. */
    @androidx.databinding.Bindable
    protected Boolean mGenderHintVisible;

    protected RegistrationPage1_1Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnContinue,
            com.google.android.material.chip.ChipGroup cgGender,
            com.google.android.material.chip.ChipGroup cgProfileFor,
            android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.cgGender = cgGender;
        this.cgProfileFor = cgProfileFor;
        this.container = container;
    }

    public abstract void setGenderHintVisible(@Nullable Boolean genderHintVisible);

    @Nullable
    public Boolean getGenderHintVisible() {
        // Returns the boxed field unchanged, so the result can be null (the field's default before
        // any write); unboxing it straight to boolean would throw NullPointerException.
        return mGenderHintVisible;
    }

    @NonNull
    public static RegistrationPage1_1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form supplies DataBindingUtil.getDefaultComponent(), which is null
        // unless the app has set a default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationPage1_1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegistrationPage1_1Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_1, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationPage1_1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationPage1_1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Overload without a parent: the XML root's layout_ attributes are not resolved against
        // any parent, and the view is left detached for the caller to place.
        return ViewDataBinding.<RegistrationPage1_1Binding>inflateInternal(inflater, R.layout.fragment_registration_page1_1, null, false, component);
    }

    public static RegistrationPage1_1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationPage1_1Binding bind(@NonNull View view, @Nullable Object component) {
        return (RegistrationPage1_1Binding) bind(component, view, R.layout.fragment_registration_page1_1);
    }

}
