/*
 * Request body for a relationship post: payload, MetaData and message.
 */
package com.zalvara.android.data.network.soa_api.request

data class PostBody(
    val data: RelationshipPostData,
    val metadata: MetaData,
    val message: Message
)
