/*
 * Holds a ProgressBar and a WebView, so page-loading code can show progress and load content
 * without looking views up.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    /**
     * Protected with no inflate method, so a subclass supplies both views.
     */
    protected WebViewBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
