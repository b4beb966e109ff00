/*
 * Declares the view references of the partner-preference selection layout and the static entry
 * points that inflate or bind it, leaving flag handling and the concrete constructor to a
 * subclass. A subclass looks the views up and passes them to the protected constructor, which
 * stores each one in a final field. inflate and bind hand the layout id to ViewDataBinding, which
 * picks the concrete class through the app's mapper and returns it as this abstract type.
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
 * The views of R.layout.fragment_partner_preference_single_selection that SelectionSheetBinding maps, and the variables it binds. The mapper builds
 * SelectionSheetBinding for the layout; the code holds it as this type.
 */
public abstract class SelectionSheetBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkboxIncludeNonManglik;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelections;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvApply;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvCancel;


    /**
     * Takes the views by position, so a subclass must pass them in this order. Neighbouring
     * parameters of the same type, such as clToolbar and llBottom or tvApply and tvCancel, would
     * swap with no error if reordered.
     */
    protected SelectionSheetBaseBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.checkbox.MaterialCheckBox checkboxIncludeNonManglik,
            androidx.constraintlayout.widget.ConstraintLayout clToolbar,
            androidx.constraintlayout.widget.ConstraintLayout llBottom,
            androidx.recyclerview.widget.RecyclerView rvSelections,
            android.view.View shadowView,
            com.google.android.material.appbar.MaterialToolbar toolbar,
            androidx.appcompat.widget.AppCompatButton tvApply,
            androidx.appcompat.widget.AppCompatButton tvCancel) {
        // localFieldCount is forwarded to ViewDataBinding unchanged and sets how many observable
        // fields the subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.checkboxIncludeNonManglik = checkboxIncludeNonManglik;
        this.clToolbar = clToolbar;
        this.llBottom = llBottom;
        this.rvSelections = rvSelections;
        this.shadowView = shadowView;
        this.toolbar = toolbar;
        this.tvApply = tvApply;
        this.tvCancel = tvCancel;
    }

    /**
     * Returns false for every id, telling a caller of the generic setter that nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static SelectionSheetBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectionSheetBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result is checked against SelectionSheetBaseBinding only when it is returned
        // here, so a mapper that builds some other binding for this layout makes this call throw
        // ClassCastException.
        return ViewDataBinding.<SelectionSheetBaseBinding>inflateInternal(inflater, R.layout.fragment_partner_preference_single_selection, root, attachToRoot, component);
    }

    @NonNull
    public static SelectionSheetBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectionSheetBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectionSheetBaseBinding>inflateInternal(inflater, R.layout.fragment_partner_preference_single_selection, null, false, component);
    }

    public static SelectionSheetBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectionSheetBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view inflated elsewhere from the same layout; the layout id tells the mapper
        // which binding class to create.
        return (SelectionSheetBaseBinding) bind(component, view, R.layout.fragment_partner_preference_single_selection);
    }

}
