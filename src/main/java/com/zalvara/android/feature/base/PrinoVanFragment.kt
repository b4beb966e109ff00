/*
 * Base fragment that carries a tracking journey from screen to screen. readJourney rebuilds an
 * EventContext from the fragment's arguments, and getPrinoVan hands it to the injected dispatcher
 * with the screen, profile type, tab and extras. Every startActivity variant then stamps the
 * result onto the outgoing intent through addJourneyExtras. The injected members are lateinit and
 * only filled in onCreate, so building the context or launching before then throws. Subclasses
 * pick a screen by overriding getScreenID; while it returns null, the context stays empty.
 */
package com.zalvara.android.feature.base

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toAnyMap
import com.evvitix.helpers.fragment.BaseFragment
import app.di4.InjectorHolder
import app.tracking8.EventContext
import app.tracking.journey.PrinoVanDispatcher
import app.inject.chat.ZalvaraMeetTracker
import app.payment.launch.PaymentFlowLauncher
import permissions.PermissionHelper
import app.voip.tracking.VoipCallTracker

abstract class PrinoVanFragment<B : ViewDataBinding> : BaseFragment<B>(), MatchesScreenInfo {

    companion object {

        /**
         * Writes the source, location and tab name as extras so the next screen's readJourney can
         * rebuild them. A payment_referral already on the intent is kept, not overwritten. Nothing
         * is written when either argument is null.
         */
        fun addJourneyExtras(intent: Intent?, eventContext: EventContext?) {
            // System actions are left untouched
            if (intent?.action?.startsWith("android") == true) {
                return
            }
            if (eventContext != null && intent != null) {
                intent.putExtra("evt_ref", eventContext.eventSource)
                intent.putExtra("evt_loc", eventContext.eventLocation)
                intent.putExtra("tab_name", eventContext.tab.toString())
                if (!intent.hasExtra("payment_referral")) {
                    intent.putExtra("payment_referral", PaymentUtils.getPaymentReferralModel(eventContext))
                }
            }
        }

        /**
         * Missing keys become empty strings, and the tab falls back to null. For example, a bundle
         * without tab_name makes TAB.valueOf("") throw IllegalArgumentException, which is reported
         * to Crashlytics instead of crashing.
         */
        fun readJourney(bundle: Bundle?): EventContext {
            return EventContext(
                    bundle?.getString("evt_ref") ?: "",
                    bundle?.getString("evt_loc") ?: "",
                    tab = try {
                        TAB.valueOf(bundle?.getString("tab_name") ?: "")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
            )
        }
    }

    lateinit var prinoVanFactory: PrinoVanDispatcher
    lateinit var zalvaraMeetTracker: ZalvaraMeetTracker
    lateinit var meetTrackerVOIP: VoipCallTracker
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    private val permissionHelperLazy: Lazy<PermissionHelper> = lazy {
        PermissionHelper(this)
    }
    val permissionHelper: PermissionHelper by permissionHelperLazy

    private fun initDependencies() {
        prinoVanFactory = InjectorHolder.component().prinoVanFactory()
        zalvaraMeetTracker = InjectorHolder.component().zalvaraMeetTracker()
        meetTrackerVOIP = InjectorHolder.component().meetTrackerVOIP()
        paymentsFlowLauncher = InjectorHolder.component().paymentsFlowLauncher()
    }

    /**
     * Re-read from the arguments on every access, so it always reflects the values this fragment
     * was started with.
     */
    private val existingPrinoVan: EventContext
        get() = readJourney(arguments)

    /**
     * Returns an empty EventContext when no screen ID is set or when the dispatcher returns null,
     * so callers never receive null.
     */
    override fun getPrinoVan(): EventContext {
        val screenID = getScreenID()
        return if (screenID != null) {
            prinoVanFactory.create(
                    existingPrinoVan, getProfileType(), screenID, getTabID(), getExtras()) ?: EventContext()
        } else {
            EventContext()
        }
    }

    /**
     * By default every argument of the fragment goes to the dispatcher as extras; subclasses can
     * narrow or replace this.
     */
    open fun getExtras(): Map<String, Any>? {
        return arguments?.toAnyMap()
    }

    override fun getProfileType(): ProfileTypeConstants? {
        return null
    }

    override fun getScreenID(): SCREEN? {
        return null
    }

    /**
     * Same parsing rule as readJourney: an absent or unknown tab name yields null and is reported.
     */
    override fun getTabID(): TAB? {
        return try {
            val tabName = arguments?.getString("tab_name") ?: ""
            TAB.valueOf(tabName)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before getPrinoVan or any launch reads the injected members.
        initDependencies()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The panel is sent as its enum ordinal, so reordering PANEL_ITEMS changes which panel a
     * receiver opens. requireContext throws if the fragment is not attached.
     */
    open fun sentSignalToOpenSelectedPanel(launchPanel: AppConstants.PANEL_ITEMS) {
        val intent = Intent("launch_panel")
        intent.putExtra("tab", launchPanel.ordinal)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Every launch, through any of these overloads, carries this screen's journey. Intents with an
     * android action pass through unchanged.
     */
    override fun startActivity(intent: Intent) {
        addJourneyExtras(intent, getPrinoVan())
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        addJourneyExtras(intent, getPrinoVan())
        super.startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        addJourneyExtras(intent, getPrinoVan())
        super.startActivityForResult(intent, requestCode, options)
    }
}
