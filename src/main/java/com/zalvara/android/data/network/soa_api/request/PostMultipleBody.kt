/*
 * Body for posting several relationships; uses network Metadata, not request MetaData.
 */
package com.zalvara.android.data.network.soa_api.request

import com.zalvara.android.data.network.models.Metadata

data class PostMultipleBody(
    val data: RelationshipPostMultipleData,
    val metadata: Metadata,
    val message: Message
)
