package com.zalvara.android.data.network.models.request.batch

/**
 * The count batch: one optional sub-request per listing; the keys of the filled ones come back
 * as the parts of CountResponseModel.
 */
class CountBatch {
    var broader: BatchItem<CountQueryModel>? = null
    var near_me: BatchItem<CountQueryModel>? = null
    var discovery_newly_joined_viewed: BatchItem<CountQueryModel>? = null
    var discovery_newly_joined_unviewed: BatchItem<CountQueryModel>? = null
    var discovery_recent_visitors_unviewed: BatchItem<CountQueryModel>? = null
    var discovery_recent_visitors_viewed: BatchItem<CountQueryModel>? = null
    var recommendation: BatchItem<CountQueryModel>? = null
    var invitations: BatchItem<CountQueryModel>? = null
    var shortlist: BatchItem<CountQueryModel>? = null
}
