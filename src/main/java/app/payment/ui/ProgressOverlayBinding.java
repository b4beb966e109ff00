/*
 * Data-binding holder for a progress overlay: a FrameLayout container with a progress bar. It has
 * no inflate or bind helpers, so instances come only through a subclass such as
 * ProgressOverlayBindingImpl.
 */
package app.payment.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected ProgressOverlayBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout container, android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }
}
