/*
 * Holds a layout's root view as a ViewBinding with no child lookups; the constructor is private,
 * so bind is the only way to create one.
 */
package bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for R.layout.layout_dr_profile_background, the band behind the Daily pager's cards (profile_pager includes it). */
public final class LayoutDrProfileBackgroundBinding implements ViewBinding {
    @NonNull private final View rootView;

    private LayoutDrProfileBackgroundBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDrProfileBackgroundBinding bind(@NonNull View view) {
        // Casting to View accepts any view as the root, so no type check happens here.
        return new LayoutDrProfileBackgroundBinding((View) view);
    }
}
