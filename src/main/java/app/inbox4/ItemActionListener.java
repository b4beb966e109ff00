package app.inbox4;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;

/** What an inbox row hands its presenter: its start and release, the row's click and a failed request. */
public interface ItemActionListener {
    void start();

    void release();

    void onItemClick();

    MiniProfileData getProfile();

    void onRequestError(SOARecommendationModel.Error error, MiniProfileData profile);
}
