/*
 * Suspend contract for loading the event details widget model, reporting success or failure
 * through an ApiResult value.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioEventDetailsWidgetNetworkModel

import apiresult.ApiResult

interface FenteRioEventDetailsWidgetDataSource {

    suspend fun fetch(): ApiResult<FenteRioEventDetailsWidgetNetworkModel>
}
