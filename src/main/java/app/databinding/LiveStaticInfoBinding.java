/*
 * Holds the views of the live static info screen: an outer linear container, a next button, a
 * scrolling pager indicator, title and description text, and a ViewPager2. The constructor copies
 * each view into a final field once. Instances come from the static inflate methods. The
 * three-argument form passes the default binding component to the four-argument form, which
 * inflates the layout and casts the result to this abstract type. Any pairing between the pager
 * and the indicator happens in callers, not here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class LiveStaticInfoBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final MaterialButton nextButton;

    public final ScrollingPagerIndicator dotsIndicator;

    public final TextView titleText;

    public final TextView descriptionText;

    public final ViewPager2 viewPager;

    /**
     * The arguments bind by position. The two TextView arguments, titleText then descriptionText,
     * would compile just as well if swapped, so their order must match the caller that builds
     * them.
     */
    protected LiveStaticInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout container, MaterialButton nextButton,
            ScrollingPagerIndicator dotsIndicator, TextView titleText, TextView descriptionText,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nextButton = nextButton;
        this.dotsIndicator = dotsIndicator;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.viewPager = viewPager;
    }

    public static LiveStaticInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the result is identical to the explicit call with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires zalvara_live_static_info to be bound to this class.
     */
    @Deprecated
    public static LiveStaticInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (LiveStaticInfoBinding)ViewDataBinding.inflateInternal(inflater, com.yadavshaadi.android.R.layout.zalvara_live_static_info, root, attachToRoot, component);
    }
}
