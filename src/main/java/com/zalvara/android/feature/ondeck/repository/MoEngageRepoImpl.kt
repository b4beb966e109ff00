/*
 * Implements the MoEngage operations by delegating to the SDK singletons, passing the injected
 * context where a call needs one. The app key is kept as JSON in preferences and replaced only by
 * a higher version. extractAppKey reads that stored key back without an instance. Initialisation
 * must run before the helper calls reach an initialised SDK instance.
 */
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
import com.moengage.core.MoECoreHelper
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.NotificationConfig
import com.moengage.inapp.MoEInAppHelper
import ui.events.ClickFilter
import ui.events.ResultListener
import ui.events.SelectionListener
import ui.events.model.CampaignInfo

class MoEngageRepoImpl @javax.inject.Inject constructor(
    private val appPreferenceHelper: IPreferenceHelper,
    private val context: Context
) : MoEngageRepo {

    override fun updateMoEngageKey(update: MoEngageKey) {
        // A missing or unparseable stored value comes back as null here, which lets any update
        // win.
        val current = appPreferenceHelper.moEngageAppKey.toMoEngageKey()

        // Replacement needs a strictly higher version. With version 3 stored, an update of version
        // 3 is ignored and one of version 4 is written. Equal versions never overwrite.
        if(current == null || current.version < update.version){
            appPreferenceHelper.moEngageAppKey = update.toJson()
        }
    }

    /**
     * The shown, clicked and dismissed methods report the user's action on a campaign the app
     * renders itself back to the SDK.
     */
    override fun showSelfHandledCampaign(selfHandledCampaignData: CampaignInfo) {
        MoEInAppHelper.getInstance().selfHandledShown(context,selfHandledCampaignData)
    }

    override fun clickSelfHandledCampaign(selfHandledCampaignData: CampaignInfo) {
        MoEInAppHelper.getInstance().selfHandledClicked(context,selfHandledCampaignData)
    }

    override fun cancelSelfHandledCampaign(selfHandledCampaignData: CampaignInfo) {
        MoEInAppHelper.getInstance().selfHandledDismissed(context,selfHandledCampaignData)
    }

    override fun removeCampaignListener(listener: ResultListener) {
        MoEInAppHelper.getInstance().removeSelfHandledListener(listener)
    }

    companion object{
        /**
         * Static so startup code can read the key before any repository instance exists. It
         * returns null when nothing parseable is stored.
         */
        fun extractAppKey( preferenceHelper: IPreferenceHelper) : String?{
                return preferenceHelper.moEngageAppKey.toMoEngageKey()?.key
        }
    }

    override fun initMoEngage(application: Application, apiKey: String, tag: String) {
        // Sets a fixed data center and the small and large notification icons before building the
        // config.
        val builder = MoEngage.Builder(application, apiKey)
            .setDataCenter(DataCenter.DATA_CENTER_2)
            .configureNotificationMetaData(NotificationConfig(R.drawable.ic_notification_logo_small, R.drawable.ic_notification_logo_large))

        // Registers the built configuration as the SDK's default instance, which the helper
        // singletons used in this class then act on.
        MoEngage.initialiseDefaultInstance(builder.build())
    }

    override fun removeInAppListener(listener: SelectionListener) {
        MoEInAppHelper.getInstance().removeInAppLifeCycleListener(listener)
    }

    override fun removePushListener(listener: ClickFilter) {
        MoEInAppHelper.getInstance().removeClickActionListener(listener)
    }

    override fun setMemberLogin(memberLogin: String) {
        // The member login is set as the "uid" attribute and also set as the unique id, and the same
        // instance then stores a fixed app version attribute.
        val coreInstance = MoEAnalyticsHelper.INSTANCE
        coreInstance.setUserAttribute(context, "uid", memberLogin)
        coreInstance.setUniqueId(context,memberLogin)
        coreInstance.setUserAttribute(context, "android_app_version", 110)
    }

    override fun showInAppMessage(inApp: OnDeckInAppHandler) {
        // Asks the SDK for a self-handled in-app campaign. The handler passed in receives the
        // result.
        MoEInAppHelper.getInstance().getSelfHandledInApp(context,inApp)
    }

    override fun resetSession() {
        // Clears the SDK's in-app context for the current session.
        MoEInAppHelper.getInstance().resetInAppContext(context)
    }

    override fun logout() {
        // Logs the current user out of MoEngage through the core helper.
        MoECoreHelper.INSTANCE.logoutUser(context)
    }
}
