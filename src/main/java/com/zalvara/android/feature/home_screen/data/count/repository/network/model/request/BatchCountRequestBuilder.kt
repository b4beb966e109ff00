/*
 * Assembles a CountBatchRequestModel through a Kotlin DSL. The constructor runs the caller's block
 * at once. Each buildRequest call inside that block creates one CountRequest for a query type,
 * configures it and stores it in the slot for that type. build then returns the filled model, so
 * it must be called after construction.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

import com.zalvara.android.feature.home_screen.data.count.repository.network.QueryModelType

@BatchCountRequestBuilderDsl
class BatchCountRequestBuilder(block: BatchCountRequestBuilder.() -> Unit) {
    private val requestBody: CountBatchRequestModel = CountBatchRequestModel()

    /**
     * The block runs inside the constructor, so requestBody must be declared above this init.
     * Otherwise buildRequest would find it still null.
     */
    init {
        block()
    }

    private fun <BatchCountType : QueryModelType> mapTypeToRequest(
        queryModelType: QueryModelType,
        request: CountRequest<out BatchCountType>
    ) {
        // Each type maps to one slot, so a second request for the same type overwrites the first.
        when (queryModelType) {
            QueryModelType.Preferred -> requestBody.preferred = request
            QueryModelType.Shortlisted -> requestBody.shortlist = request
            QueryModelType.RecentVisitors -> requestBody.discovery_recent_visitors_unviewed = request
            QueryModelType.NewlyJoined -> requestBody.discovery_newly_joined_unviewed = request
            QueryModelType.Broader -> requestBody.broader_unviewed = request
            QueryModelType.BroaderSelection -> requestBody.broader_viewed = request
            QueryModelType.NearMe -> requestBody.near_me = request
            QueryModelType.RecentlyJoined -> requestBody.recently_joined = request
            QueryModelType.Invitations2 -> requestBody.invitations = request
            QueryModelType.DailyRecommendations -> requestBody.recommendation = request
        }
    }

    /**
     * Returns the same instance that buildRequest filled, not a copy. Slots that were never
     * requested stay null.
     */
    fun build(): CountBatchRequestModel {
        return requestBody
    }

    @BatchCountRequestBuilderDsl
    fun <BatchCountType> buildRequest(
        countBatchItemType: BatchCountType,
        block: CountRequest<out BatchCountType>.() -> Unit
    ) where BatchCountType : QueryModelType, BatchCountType : QueryModelBuilderSet {
        // The request is configured by the block before mapTypeToRequest stores it, so the slot
        // receives the finished request.
        val request = CountRequest(countBatchItemType)
        request.block()
        mapTypeToRequest(countBatchItemType, request)
    }


}
