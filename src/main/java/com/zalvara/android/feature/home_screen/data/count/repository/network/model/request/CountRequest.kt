/*
 * Describes one entry of a batch count call: its method, relative URL and query, each set through
 * DSL setters and serialized under its SerializedName. batchCountType is transient and is used
 * only to create the query model, so the query's setters get the same type.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.home_screen.data.count.repository.network.QueryModelType
import member.endpoints.MemberEndpoint

@CountRequestModelBuilderDsl
class CountRequest<BatchCountType : QueryModelType>(
    @Transient
    private val batchCountType: BatchCountType
) {


    @SerializedName("method")
    private var method: String? = null

    @SerializedName("relative_url")
    private var relativeUrl: String? = null

    @SerializedName("query")
    private var queryModel: CountQueryModel<out BatchCountType>? = null


    @CountRequestModelBuilderDsl
    fun setMethod(method:String) {
        this.method = method
    }

    @CountRequestModelBuilderDsl
    fun setQueryModel(block: CountQueryModel<out BatchCountType>.() -> Unit) {
        // A fresh query is built on each call and stored only after the block has run, replacing
        // any earlier query.
        val query = CountQueryModel<BatchCountType>(batchCountType)

        query.block()

        this.queryModel = query
    }

    @CountRequestModelBuilderDsl
    fun setRelativeURL(relativeUrl: MemberEndpoint) {
        // Only the endpoint's url string is kept.
        this.relativeUrl = relativeUrl.url
    }

}
