package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import com.yadavshaadi.android.R;

/**
 * The views of an included toolbar layout: its root and the toolbar inside it.
 */
public class ToolbarLayoutViews {
    @NonNull
    public final View root;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarLayoutViews(@NonNull View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
