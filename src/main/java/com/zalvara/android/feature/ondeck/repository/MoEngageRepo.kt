package com.zalvara.android.feature.ondeck.repository

import android.app.Application
import com.zalvara.android.feature.ondeck.repository.local.model.MoEngageKey
import app.promo.OnDeckInAppHandler

interface MoEngageRepo {

    fun initMoEngage(application: Application, apiKey: String, tag: String)

    /**
     * The implementation keeps the stored key unless the update has a higher version.
     */
    fun updateMoEngageKey(update: MoEngageKey)

    /**
     * Sets the member login as the user identity and attribute.
     */
    fun setMemberLogin(memberLogin : String)

    fun showInAppMessage(inApp : OnDeckInAppHandler)

    fun removeInAppListener(listener : ii.b_2)

    fun showSelfHandledCampaign(data: ji.g_2)

    fun clickSelfHandledCampaign(data: ji.g_2)

    fun cancelSelfHandledCampaign(data: ji.g_2)

    fun removeCampaignListener(listener: ii.a_2)

    fun removePushListener(listener: ii.c_2)

    fun resetSession()

    fun logout()

}
