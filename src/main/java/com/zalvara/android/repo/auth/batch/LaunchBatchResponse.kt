/*
 * Pairs the updateLogin auth result with the AppLaunchData batch from launchBatch.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.soa_api.base.GenericData

data class LaunchBatchResponse(
    val updateLogin: GenericData<AuthData>,
    val batch: AppLaunchData
)
