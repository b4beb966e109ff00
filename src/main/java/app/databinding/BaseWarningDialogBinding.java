/*
 * Exposes the views of the save-changes bottom sheet as typed fields: the discard and save
 * buttons, the root constraint layout, and the warning title and description. WarningDialogBinding
 * fills them through the protected constructor. No variables are declared, so the sheet's texts
 * and clicks are set by code on these fields. Each static factory maps the same layout id and
 * differs only in parent, attach flag and component.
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
 * The views of R.layout.layout_rensato_save_changes_bottom_sheet that WarningDialogBinding maps, and the variables it binds. The mapper builds
 * WarningDialogBinding for the layout; the code holds it as this type.
 */
public abstract class BaseWarningDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDiscard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    /**
     * A separate field from getRoot(), which returns a plain View. Which view it refers to is set
     * by the mapper's constructor argument.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarningDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWarningTitle;


    /**
     * Arguments come in field order. btnDiscard and btnSave share a type, so swapping them
     * compiles and would wire save to discard.
     */
    protected BaseWarningDialogBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnDiscard,
            androidx.appcompat.widget.AppCompatButton btnSave,
            androidx.constraintlayout.widget.ConstraintLayout mRootLayout,
            androidx.appcompat.widget.AppCompatTextView tvWarningDescription,
            androidx.appcompat.widget.AppCompatTextView tvWarningTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnDiscard = btnDiscard;
        this.btnSave = btnSave;
        this.mRootLayout = mRootLayout;
        this.tvWarningDescription = tvWarningDescription;
        this.tvWarningTitle = tvWarningTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static BaseWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the binding maps the sheet added to root
        // rather than root.
        return ViewDataBinding.<BaseWarningDialogBinding>inflateInternal(inflater, R.layout.layout_rensato_save_changes_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static BaseWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, as a dialog does before setting its content view.
        return ViewDataBinding.<BaseWarningDialogBinding>inflateInternal(inflater, R.layout.layout_rensato_save_changes_bottom_sheet, null, false, component);
    }

    public static BaseWarningDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of another type already on the view makes this cast fail with
        // ClassCastException.
        return (BaseWarningDialogBinding) bind(component, view, R.layout.layout_rensato_save_changes_bottom_sheet);
    }

}
