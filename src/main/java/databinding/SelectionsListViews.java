package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.yadavshaadi.android.R;
import delegates.SelectedValuesChipGroup;

/**
 * The views of the included selection list: the chips of the values chosen so far with their
 * reset button, and the list of values.
 */
public class SelectionsListViews {
    @NonNull
    public final View root;
    @NonNull
    public final View chipsContainer;
    @NonNull
    public final SelectedValuesChipGroup chipGroup;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final RecyclerView recyclerView;

    public SelectionsListViews(@NonNull View root) {
        this.root = root;
        this.chipsContainer = root.findViewById(R.id.chips_container);
        this.chipGroup = root.findViewById(R.id.chip_group);
        this.resetButton = root.findViewById(R.id.reset_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
