/*
 * Holds seven views of the selections redesign screen as public final fields: a back image, the
 * search field with its clear image, the selections layout, a progress bar, and cancel and apply
 * buttons. A subclass maps R.layout.fragment_match_pool_selections_redesign and passes the views
 * to the protected constructor, which stores each one unchanged. The inflate overloads go through
 * inflateInternal, and the bind overloads bind an existing view. Overloads without a component
 * argument use the default data binding component.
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
 * The views of R.layout.fragment_match_pool_selections_redesign that the code uses. The app's mapper builds
 * RensaToSelectionsRedesignBinding for that layout.
 */
public abstract class FragmentMatchPoolSelectionsRedesignBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final android.widget.ImageView clearSearchButton;
    /**
     * Typed as SelectionsListViews rather than a plain view, so the subclass must pass exactly
     * that type here.
     */
    @NonNull
    public final databinding.SelectionsListViews selectionsLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button applyButton;

    /**
     * backButton and clearSearchButton are both ImageView, and cancelButton and applyButton are
     * both Button, so swapping either pair in a subclass compiles but wires the wrong view to the
     * field.
     */
    protected FragmentMatchPoolSelectionsRedesignBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView backButton,
            android.widget.EditText searchEditText,
            android.widget.ImageView clearSearchButton,
            databinding.SelectionsListViews selectionsLayout,
            android.widget.ProgressBar progressBar,
            android.widget.Button cancelButton,
            android.widget.Button applyButton) {
        // localFieldCount, set by the subclass, sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.clearSearchButton = clearSearchButton;
        this.selectionsLayout = selectionsLayout;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
    }

    @NonNull
    public static FragmentMatchPoolSelectionsRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchPoolSelectionsRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchPoolSelectionsRedesignBinding>inflateInternal(inflater, R.layout.fragment_match_pool_selections_redesign, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMatchPoolSelectionsRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload, which inflates with no parent and no attachment,
        // using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchPoolSelectionsRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchPoolSelectionsRedesignBinding>inflateInternal(inflater, R.layout.fragment_match_pool_selections_redesign, null, false, component);
    }

    public static FragmentMatchPoolSelectionsRedesignBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component, for a view already
        // inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchPoolSelectionsRedesignBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper's binding for this layout id extends this class.
        return (FragmentMatchPoolSelectionsRedesignBinding) bind(component, view, R.layout.fragment_match_pool_selections_redesign);
    }
}
