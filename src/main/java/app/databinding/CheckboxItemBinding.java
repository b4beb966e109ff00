/*
 * Gives typed access to a linear container, two text views and a checkbox of the spinner-checkbox
 * layout. A subclass hands these views to the constructor, which keeps them in final fields. All
 * inflate overloads reach inflateInternal with that layout id, and bind reaches the base bind with
 * the same id. The overloads without a component fill in the default component before delegating.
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
 * The views of R.layout.list_item_spinner_checkbox_delegate_cf_value that the code uses. The app's mapper builds
 * ListItemSpinnerCheckboxDelegateCfValueBinding for that layout.
 */
public abstract class CheckboxItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout optionContainer;
    @NonNull
    public final android.widget.TextView optionTitle;
    @NonNull
    public final android.widget.TextView optionValue;
    @NonNull
    public final android.widget.CheckBox optionCheckbox;

    protected CheckboxItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout optionContainer,
            android.widget.TextView optionTitle,
            android.widget.TextView optionValue,
            android.widget.CheckBox optionCheckbox) {
        // The local field count goes to the base class, which sizes its table of watched
        // observables from it.
        super(bindingComponent, root, localFieldCount);
        this.optionContainer = optionContainer;
        this.optionTitle = optionTitle;
        this.optionValue = optionValue;
        this.optionCheckbox = optionCheckbox;
    }

    @NonNull
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is returned detached, and root, when given, only
        // supplies layout parameters.
        return ViewDataBinding.<CheckboxItemBinding>inflateInternal(inflater, R.layout.list_item_spinner_checkbox_delegate_cf_value, root, attachToRoot, component);
    }

    @NonNull
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach give a detached view without a parent's layout parameters.
        return ViewDataBinding.<CheckboxItemBinding>inflateInternal(inflater, R.layout.list_item_spinner_checkbox_delegate_cf_value, null, false, component);
    }

    public static CheckboxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckboxItemBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil passes the view and layout id to the app's mapper, and the result is
        // cast to this type.
        return (CheckboxItemBinding) bind(component, view, R.layout.list_item_spinner_checkbox_delegate_cf_value);
    }
}
