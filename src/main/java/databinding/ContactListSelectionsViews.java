package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.yadavshaadi.android.R;
import selectionadapters.SelectionsChipGroup;

/**
 * The views of the included contact-filter selection list: the chips of the chosen values with
 * the search field, its clear-all chip, divider and close button, and the list of values.
 */
public class ContactListSelectionsViews {
    @NonNull
    public final View root;
    @NonNull
    public final SelectionsChipGroup chipGroup;
    @NonNull
    public final View clearAll;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;

    public ContactListSelectionsViews(@NonNull View root) {
        this.root = root;
        this.chipGroup = root.findViewById(R.id.chip_group);
        this.clearAll = root.findViewById(R.id.clear_all_chip);
        this.divider = root.findViewById(R.id.divider);
        this.ivClose = root.findViewById(R.id.iv_close);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
