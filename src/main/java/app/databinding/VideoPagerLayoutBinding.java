/*
 * Abstract binding for R.layout.zalvara_live_glimpse_of_past_events that exposes a ViewPager2 and
 * its ScrollingPagerIndicator as final fields. Concrete instances come from the app's mapper,
 * reached through inflateInternal or bind with this layout id. The subclass passes the views it
 * found to the protected constructor. setVariable is overridden here so that no variable id is
 * accepted through the generic path.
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
 * The views of R.layout.zalvara_live_glimpse_of_past_events that VideoPagerBinding maps, and the variables it binds. The mapper builds
 * VideoPagerBinding for the layout; the code holds it as this type.
 */
public abstract class VideoPagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.scrollingpagerindicator.ScrollingPagerIndicator pagerIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpVideos;


    protected VideoPagerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.scrollingpagerindicator.ScrollingPagerIndicator pagerIndicator,
            androidx.viewpager2.widget.ViewPager2 vpVideos) {
        // The superclass receives the subclass's local field count; both view fields are final and
        // can only be assigned here.
        super(bindingComponent, root, localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.vpVideos = vpVideos;
    }

    /**
     * Returning false for every id tells the caller the variable was not taken, so values must go
     * through a subclass setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static VideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params to the inflated view.
        return ViewDataBinding.<VideoPagerLayoutBinding>inflateInternal(inflater, R.layout.zalvara_live_glimpse_of_past_events, root, attachToRoot, component);
    }

    @NonNull
    public static VideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller must add the returned root to a view tree.
        return ViewDataBinding.<VideoPagerLayoutBinding>inflateInternal(inflater, R.layout.zalvara_live_glimpse_of_past_events, null, false, component);
    }

    public static VideoPagerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the mapper returns a binding that is not a
        // VideoPagerLayoutBinding subclass.
        return (VideoPagerLayoutBinding) bind(component, view, R.layout.zalvara_live_glimpse_of_past_events);
    }

}
