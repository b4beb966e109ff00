/*
 * Binding for a bottom sheet container layout whose root is a FrameLayout, with no child views
 * tracked. inflate builds the layout and bind wraps its root.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

public final class ContextualBottomSheetBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ContextualBottomSheetBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ContextualBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // params. The view is added by hand below, and that call throws if parent is null and
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.contextual_bottom_sheet_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContextualBottomSheetBinding bind(View rootView) {
        if (rootView != null) {
            // A root that is not a FrameLayout throws ClassCastException here.
            return new ContextualBottomSheetBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
