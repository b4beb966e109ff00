/*
 * Inflates R.layout.layout_meet_setttings_stoppage and exposes its FrameLayout container. The
 * three-argument inflate supplies the default binding component and delegates to the four-argument
 * form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class BelleDexStoppageBinding extends ViewDataBinding {
    public final FrameLayout mContainer;

    /**
     * z is the attachToParent flag passed through to inflation; with true the inflated root is
     * added to viewGroup.
     */
    public static BelleDexStoppageBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BelleDexStoppageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
        boolean z, Object obj) {
        // inflateInternal inflates and binds the layout, and the cast assumes that layout maps to
        // this binding type.
        return (BelleDexStoppageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_setttings_stoppage,
            viewGroup, z, obj);
    }

    protected BelleDexStoppageBinding(Object obj, View view, int i, FrameLayout container) {
        super(obj, view, i);
        this.mContainer = container;
    }
}
