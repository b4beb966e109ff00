/*
 * Wraps an inflated loading layout, exposing its ConstraintLayout root and one required
 * ProgressBar. Both inflate overloads funnel into bind, which looks the ProgressBar up under the
 * root and throws if it is absent, so a returned binding always holds a non-null bar.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LoadingSceneBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final ProgressBar progressBar;

    private LoadingSceneBinding(ConstraintLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoadingSceneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new layout root rather
        // than the parent, which is the view bind needs; attaching is done by hand below, so
        // parent must be non-null when attachToParent is true.
        final View v = inflater.inflate(LayoutIds.loading_scene, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static LoadingSceneBinding bind(View rootView) {
        int id = ViewIds.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ConstraintLayout root = (ConstraintLayout) rootView;
        return new LoadingSceneBinding(root, progressBar);
    }
}
