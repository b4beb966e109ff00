package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.yadavshaadi.android.R;
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.custom.SelectedPreferencesChipGroupView;

/**
 * The views of the selected-preferences panel that the multi-selection screen includes: its
 * title and the chips of the values chosen so far.
 */
public class SelectedPreferencesChipsViews {
    @NonNull
    public final View root;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SelectedPreferencesChipGroupView chipGroup;

    public SelectedPreferencesChipsViews(@NonNull View root) {
        this.root = root;
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.chipGroup = root.findViewById(R.id.chip_group);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
