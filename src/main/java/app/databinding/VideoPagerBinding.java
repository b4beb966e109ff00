/*
 * Binds a layout that pairs a ViewPager2 with a ScrollingPagerIndicator inside a LinearLayout
 * root. The public constructor maps three view slots. The private constructor passes slot 2 as the
 * indicator and slot 1 as the pager to the parent class, keeps slot 0 as the root and calls
 * invalidateAll. No fields are observed, so onFieldChange always returns false and executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.scrollingpagerindicator.ScrollingPagerIndicator;
import com.yadavshaadi.android.R;

public class VideoPagerBinding extends VideoPagerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    private long mDirtyFlags;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_videos, 1);
        sViewsWithIds.put(R.id.pager_indicator, 2);
    }

    public VideoPagerBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, sViewsWithIds));
    }
    private VideoPagerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The parent constructor takes the indicator before the pager, the reverse of their slot
        // numbers, so keep this argument order.
        super(component, root, 0, (ScrollingPagerIndicator) bindings[2], (ViewPager2) bindings[1]);
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
