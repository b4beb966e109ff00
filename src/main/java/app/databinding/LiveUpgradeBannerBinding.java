/*
 * Inflates the banner through either inflate overload and keeps its three views in final fields.
 * The three-argument form supplies DataBindingUtil.getDefaultComponent() and defers to the
 * deprecated four-argument form, which does the inflation and the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * Binding for layout_item_zalvara_live_upgrade_now_banner, which holds an icon, a title and a
 * subtitle.
 */
public abstract class LiveUpgradeBannerBinding extends ViewDataBinding {
    public final AppCompatImageView mIconView;
    public final AppCompatTextView mSubtitleView;
    public final AppCompatTextView mTitleView;

    /**
     * With z false, the returned binding's root is not yet in viewGroup; viewGroup still supplies
     * the layout parameters for the inflated root.
     */
    public static LiveUpgradeBannerBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveUpgradeBannerBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
        boolean z, Object obj) {
        return (LiveUpgradeBannerBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.layout_item_zalvara_live_upgrade_now_banner, viewGroup, z, obj);
    }

    /**
     * The first AppCompatTextView becomes mTitleView and the second mSubtitleView. Both share a
     * type, so swapping them at the call site would compile and silently swap the texts.
     */
    protected LiveUpgradeBannerBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView,
                                       AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.mIconView = appCompatImageView;
        this.mTitleView = appCompatTextView;
        this.mSubtitleView = appCompatTextView2;
    }
}
