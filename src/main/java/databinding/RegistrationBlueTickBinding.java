/*
 * Declares the abstract binding for R.layout.fragment_registration_blue_tick, exposing two
 * buttons, a generic view and two text views as final fields, with no variables. Static inflate
 * and bind overloads fill in the default DataBindingComponent when none is given and hand the
 * layout id to the data binding library, which creates the concrete subclass; the result is cast
 * to this type.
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
 * The views of R.layout.fragment_registration_blue_tick that the code uses, and its variables. The app's mapper builds
 * FragmentRegistrationBlueTickBinding for that layout.
 */
public abstract class RegistrationBlueTickBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.Button btnSkip;
    @NonNull
    public final android.view.View icTooltip;
    @NonNull
    public final android.widget.TextView tvOriginalAmount;
    @NonNull
    public final android.widget.TextView tvStrikethroughPrice;


    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding tracks; the five views follow in field order, so a subclass passing the two Buttons
     * or the two TextViews swapped would still compile yet bind the wrong views.
     */
    protected RegistrationBlueTickBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnContinue,
            android.widget.Button btnSkip,
            android.view.View icTooltip,
            android.widget.TextView tvOriginalAmount,
            android.widget.TextView tvStrikethroughPrice) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.btnSkip = btnSkip;
        this.icTooltip = icTooltip;
        this.tvOriginalAmount = tvOriginalAmount;
        this.tvStrikethroughPrice = tvStrikethroughPrice;
    }

    @NonNull
    public static RegistrationBlueTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationBlueTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the layout is added to root, and the
        // returned binding still wraps the layout's own root view, not the parent.
        return ViewDataBinding.<RegistrationBlueTickBinding>inflateInternal(inflater, R.layout.fragment_registration_blue_tick, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationBlueTickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationBlueTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationBlueTickBinding>inflateInternal(inflater, R.layout.fragment_registration_blue_tick, null, false, component);
    }

    public static RegistrationBlueTickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationBlueTickBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the cast holds because the mapper's binding class
        // for this layout id extends this type.
        return (RegistrationBlueTickBinding) bind(component, view, R.layout.fragment_registration_blue_tick);
    }

}
