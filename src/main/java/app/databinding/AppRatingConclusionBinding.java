/*
 * Holds the two image views of one rating screen layout and inflates that layout into a new
 * binding. Callers get an instance from inflate and read icon and starIcon directly, since there
 * are no binding variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class AppRatingConclusionBinding extends ViewDataBinding {
    public final ImageView icon;
    public final AppCompatImageView starIcon;

    protected AppRatingConclusionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, AppCompatImageView starIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.starIcon = starIcon;
    }

    /**
     * Passes the default component held by DataBindingUtil, which is null unless the app has set
     * one.
     */
    public static AppRatingConclusionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppRatingConclusionBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passing a null parent with attachToRoot false returns a view that has no parent, so the
        // caller must add it to a hierarchy itself.
        return (AppRatingConclusionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.apprating_conclusion_screen_v2, null, false, component);
    }
}
