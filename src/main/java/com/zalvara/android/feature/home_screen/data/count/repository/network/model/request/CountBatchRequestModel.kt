/*
 * Holds one optional CountRequest per count slot, filled by BatchCountRequestBuilder according to
 * each request's query type. Property names are snake_case with no SerializedName, so they are
 * used as is when serialized. Slots that are never set stay null.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

import com.zalvara.android.feature.home_screen.data.count.repository.network.QueryModelType

class CountBatchRequestModel(
    var preferred: CountRequest<out QueryModelType>? = null,
    var broader_viewed: CountRequest<out QueryModelType>? = null,
    var broader_unviewed: CountRequest<out QueryModelType>? = null,
    var near_me: CountRequest<out QueryModelType>? = null,
    var recently_joined: CountRequest<out QueryModelType>? = null,
    var discovery_recent_visitors_unviewed: CountRequest<out QueryModelType>? = null,
    var discovery_newly_joined_unviewed: CountRequest<out QueryModelType>? = null,
    var recommendation: CountRequest<out QueryModelType>? = null,
    var invitations: CountRequest<out QueryModelType>? = null,
    var shortlist: CountRequest<out QueryModelType>? = null
)
