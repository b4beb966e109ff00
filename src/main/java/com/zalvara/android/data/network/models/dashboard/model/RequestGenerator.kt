package com.zalvara.android.data.network.models.dashboard.model

import android.content.res.Resources
import com.zalvara.android.repo.auth.batch.BatchRequests

/**
 * Builds the My Zalvara batch request for a member login: one sub-request per part of
 * MemberAndAppData, each under that part's name.
 */
object RequestGenerator {

    /** Every part, the notification counts included. */
    @JvmStatic
    fun generateDorvaNiaRequest(memberLogin: String): BatchRequestModel =
        BatchRequestModel(
            baseItems(memberLogin) + ("notifications" to BatchRequests.Notifications(memberLogin))
        )

    /** Every part but the notification counts. */
    @JvmStatic
    fun generateDorvaNiaRequestWithoutCount(memberLogin: String): BatchRequestModel =
        BatchRequestModel(baseItems(memberLogin))

    private fun baseItems(memberLogin: String) = mapOf(
        "appData" to BatchRequests.AppData(memberLogin, Resources.getSystem().displayMetrics.density.toInt()),
        "memberData" to BatchRequests.SelfProfileData(memberLogin),
        "draftSettings" to BatchRequests.DraftData(memberLogin),
        "connectDraftList" to BatchRequests.DraftListData(memberLogin),
        "memberContact" to BatchRequests.MemberContact(memberLogin),
        "consents" to BatchRequests.Consents(memberLogin),
        "memberships" to BatchRequests.Memberships(memberLogin),
        "screening" to BatchRequests.Screening(memberLogin),
        "viewConfig" to BatchRequests.ViewConfig(memberLogin),
        "screenshot" to BatchRequests.ScreenshotData(memberLogin)
    )
}
