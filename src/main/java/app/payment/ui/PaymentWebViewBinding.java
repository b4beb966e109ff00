/*
 * Binds the payment web-view screen, a ConstraintLayout root holding a progress bar and a WebView.
 * It offers only bind, which looks up both children by id. It returns a binding, or throws naming
 * the first missing id.
 */
package app.payment.ui;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class PaymentWebViewBinding implements ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return (androidx.constraintlayout.widget.ConstraintLayout)rootView;
    }

    private PaymentWebViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ProgressBar progressBar, @NonNull android.webkit.WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static PaymentWebViewBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // id tracks the current lookup. If only web_view is missing, progress_bar succeeds
            // first and the message names web_view.
            id = ViewIds.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = ViewIds.web_view;
            android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The root is cast only after both lookups pass, so a wrong root type surfaces here as
            // ClassCastException.
            return new PaymentWebViewBinding((androidx.constraintlayout.widget.ConstraintLayout ) rootView, progressBar, webView);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
