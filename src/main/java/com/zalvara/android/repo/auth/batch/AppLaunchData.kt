/*
 * Eight launch-batch results are grouped here, each in its own GenericData, so every part can be
 * checked and read on its own. It is the batch half of LaunchBatchResponse, which launchBatch
 * returns inside Resource and GenericData.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.network.models.dashboard.response.NotificationData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.kmm.core.experiments.data.repository.network.model.ExperimentNetworkResponse
import promotion.data.PromotionalData
import screenshot.settings.ScreenshotSettings

/**
 * Data class field order fixes constructor positions and componentN destructuring, so add fields
 * at the end rather than reorder them.
 */
data class AppLaunchData(
    val memberData: GenericData<List<MemberData>>,
    val appData: GenericData<LastUpdateQuery>,
    val memberships: GenericData<MembershipData>,
    val notifications: GenericData<NotificationData>,
    val viewConfig: GenericData<ViewConfigNetworkModel>,
    val experiments: GenericData<ExperimentNetworkResponse>,
    val promotionalBanner: GenericData<PromotionalData>,
    val screenshot: GenericData<ScreenshotSettings>
)
