// Stand-in for MoEngage Push Amp's campaign models (the MoEngage SDK is served by no registry here):
// a request for the inbox campaigns (its query fields, whether it is made on app open, the last sync
// time) and the campaigns a sync gave, each a notification payload.
package com.moengage.pushamp.internal.model

import com.moengage.core.internal.utils.JsonBuilder

class CampaignRequest(
    val jsonBuilder: JsonBuilder,
    private val appOpen: Boolean,
    private val lastSyncTime: Long
) {
    fun isAppOpen() = appOpen

    fun lastUpdated() = lastSyncTime
}

class CampaignData(val campaigns: List<Map<String, String>>)
