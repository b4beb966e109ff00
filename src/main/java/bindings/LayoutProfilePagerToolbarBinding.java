/*
 * Binds the toolbar layout, whose root must be a Toolbar, and looks up its three buttons and its
 * name text once, when the binding is built.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.yadavshaadi.android.R;

/** Binding for R.layout.layout_profile_pager_toolbar, the Daily pager's title bar (profile_pager includes it). */
public final class LayoutProfilePagerToolbarBinding implements ViewBinding {
    @NonNull private final Toolbar rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final Button btnAction;
    @NonNull public final Button btnBack;
    @NonNull public final Button btnOptions;
    @NonNull public final TextView tvToolbarName;

    private LayoutProfilePagerToolbarBinding(@NonNull Toolbar rootView) {
        this.rootView = rootView;
        // toolbar and the root name the same Toolbar object.
        this.toolbar = rootView;
        // Each lookup searches the Toolbar's subtree, and an id the layout lacks leaves its field
        // null.
        this.btnAction = rootView.findViewById(R.id.btn_action);
        this.btnBack = rootView.findViewById(R.id.btn_back);
        this.btnOptions = rootView.findViewById(R.id.btn_options);
        this.tvToolbarName = rootView.findViewById(R.id.tv_toolbar_name);
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProfilePagerToolbarBinding bind(@NonNull View view) {
        // A view that is not a Toolbar throws ClassCastException here.
        return new LayoutProfilePagerToolbarBinding((Toolbar) view);
    }
}
