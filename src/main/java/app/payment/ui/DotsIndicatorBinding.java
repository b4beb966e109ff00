/*
 * Binds the dots-indicator layout, whose root LinearLayout is also its only exposed view, so the
 * binding holds one view under two names. inflate builds the view and delegates to bind, which
 * only checks for null and casts.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

public final class DotsIndicatorBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout dotsLayout;

    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return (android.widget.LinearLayout)rootView;
    }

    private DotsIndicatorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout dotsLayout) {
        this.rootView = rootView;
        this.dotsLayout = dotsLayout;
    }

    @NonNull
    public static DotsIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout parameters; the
        // view is added by hand below. When attachToParent is true, parent must not be null.
        android.view.View root = inflater.inflate(LayoutIds.dots_indicator_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DotsIndicatorBinding.bind(root);
    }

    @NonNull
    public static DotsIndicatorBinding bind(@NonNull android.view.View rootView) {
        // Rejects a null root explicitly even though the parameter is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        android.widget.LinearLayout view = (android.widget.LinearLayout)rootView;
        // The same view fills both the private root and dotsLayout.
        return new DotsIndicatorBinding(view,view);
    }
}
