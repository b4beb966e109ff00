/*
 * Holds a tab strip and a view pager looked up from an inflated chat screen container; it has no
 * variables and nothing to bind. The static inflate builds the view first and then wraps it, so
 * this class never goes through a layout-id lookup. hasPendingBindings always returns false, and
 * invalidateAll and executeBindings do nothing.
 */
package databinding;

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
 * Binding for the layout R.layout.chat_screen_container, built on the inflated view (the mapper does not map it).
 */
public class ChatScreenContainerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ChatScreenContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout must contain tab_layout as a TabLayout and view_pager as a ViewPager.
        // Otherwise the field is null or the cast throws.
        this.tabLayout = (com.google.android.material.tabs.TabLayout) root.findViewById(R.id.tab_layout);
        this.viewPager = (androidx.viewpager.widget.ViewPager) root.findViewById(R.id.view_pager);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static ChatScreenContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so that root only supplies layout params. The view is
        // added by hand below, and only when attachToRoot is true and a root is given.
        View view = inflater.inflate(R.layout.chat_screen_container, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ChatScreenContainerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
