/*
 * Holds only the root FrameLayout of its layout as a ViewBinding, with no child views looked up by
 * id.
 */
package bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for R.layout.layout_dr_pager_placeholder, the Daily pager's placeholder while its profiles load (profile_pager includes it). */
public final class LayoutDrPagerPlaceholderBinding implements ViewBinding {
    @NonNull private final android.widget.FrameLayout rootView;

    private LayoutDrPagerPlaceholderBinding(@NonNull android.widget.FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDrPagerPlaceholderBinding bind(@NonNull View view) {
        // The cast needs the given view to be a FrameLayout; any other view type throws
        // ClassCastException.
        return new LayoutDrPagerPlaceholderBinding((android.widget.FrameLayout) view);
    }
}
