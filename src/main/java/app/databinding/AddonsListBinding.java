/*
 * Holds typed references to a title TextView, a RecyclerView and a TabLayout in an add-ons list
 * layout, and inflates that layout through the data binding library. Callers normally use the
 * three-argument inflate. It forwards to the four-argument form with the default binding
 * component, and that form inflates the layout resource and returns the binding whose constructor
 * filled the view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.yadavshaadi.android.R;

public abstract class AddonsListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView addonsList;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Keeps the views taken from the inflated layout; the fields are final, so they cannot be
     * swapped after construction.
     */
    protected AddonsListBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView titleText, @NonNull RecyclerView addonsList, @NonNull TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.addonsList = addonsList;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static AddonsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the library's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddonsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<AddonsListBinding>inflateInternal(inflater, R.layout.layout_item_addons_list_in_premium_bottom_nav, root, attachToRoot, bindingComponent);
    }
}
