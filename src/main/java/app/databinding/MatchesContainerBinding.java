/*
 * Holds a toolbar and a content FrameLayout, plus a ToolbarText value that the subclass binds
 * through setMatchesFilter; only a subclass can construct it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.matches.revamp.ToolbarText;

public abstract class MatchesContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final Toolbar toolbar;
    protected ToolbarText matchesFilter;

    protected MatchesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * The subclass implementation decides how the value reaches the toolbar, and nothing in this
     * class stores it.
     */
    public abstract void setMatchesFilter(ToolbarText matchesFilter);
}
