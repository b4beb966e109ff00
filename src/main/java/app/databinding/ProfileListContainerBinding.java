/*
 * Holds the two custom tab layouts, a divider and a pager view of a profile-list container screen.
 * It inflates that screen's fixed layout resource. There are no variables, so the binding only
 * gives access to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.custom.NonSwipeableViewPager;
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout;
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout2;
import com.yadavshaadi.android.R;

public abstract class ProfileListContainerBinding extends ViewDataBinding
{
    /**
     * The two tab-layout fields have different types, so the compiler catches it if they are
     * swapped in the constructor call.
     */
    public final MatchesCustomTabLayout tabLayout;
    public final MatchesCustomTabLayout2 tabLayoutSecondary;
    public final View divider;
    /**
     * The pager's class is a custom view type from the application's own code.
     */
    public final NonSwipeableViewPager viewPager;
    
    protected ProfileListContainerBinding(final Object obj, final View view, final int n, final MatchesCustomTabLayout tabLayout, final MatchesCustomTabLayout2 tabLayoutSecondary, final View divider, final NonSwipeableViewPager viewPager) {
        super(obj, view, n);
        this.tabLayout = tabLayout;
        this.tabLayoutSecondary = tabLayoutSecondary;
        this.divider = divider;
        this.viewPager = viewPager;
    }
    
    public static ProfileListContainerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless one has been set.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ProfileListContainerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true, the inflated root is attached to viewGroup. When it is false, viewGroup
        // only supplies layout parameters.
        return (ProfileListContainerBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile_list_container, viewGroup, b, o);
    }
}
