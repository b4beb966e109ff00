/*
 * Epoxy model that binds a MultiMoreMatchesModel holder to a fixed set of three profile types and
 * inflates the horizontal matches layout.
 */
package app.home.models;

import com.airbnb.epoxy.EpoxyModel;
import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.yadavshaadi.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiMoreMatchesHorizontalModel extends EpoxyModel<MultiMoreMatchesModel> {
    /**
     * Not read in this class; the subclass uses version in equality, hashing and reset.
     */
    String version;

    @Override
    public void bind(MultiMoreMatchesModel holder) {
        super.bind(holder);
        // The list is rebuilt on each bind in this order: premium, recently joined, recent
        // visitors. It is wrapped unmodifiable, so the holder can read it but not change it.
        List mProfileList = new ArrayList<>();
        mProfileList.add(ProfileTypeConstants.discovery_premium);
        mProfileList.add(ProfileTypeConstants.discovery_recently_joined);
        mProfileList.add(ProfileTypeConstants.recent_visitors);
        holder.bindProfileTypes(Collections.unmodifiableList(mProfileList));

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.dashboard_horizontal_matches_recyclerview;
    }
}
