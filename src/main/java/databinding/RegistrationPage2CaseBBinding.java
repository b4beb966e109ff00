/*
 * Declares the abstract binding for R.layout.activity_registration_page2_case_b, exposing only the
 * FrameLayout layoutLoading and no variables. The constructor passes localFieldCount to
 * ViewDataBinding and then stores that view, and the static inflate and bind overloads route
 * through the data binding library, which builds the mapper's concrete subclass for the layout and
 * returns it cast to this type.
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
 * The views of R.layout.activity_registration_page2_case_b that the code uses, and its variables. The app's mapper builds
 * ActivityRegistrationPage2CaseBBinding for that layout.
 */
public abstract class RegistrationPage2CaseBBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout layoutLoading;


    protected RegistrationPage2CaseBBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout layoutLoading) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLoading = layoutLoading;
    }

    @NonNull
    public static RegistrationPage2CaseBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form supplies DataBindingUtil.getDefaultComponent(), which is null
        // unless the app has set a default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationPage2CaseBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegistrationPage2CaseBBinding>inflateInternal(inflater, R.layout.activity_registration_page2_case_b, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationPage2CaseBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationPage2CaseBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationPage2CaseBBinding>inflateInternal(inflater, R.layout.activity_registration_page2_case_b, null, false, component);
    }

    public static RegistrationPage2CaseBBinding bind(@NonNull View view) {
        // bind expects a view already inflated from this layout; the layout id is passed along so
        // the library builds the binding for that layout rather than inferring it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationPage2CaseBBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegistrationPage2CaseBBinding) bind(component, view, R.layout.activity_registration_page2_case_b);
    }

}
