/*
 * Declares the typed view fields for bindings of R.layout.fragment_more_matches and the factory
 * methods that create them. A subclass passes the RecyclerView and SwipeRefreshLayout it found
 * into the protected constructor, which stores them in the final fields. Every inflate and bind
 * here goes through ViewDataBinding's inflateInternal or bind with the layout id, so the concrete
 * class is whatever the mapper builds for that layout, returned under this base type.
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
 * The views of R.layout.fragment_more_matches that RecyclerRefreshBinding maps, and the variables it binds. The mapper builds
 * RecyclerRefreshBinding for the layout; the code holds it as this type.
 */
public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;


    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected RecyclerRefreshBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static RecyclerRefreshBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerRefreshBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerRefreshBaseBinding>inflateInternal(inflater, R.layout.fragment_more_matches, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerRefreshBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerRefreshBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned detached and without layout params from a
        // parent.
        return ViewDataBinding.<RecyclerRefreshBaseBinding>inflateInternal(inflater, R.layout.fragment_more_matches, null, false, component);
    }

    public static RecyclerRefreshBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerRefreshBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the mapper entry; its result is cast to this base type, which the
        // built subclass extends.
        return (RecyclerRefreshBaseBinding) bind(component, view, R.layout.fragment_more_matches);
    }

}
