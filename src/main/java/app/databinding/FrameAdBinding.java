/*
 * Keeps a FrameLayout and an AdView from one layout; only a subclass can create it, passing both
 * views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import views.AdView;

public abstract class FrameAdBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AdView adView;

    protected FrameAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, AdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.adView = adView;
    }
}
