package com.zalvara.android.feature.ondeck.repository

import android.app.Application
import android.content.Context
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.local.model.MoEngageKey
import com.zalvara.android.feature.ondeck.repository.local.model.toJson
import com.zalvara.android.feature.ondeck.repository.local.model.toMoEngageKey
import com.yadavshaadi.android.R
import app.promo.OnDeckInAppHandler
import pf.k_2

class MoEngageRepoImpl(
    private val appPreferenceHelper: IPreferenceHelper,
    private val context: Context
) : MoEngageRepo {

    override fun updateMoEngageKey(update: MoEngageKey) {
        val current = appPreferenceHelper.moEngageAppKey.toMoEngageKey()

        // A key that is missing or cannot be read is always replaced. Otherwise the update must
        // have a strictly higher version, so an equal version is ignored.
        if(current == null || current.version < update.version){
            appPreferenceHelper.moEngageAppKey = update.toJson()
        }
    }

    override fun showSelfHandledCampaign(selfHandledCampaignData: ji.g_2) {
        vh.a_2.b.a().i(context,selfHandledCampaignData)
    }

    override fun clickSelfHandledCampaign(selfHandledCampaignData: ji.g_2) {
        vh.a_2.b.a().l(context,selfHandledCampaignData)
    }

    override fun cancelSelfHandledCampaign(selfHandledCampaignData: ji.g_2) {
        vh.a_2.b.a().n(context,selfHandledCampaignData)
    }

    override fun removeCampaignListener(listener: ii.a_2) {
        vh.a_2.b.a().e(listener)
    }

    companion object{
        /**
         * Returns null when the stored value does not convert to a MoEngageKey.
         */
        fun extractAppKey( preferenceHelper: IPreferenceHelper) : String?{
                return preferenceHelper.moEngageAppKey.toMoEngageKey()?.key
        }
    }

    override fun initMoEngage(application: Application, apiKey: String, tag: String) {
        // The data center and notification icons are fixed here, and none of them can be set by
        // the caller.
        val builder = MoEngage.a_2(application, apiKey)
            .f(DataCenter.DATA_CENTER_2)
            .b(k_2(R.drawable.ic_notification_logo_small, R.drawable.ic_notification_logo_large))

        MoEngage.b.b(builder.a())
    }

    override fun removeInAppListener(listener: ii.b_2) {
        vh.a_2.b.a().p(listener)
    }

    override fun removePushListener(listener: ii.c_2) {
        vh.a_2.b.a().r(listener)
    }

    override fun setMemberLogin(memberLogin: String) {
        // The member login is set as the "uid" attribute and also passed to i, and the same
        // instance then stores a fixed app version attribute.
        val coreInstance = of.a_2.a_5
        coreInstance.m(context, "uid", memberLogin)
        coreInstance.i(context,memberLogin)
        coreInstance.m(context, "android_app_version", 110)
    }

    override fun showInAppMessage(inApp: OnDeckInAppHandler) {
        vh.a_2.b.a().f(context,inApp)
    }

    override fun resetSession() {
        vh.a_2.b.a().s(context)
    }

    override fun logout() {
        nf.a_2.a.c(context)
    }
}
