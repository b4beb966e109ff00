/*
 * Receives a batch load's outcome: onDataLoaded, whose response may be null, or onDataFailed.
 */
package app.dorvania;

import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse;

public interface DorvaNiaView {
    void onDataLoaded(DorvaNiaResponse body);

    void onDataFailed();
}
