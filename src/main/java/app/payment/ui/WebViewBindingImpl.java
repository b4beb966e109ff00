/*
 * Concrete binding for the web view layout. mapBindings fills a four-slot array with the
 * FrameLayout root and three children with ids, and the constructor casts them into the base
 * fields and marks the binding dirty. The layout has no variables or observed fields, so
 * executeBindings only clears the dirty flag.
 */
package app.payment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources.ViewIds;

public class WebViewBindingImpl extends WebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the container, the web view and the progress bar; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty at creation. invalidateAll narrows it to 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.fragment_container, 1);
        sViewsWithIds.put(ViewIds.webView, 2);
        sViewsWithIds.put(ViewIds.progress_bar, 3);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base expects container, progress bar, then web view, so slots 1, 3 and 2 are passed
        // in that order. The progress bar is slot 3, not slot 2.
        super(bindingComponent, view, 0, (FragmentContainerView) bindings[1], (ProgressBar) bindings[3], (WebView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
