package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.ViewContactSOA.UserContactsRespdata
import com.zalvara.android.data.network.models.dashboard.response.AadharConsentData
import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.network.models.dashboard.response.NotificationData
import com.zalvara.android.data.network.models.dashboard.response.ScreeningData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.setting.draft.ConnectDraftList
import com.zalvara.android.feature.setting.draft.DraftSetting
import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel
import com.zalvara.android.repo.member.data.MemberData
import screenshot.settings.ScreenshotSettings

/**
 * Result of fetchDorvaNiaBatchApi1, with one GenericData per batch part. It shares appData,
 * memberData, memberships, notifications, viewConfig and screenshot types with AppLaunchData, so
 * type changes there affect both. The trailing comma lets a field be appended without editing the
 * previous line.
 */
data class MemberAndAppData(

        val appData: GenericData<LastUpdateQuery>,
        val memberData: GenericData<List<MemberData>>,
        val draftSettings: GenericData<DraftSetting>,
        val connectDraftList: GenericData<ConnectDraftList>,
        val memberContact: GenericData<UserContactsRespdata>,
        val consents: GenericData<AadharConsentData>,
        val memberships: GenericData<MembershipData>,
        val notifications: GenericData<NotificationData>,
        val screening:GenericData<List<ScreeningData>>,
        val viewConfig: GenericData<ViewConfigNetworkModel>,
        val screenshot: GenericData<ScreenshotSettings>,
)
