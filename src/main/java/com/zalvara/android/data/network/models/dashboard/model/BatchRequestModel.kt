package com.zalvara.android.data.network.models.dashboard.model

import com.zalvara.android.repo.auth.batch.IBatchApi

/**
 * A My Zalvara batch request: its sub-requests by name, the names being the parts of the answer
 * (MemberAndAppData).
 */
data class BatchRequestModel(val batchItems: Map<String, IBatchApi.BatchItem>)
