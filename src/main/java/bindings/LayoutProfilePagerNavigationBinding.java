/*
 * Binds the arrows layout, whose root must be a CarouselArrowView, and looks up its previous and
 * next buttons once, when the binding is built.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.yadavshaadi.android.R;
import com.zalvara.android.feature.profile.detail.design.CarouselArrowView;

/** Binding for R.layout.layout_profile_pager_navigation, the Daily pager's previous/next arrows (profile_pager includes it). */
public final class LayoutProfilePagerNavigationBinding implements ViewBinding {
    @NonNull private final CarouselArrowView rootView;
    @NonNull public final CarouselArrowView navigationButtons;
    @NonNull public final Button btnPrev;
    @NonNull public final Button btnNext;

    private LayoutProfilePagerNavigationBinding(@NonNull CarouselArrowView rootView) {
        this.rootView = rootView;
        // navigationButtons and the root are the same object.
        this.navigationButtons = rootView;
        // findViewById searches the root's subtree, so the layout must hold views with ids
        // btn_prev and btn_next for these fields to be set.
        this.btnPrev = rootView.findViewById(R.id.btn_prev);
        this.btnNext = rootView.findViewById(R.id.btn_next);
    }

    @Override
    @NonNull
    public CarouselArrowView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProfilePagerNavigationBinding bind(@NonNull View view) {
        // Throws ClassCastException if the view is not a CarouselArrowView.
        return new LayoutProfilePagerNavigationBinding((CarouselArrowView) view);
    }
}
