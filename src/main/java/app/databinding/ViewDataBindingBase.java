/*
 * Abstract binding for the email-edit dialog layout that holds the two frame views and a nullable
 * dialog state, and leaves storing that state to subclasses through setState. The static inflate
 * and bind helpers fill in the default DataBindingComponent when none is given, hand the fixed
 * layout id to the data binding library and cast what it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import com.zalvara.android.feature.setting.email.data.EmailDialogState;

/**
 * Binding for layout dialog_settings_email_edit: the container the dialog's steps are inflated
 * into, and the progress overlay shown while the state is loading. The app's mapper builds
 * EmailDialogBinding for that layout.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout progressLayout;

    /**
     * Only read here, by getState; the constructor leaves it null, so it stays null until a
     * subclass's setState writes it.
     */
    @Nullable
    protected EmailDialogState state;

    /**
     * The two frames are stored exactly as passed, with no lookup in root, and localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, FrameLayout progressLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressLayout = progressLayout;
    }

    public abstract void setState(@Nullable EmailDialogState state);

    @Nullable
    public EmailDialogState getState() {
        return state;
    }

    /** The state is set through setState; the layout has no other variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False reports every id as unknown, so a generic setVariable call leaves the state
        // unchanged.
        return false;
    }

    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // library's binding typed by the explicit argument.
        return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.dialog_settings_email_edit, root,
                attachToRoot, component);
    }

    public static ViewDataBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDataBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library's binding for this view is not a
        // ViewDataBindingBase.
        return (ViewDataBindingBase) bind(component, view, R.layout.dialog_settings_email_edit);
    }
}
