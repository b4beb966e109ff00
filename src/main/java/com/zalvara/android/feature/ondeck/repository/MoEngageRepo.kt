/*
 * Lists the operations the app needs from the MoEngage SDK. These cover initialising it with a
 * key, storing a versioned app key, identifying the member, reporting self-handled campaign shown,
 * clicked and dismissed events, detaching listeners, resetting in-app context and logging out.
 */
package com.zalvara.android.feature.ondeck.repository

import android.app.Application
import com.zalvara.android.feature.ondeck.repository.local.model.MoEngageKey
import app.promo.OnDeckInAppHandler
import ui.events.ClickFilter
import ui.events.ResultListener
import ui.events.SelectionListener
import ui.events.model.CampaignInfo

interface MoEngageRepo {

    fun initMoEngage(application: Application, apiKey: String, tag: String)

    /**
     * Stores the supplied key in preferences. The implementation does so only if it is newer than
     * the stored one.
     */
    fun updateMoEngageKey(update: MoEngageKey)

    fun setMemberLogin(memberLogin : String)

    fun showInAppMessage(inApp : OnDeckInAppHandler)

    fun removeInAppListener(listener : SelectionListener)

    fun showSelfHandledCampaign(data: CampaignInfo)

    fun clickSelfHandledCampaign(data: CampaignInfo)

    fun cancelSelfHandledCampaign(data: CampaignInfo)

    fun removeCampaignListener(listener: ResultListener)

    fun removePushListener(listener: ClickFilter)

    fun resetSession()

    fun logout()

}
