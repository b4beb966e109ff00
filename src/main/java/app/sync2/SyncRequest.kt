/*
 * Sync request built from a base request, adding campaign ids, last sync time and timezone.
 */
package app.sync2

import app.report.request.BaseRequest

data class SyncRequest(
    val baseRequest: BaseRequest,
    val campaignIds: Set<String>,
    val lastSyncTime: Long,
    val timezone: String
) : BaseRequest(baseRequest)
