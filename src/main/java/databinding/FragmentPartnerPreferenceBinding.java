/*
 * Holds the six views of the partner preference screen that code touches: the coordinator root,
 * toolbar, shadow view, progress bar, list and save button. The static inflate and bind methods
 * tie them to the fragment_partner_preference layout through ViewDataBinding. They use the default
 * binding component unless one is passed, and return the concrete subclass as this abstract type.
 * The protected constructor sets every field once, and none is reassigned.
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
 * The views of R.layout.fragment_partner_preference that the code uses. The app's mapper builds
 * IxbeNorBinding for that layout.
 */
public abstract class FragmentPartnerPreferenceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button btnSave;

    /**
     * localFieldCount goes to ViewDataBinding to size its table of observed fields. Each view is
     * stored into the field of the same name, so argument order must follow the parameters.
     */
    protected FragmentPartnerPreferenceBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
            androidx.appcompat.widget.Toolbar toolbar,
            android.view.View shadowView,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.Button btnSave) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.shadowView = shadowView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.btnSave = btnSave;
    }

    @NonNull
    public static FragmentPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component for the whole app, or null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters; with attachToRoot
        // true, the new view is added to it.
        return ViewDataBinding.<FragmentPartnerPreferenceBinding>inflateInternal(inflater, R.layout.fragment_partner_preference, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentPartnerPreferenceBinding>inflateInternal(inflater, R.layout.fragment_partner_preference, null, false, component);
    }

    public static FragmentPartnerPreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPartnerPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind with (Object, View, int) resolves to ViewDataBinding's
        // three-argument method, not to the two-argument one here, so the call does not recurse.
        // The view must come from this layout for the cast to hold.
        return (FragmentPartnerPreferenceBinding) bind(component, view, R.layout.fragment_partner_preference);
    }
}
