/*
 * Base fragment that passes loading, error, message, keyboard and network calls to its host
 * BaseActivity. The host is stored in onAttach and cleared in onDetach, so these calls do nothing,
 * or return false, while no such host is attached. It also carries an event journey (EventContext)
 * under the keys evt_ref, evt_loc and tab_name, which the companion writes to and reads from
 * intents and bundles. getPrinoVan builds the current journey from the arguments plus screen, tab,
 * profile type and extras through the injected dispatcher, and every startActivity or
 * startActivityForResult override puts it on the outgoing intent. Injection runs in onCreate, so
 * prinoVan and the trackers work only after that; onViewCreated then hands the view to setUp.
 */
package com.zalvara.android.feature.matches

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.base.mvp.BaseMvpView
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toAnyMap
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragment
import app.home.main.MainScreenBase
import app.di4.InjectorHolder
import app.tracking.journey.PrinoVanDispatcher
import app.inject.chat.ZalvaraMeetTracker
import permissions.PermissionHelper
import app.tracking8.EventContext
import app.voip.tracking.VoipCallTracker
import javax.inject.Inject

abstract class BaseFragment : FirebasePerformanceBaseFragment(), BaseMvpView, MatchesScreenInfo {

    companion object {

        /**
         * Writes the journey's source, location and tab name into the intent, and adds a payment
         * referral only when the intent has none yet, so one set by the caller is kept. A null
         * intent or null journey writes nothing. For example, an intent with action
         * "android.intent.action.VIEW" returns early with no extras added.
         */
        @JvmStatic
        fun addPrinoVan(intent: Intent?, prinoVan: EventContext?) {
            // System intents ("android..." actions) are left untouched
            var filter = false
            if (intent != null) {
                val action = intent.getAction()
                if (action != null)
                    filter = action.startsWith("android")
            }

            if (filter)
                return

            if (prinoVan != null && intent != null) {
                intent.putExtra("evt_ref", prinoVan.eventSource)
                intent.putExtra("evt_loc", prinoVan.eventLocation)
                intent.putExtra("tab_name", prinoVan.tab.toString())
                if (!intent.hasExtra("payment_referral")) {
                    intent.putExtra("payment_referral", PaymentUtils.getPaymentReferralModel(prinoVan))
                }
            }
        }

        @JvmStatic
        fun extractPrinoVanFromBundle(bundle: Bundle?): EventContext {
            val eventRef = bundle?.getString("evt_ref", "") ?: ""
            val eventLocation = bundle?.getString("evt_loc", "") ?: ""

            val tab = try {
                TAB.valueOf(bundle?.getString("tab_name", "") ?: "")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

            return EventContext(eventRef, eventLocation, tab = tab)
        }

        /**
         * Writes the same three keys as the intent version, but adds no payment referral and does
         * not skip system actions.
         */
        @JvmStatic
        fun addPrinoVan(bundle: Bundle, prinoVan: EventContext) {
            bundle.putString("evt_ref", prinoVan.eventSource)
            bundle.putString("evt_loc", prinoVan.eventLocation)
            bundle.putString("tab_name", prinoVan.tab.toString())
        }

        /**
         * Writes only into the fragment's existing arguments; no bundle is created, so a fragment
         * without arguments stores nothing.
         */
        fun addPrinoVanToFragment(fragment: Fragment, prinoVan: EventContext) {
            fragment.getArguments()?.putString("evt_ref", prinoVan.eventSource)
            fragment.getArguments()?.putString("evt_loc", prinoVan.eventLocation)
            fragment.getArguments()?.putString("tab_name", prinoVan.tab.toString())
        }

    }

    /**
     * Created on the first showLoading call and reused afterwards; hideLoading cancels it but
     * keeps the reference.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Set only when the attached context is a BaseActivity; every forwarding method checks it for
     * null first.
     */
    private var mActivity: BaseActivity? = null

    /**
     * Created on first use; onRequestPermissionsResult sends every permission result to it.
     */
    val permissionHelper by lazy {
        PermissionHelper(this)
    }
    /**
     * Holds the last popup from showAlertPopup so canShowErrorDialog can tell whether it is still
     * on screen.
     */
    private var errorDialog: AlertDialog? = null

    open fun getTAG(): String {
        return "BASEFRAGMENT"
    }

    // Logging is disabled; only the tag is resolved
    fun log(s: String) {
        getTAG()
    }

    /**
     * Clearing the host here means the fragment keeps no reference to the activity after
     * detaching, and later forwarding calls do nothing.
     */
    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }


    open fun openActivityOnTokenExpire() {
        mActivity?.openActivityOnTokenExpire()
    }

    open fun onError(errorCode: Int) {
        if (mActivity != null) {
            mActivity!!.onError(errorCode)
        }
    }


    open fun onError(message: String) {
        if (mActivity != null) {
            mActivity!!.onError(message)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    /**
     * Throws when there is no BaseActivity host: before onAttach, after onDetach, or when the host
     * is another activity type.
     */
    open val prefUtils: PreferenceUtil
        get() {
            if (mActivity != null) {
                return PreferenceUtil.getInstance(mActivity!!)
            } else {
                throw NullPointerException("Context not Initialized")
            }
        }


    /**
     * Cancels only a dialog that is showing; the instance stays for showLoading to reuse.
     */
    override fun hideLoading() {
        if(mProgressDialog != null){
            if(mProgressDialog!!.isShowing)
                mProgressDialog?.cancel()
        }


    }

    /**
     * True when no popup has been shown yet or the last one is no longer showing.
     */
    protected fun canShowErrorDialog(): Boolean {
       return (errorDialog == null || !errorDialog!!.isShowing)
    }


    /**
     * Main screens get a bottom snackbar sized by ZalvaraUtils.getUndoLayerMargin(). Other
     * BaseActivity hosts use their own showMessage, and without an activity nothing is shown.
     */
    open fun showMessage(message: String) {
        if (mActivity != null) {
            if (mActivity is MainScreenBase) {
                showMessageWithPadding(message, mActivity!!)
            } else if (mActivity != null) {
                mActivity!!.showMessage(message)
            }
        }


    }

    /**
     * Anchors to the activity's content view and shows nothing if it is absent; the snackbar text
     * is coloured white.
     */
    private fun showMessageWithPadding(message: String, activity: AppCompatActivity) {
        val view = activity.findViewById<View>(android.R.id.content)
        if (view != null) {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)

            val snackBarView = snackbar.view
            val textView = snackBarView.findViewById<TextView>(com.cometchat.pro.R.id.snackbar_text)
            textView.setTextColor(ContextCompat.getColor(requireContext(), `in`.juspay.hypersdk.R.color.white))

            (textView.parent as View).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            (textView.parent as View).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            val layout = snackbar.view.getLayoutParams()
            // The snackbar's layout params type depends on its parent; either branch sets bottom
            // gravity before the height is applied.
            if (layout is FrameLayout.LayoutParams) {
                val parms = layout as FrameLayout.LayoutParams
                parms.gravity = Gravity.BOTTOM
                parms.setMargins(parms.leftMargin, parms.topMargin, parms.rightMargin, parms.bottomMargin)

            } else {
                val parms = layout as CoordinatorLayout.LayoutParams
                parms.gravity = Gravity.BOTTOM
                parms.setMargins(parms.leftMargin, parms.topMargin, parms.rightMargin, parms.bottomMargin)
            }
            // The snackbar height is replaced by the value from ZalvaraUtils.getUndoLayerMargin().
            layout.height = ZalvaraUtils.getUndoLayerMargin()
            snackbar.view.setLayoutParams(layout)
            snackbar.show()
        }
    }

    /**
     * The string is resolved only for main screens; other hosts receive the resource id itself.
     */
    override fun showMessage(@StringRes resId: Int) {
        if (mActivity != null) {
            if (mActivity is MainScreenBase) {
                var message  = getString(resId)
                showMessageWithPadding(message, mActivity!!)
            } else if (mActivity != null) {
                mActivity!!.showMessage(resId)
            }
        }
    }


    /**
     * Reports no connection while detached, because there is no host to ask.
     */
    open fun isNetworkConnected(): Boolean {
        return if (mActivity != null) {
            mActivity!!.isNetworkConnected()
        } else false

    }

    open fun hideKeyboard() {
        if (mActivity != null) {
            mActivity!!.hideKeyboard()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills the lateinit trackers and prinoVanFactory, so prinoVan must not
        // be read before onCreate.
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Builds a new dialog on each call and replaces the stored reference; the OK button only
     * dismisses it.
     */
    protected fun showAlertPopup(title: String?, msg: String) {
        errorDialog = AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", null)
                .create()
        errorDialog?.show()
    }

    open fun setUp(view: View) {

    }

    inline fun forLollipopAndAbove(lambda: () -> Unit) {
        lambda.invoke()
    }

    /**
     * Only hosts of the revamp BaseActivity type get the listener; other hosts ignore the call.
     * requireActivity throws when detached.
     */
    fun setKeyboardVisibilityListener(rootView: View, keyboardUp: () -> Unit, keyboardDown: () -> Unit) {
        if (requireActivity() is com.zalvara.android.feature.matches.revamp.BaseActivity) {
            (requireActivity() as com.zalvara.android.feature.matches.revamp.BaseActivity)
                .setKeyboardVisibilityListener(rootView, keyboardUp, keyboardDown)
        }
    }

    /**
     * Broadcasts the panel's ordinal under "tab" on the "launch_panel" action, so receivers depend
     * on the order of PANEL_ITEMS entries.
     */
    open fun sentSignalToOpenSelectedPanel(launchPanel: AppConstants.PANEL_ITEMS){
        val intent = Intent("launch_panel")
        intent.putExtra("tab", launchPanel.ordinal)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * requireContext makes this throw when detached; the dialog from DialogUtils is created once
     * and shown again on later calls.
     */
    override fun showLoading() {
        mProgressDialog = mProgressDialog ?: DialogUtils.showLoadingDialog(requireContext())
        mProgressDialog?.show()
    }

    /**
     * setUp runs after the superclass call, so subclasses get the finished view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    /**
     * The null default makes getPrinoVan return an empty EventContext; subclasses return a screen
     * to join the journey.
     */
    override fun getScreenID(): SCREEN? {
        return null
    }

    override fun getTabID(): TAB? {
            return try {
                // Same parsing rule as extractPrinoVanFromBundle: a missing or unknown tab
                // name is reported and yields null.
                TAB.valueOf(this.arguments?.getString("tab_name", "")?:"")
            }catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }

    /**
     * Re-read from the arguments on every access, so later changes to the arguments are seen.
     */
    private val existingPrinoVan: EventContext
        get() {
            return extractPrinoVanFromBundle(arguments)
        }

    override fun getProfileType(): ProfileTypeConstants? {
        return null
    }

    /**
     * With no screen id this returns an empty EventContext and never touches the lateinit factory.
     * Otherwise the journey from the arguments, profile type, screen, tab and extras go to the
     * factory, and a null result also falls back to an empty EventContext.
     */
    override fun getPrinoVan(): EventContext {
            val screenID = getScreenID()
            if (screenID == null)
                return EventContext()
            return prinoVanFactory.create(
                existingPrinoVan,
                getProfileType(),
                screenID,
                tabID,
                getExtras()
            ) ?: EventContext()
        }

    @Inject
    lateinit var meetTrackerVOIP: VoipCallTracker
    @Inject
    lateinit var prinoVanFactory: PrinoVanDispatcher
    @Inject
    lateinit var zalvaraMeetTracker: ZalvaraMeetTracker

    /**
     * All arguments as a map, or null when the fragment has none; subclasses can narrow what the
     * journey receives.
     */
    open fun getExtras(): Map<String, Any>? {
        return arguments?.toAnyMap()
    }

    /**
     * Every launch gets the current event journey attached unless a withPrinoVan overload is
     * called with false.
     */
    override fun startActivity(intent: Intent) {
        addPrinoVan(intent, prinoVan)
        super.startActivity(intent)
    }

    /**
     * Passing false launches the intent exactly as given, without journey extras.
     */
    fun startActivity(intent: Intent, withPrinoVan: Boolean) {
        if(withPrinoVan){
            addPrinoVan(intent, prinoVan)
        }
        super.startActivity(intent)
    }

    /**
     * Same journey attachment as startActivity, so result-based launches carry the journey too.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        addPrinoVan(intent, prinoVan)
        super.startActivityForResult(intent, requestCode)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, withPrinoVan: Boolean) {
        if(withPrinoVan){
            addPrinoVan(intent, prinoVan)
        }
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * Options pass through unchanged; only the intent gets the journey extras.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        addPrinoVan(intent, prinoVan)
        super.startActivityForResult(intent, requestCode, options)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?, withPrinoVan: Boolean) {
        if(withPrinoVan){
            addPrinoVan(intent, prinoVan)
        }
        super.startActivityForResult(intent, requestCode, options)
    }

}
