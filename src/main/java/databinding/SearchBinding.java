/*
 * Declares the typed views of the search screen layout as an abstract base, including the bindings
 * of its three included layouts. The inflate and bind methods here do not build a view themselves.
 * They pass the layout id to the library's inflateInternal or bind, which look up the concrete
 * subclass through the app's mapper, and the result is cast back to this type.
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
 * The views of R.layout.activity_search that the code uses, and its variables. The app's mapper builds
 * ActivitySearchBinding for that layout.
 */
public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final databinding.SearchFreeTextBinding freeText;
    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final databinding.SearchNoResultsBinding noResults;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultsRecycler;
    @NonNull
    public final databinding.SearchBarLayoutBinding searchBar;


    /**
     * Subclasses supply the views they located. localFieldCount goes to the base class, which
     * sizes its table of observed fields from it.
     */
    protected SearchBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.drawerlayout.widget.DrawerLayout drawerLayout,
            databinding.SearchFreeTextBinding freeText,
            android.view.View loadingView,
            databinding.SearchNoResultsBinding noResults,
            androidx.recyclerview.widget.RecyclerView resultsRecycler,
            databinding.SearchBarLayoutBinding searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.freeText = freeText;
        this.loadingView = loadingView;
        this.noResults = noResults;
        this.resultsRecycler = resultsRecycler;
        this.searchBar = searchBar;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands attachToRoot straight to the library, unlike the hand-written inflate in the
        // included-layout bindings.
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated component overload, which always passes a null parent and
        // no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Whatever the mapper returns for this layout id is cast to SearchBinding, and a null
        // result passes the cast unchanged.
        return (SearchBinding) bind(component, view, R.layout.activity_search);
    }

}
