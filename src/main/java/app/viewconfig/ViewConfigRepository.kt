package app.viewconfig

import app.auth.BatchApiClient
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel
import com.zalvara.android.repo.auth.batch.BatchRequests
import javax.inject.Inject

/**
 * The member's view config (which docks the home screen shows) as the preferences keep it: the
 * server's answer replaces the stored config, each dock by its id.
 */
class ViewConfigRepository @Inject constructor(
    private val prefs: IPreferenceHelper,
    private val batchApi: BatchApiClient,
) {
    fun saveViewConfig(config: ViewConfigNetworkModel) {
        prefs.setViewConfig(ViewConfig(config.dock.associate { it.id to it.status }.toMutableMap()))
    }

    /** Asks the batch for the member's view config alone and stores it; a failed call keeps the stored one. */
    fun fetchViewConfig(id: String) {
        batchApi.fetchDorvaNiaBatchApi1(id, mapOf("viewConfig" to BatchRequests.ViewConfig(id)))
            .data?.viewConfig?.data?.let { saveViewConfig(it) }
    }
}
