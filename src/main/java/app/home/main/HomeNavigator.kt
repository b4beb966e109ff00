package app.home.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.accountsettings.AccountSettingsNavigator
import com.yadavshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.feature.aadhar_verification.IdVerificationActivity
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.number_verification.NewNumberVerificationActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity.IxbeNorActivity

/**
 * Opens the main screen's tabs (in its R.id.frame_container) and the screens reached from home.
 * The tabs need context to be the main screen's activity; the other screens open from any
 * context.
 */
open class HomeNavigator(private val context: Context) {

    /** The tab fragment now in the main screen's frame container, or null. */
    fun getCurrentFragment(): Fragment? =
        (context as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.frame_container)

    fun openMatchesTab(parentSource: Int, subTab: Int, data: Bundle?) =
        openTab(parentSource, subTab, TAB_MATCHES, data)

    fun openMatchesSubTab(parentSource: Int, subTab: Int, data: Bundle?) =
        openMatchesTab(parentSource, subTab, data)

    fun openInboxTab(parentSource: Int, subTab: Int, data: Bundle?) =
        openTab(parentSource, subTab, TAB_INVITATIONS, data)

    fun openDorvaNiaTab(parentSource: Int, subTab: Int) =
        openTab(parentSource, subTab, TAB_MENU, null)

    fun openPremiumTab(parentSource: Int, subTab: Int) =
        openTab(parentSource, subTab, TAB_PREMIUM, null)

    /**
     * Puts a new tab fragment into the frame container: subTab goes in as tab_index, data as
     * "data", parentSource as "parent_source". Nothing happens outside a FragmentActivity.
     */
    private fun openTab(parentSource: Int, subTab: Int, tab: Int, data: Bundle?) {
        val activity = context as? FragmentActivity ?: return
        val fragment = MainTabFragmentFactory.createTabFragment(subTab, tab, false)
        fragment.arguments?.let { args ->
            args.putInt("parent_source", parentSource)
            if (data != null) {
                args.putBundle("data", data)
            }
        }
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
            .commitAllowingStateLoss()
    }

    /** The partner preference screen; isRegFlow tells it it is part of registration. */
    fun openPartnerPreferences(isRegFlow: Boolean) {
        val intent = Intent(context, IxbeNorActivity::class.java)
        intent.putExtra("isRegFlow", isRegFlow)
        start(intent)
    }

    /**
     * The filter behind the matches rows' refine info and "Edit" links: the partner preferences
     * they are drawn from.
     */
    fun showFilter(isRegFlow: Boolean) = openPartnerPreferences(isRegFlow)

    /**
     * The partner preference screen as the main screen opens it (also from deep links); the
     * screen reads no extra for the deep-link flag.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openIxbeNor(fromDeeplink: Boolean) {
        start(Intent(context, IxbeNorActivity::class.java))
    }

    /** The contact filter settings, in the screens activity as account settings opens them. */
    fun openContactFilters() {
        val intent = Intent(context, RensaToScreensActivity::class.java)
        intent.putExtra("OPENFRAGMENT", "VIEW")
        intent.putExtra("SCREENNAME", "CONTACTFILTER")
        intent.putExtra("caller", AppConstants.FRAGMENT_TYPE.CONTACT_FILTER.ordinal)
        start(intent)
    }

    /**
     * The account settings screen. Every caller passes false for the flag, and the screen reads
     * no extra for it, so it changes nothing here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openAccountSettings(fromDeeplink: Boolean) {
        start(AccountSettingsNavigator().createIntent(context))
    }

    /** The family details screen, opened from home for a result with requestCode. */
    fun openFamilyDetails(requestCode: Int) {
        val intent = Intent(context, FamilyDetailsPage1Activity::class.java)
        intent.putExtra("isFromMain", true)
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            start(intent)
        }
    }

    /**
     * Brings the member back to the main screen from activity (single top, so a main screen in
     * front is reused); clearTop also closes the screens above a running one.
     */
    fun navigateHome(activity: Activity, clearTop: Boolean) {
        val intent = Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    fun launchIdVerification() {
        start(Intent(context, IdVerificationActivity::class.java))
    }

    /** The member's photos screen, with where it was opened from (event reference and location). */
    fun launchPhotoUpload(fromRegistration: Boolean, eventRef: String?, eventLocation: String?) {
        val intent = Intent(context, MemberPhotoActivity::class.java)
        intent.putExtra("IS_REGISTRATION", fromRegistration)
        if (!eventRef.isNullOrEmpty()) intent.putExtra("evt_ref", eventRef)
        if (!eventLocation.isNullOrEmpty()) intent.putExtra("evt_loc", eventLocation)
        start(intent)
    }

    /** The horoscope panel, through the home screen's "launch_panel" broadcast (data rides along). */
    fun launchAstroDetails(data: Bundle?) {
        val intent = Intent("launch_panel")
        data?.let { intent.putExtras(it) }
        intent.putExtra("tab", AppConstants.PANEL_ITEMS.ASTRO_DETAILS.ordinal)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /** Number verification with the given reg type; from an activity its result comes back (request 201, as the panel's). */
    fun launchMobileVerification(regType: Int) {
        val intent = Intent(context, NewNumberVerificationActivity::class.java)
        intent.putExtra("number_verification_reg_type", regType)
        if (context is Activity) context.startActivityForResult(intent, 201) else start(intent)
    }

    private fun start(intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private companion object {
        // MainTabFragmentFactory's tab numbers.
        const val TAB_MENU = 0
        const val TAB_MATCHES = 1
        const val TAB_INVITATIONS = 2
        const val TAB_PREMIUM = 4
    }
}
