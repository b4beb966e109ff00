/*
 * Declares the views of the stacked connected-list bottom sheet that callers reach directly: three
 * included sub-layouts, each held as its own binding, and the profiles RecyclerView. The class is
 * abstract. Its factories inflate or bind through ViewDataBinding's mapper helpers by layout id
 * and cast the result. They therefore return whichever concrete subclass the mapper builds for
 * that layout.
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
 * The views of R.layout.layout_stack_connected_list_bottomsheet_revamped that the code uses, and its variables. The app's mapper builds
 * StackConnectedListBottomsheetRevampedBinding for that layout.
 */
public abstract class StackBottomsheetBinding extends ViewDataBinding {

    /**
     * An included layout is exposed as its own binding, so its inner views are reached through
     * these fields' own fields.
     */
    @NonNull
    public final app.databinding.StackConnectedAvatarStateBinding includeAvatarState;
    @NonNull
    public final app.databinding.StackConnectedEmptyCaseBinding includeEmptyCase;
    @NonNull
    public final app.databinding.StackConnectedOpenedStateBinding includeOpenedState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProfiles;


    protected StackBottomsheetBinding(Object bindingComponent, View root, int localFieldCount,
            app.databinding.StackConnectedAvatarStateBinding includeAvatarState,
            app.databinding.StackConnectedEmptyCaseBinding includeEmptyCase,
            app.databinding.StackConnectedOpenedStateBinding includeOpenedState,
            androidx.recyclerview.widget.RecyclerView rvProfiles) {
        // localFieldCount comes from the subclass and sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.includeAvatarState = includeAvatarState;
        this.includeEmptyCase = includeEmptyCase;
        this.includeOpenedState = includeOpenedState;
        this.rvProfiles = rvProfiles;
    }

    @NonNull
    public static StackBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StackBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root; the cast
        // needs the mapper to build a subclass of this type for the layout.
        return ViewDataBinding.<StackBottomsheetBinding>inflateInternal(inflater, R.layout.layout_stack_connected_list_bottomsheet_revamped, root, attachToRoot, component);
    }

    @NonNull
    public static StackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StackBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StackBottomsheetBinding>inflateInternal(inflater, R.layout.layout_stack_connected_list_bottomsheet_revamped, null, false, component);
    }

    public static StackBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StackBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // bind works on an already inflated view and applies the same cast rule as inflate.
        return (StackBottomsheetBinding) bind(component, view, R.layout.layout_stack_connected_list_bottomsheet_revamped);
    }

}
