/*
 * Base for activities such as MatchesActivity2, combining connectivity toasts, snackbar and
 * loading-dialog display, field injection and journey tracking. In onCreate it injects
 * dependencies and restores the tracking entry point. onResume registers the connectivity receiver
 * and restores the entry point again, while onPause unregisters the receiver and stores the pause
 * time that setDefaultEntPt later checks against a 40-minute window. Subclasses supply
 * getScreenID, and getPrinoVan combines it with the intent's tab, profile type and extras to build
 * an EventContext, which both startActivityForResult overrides attach to each intent they start.
 * Several getters read getIntent, so onNewIntent replaces the stored intent.
 */
package com.zalvara.android.feature.matches.revamp

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.base.mvp.BaseMvpView
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toAnyMap
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivity
import com.yadavshaadi.android.R

import app.tracking8.EventContext
import app.di4.EntryPointHolder
import app.di4.InjectorHolder
import app.tracking.journey.PrinoVanDispatcher
import app.repo.NotificationRepository
import app.tracking2.TrackerManager

import javax.inject.Inject

open class BaseActivity : FirebasePerformanceBaseActivity(), MatchesScreenInfo, BaseMvpView {

    private val TAG = "BaseActivity"

    /**
     * Holds the most recent snackbar from showSnackBar; the layout-param helpers read and change
     * this instance, so it must be assigned before they run.
     */
    var mSnackbar: Snackbar? = null

    var snack: Snackbar? = null

    /**
     * Only one loading dialog is tracked: showLoading replaces this reference and hideLoading
     * cancels whatever it points to.
     */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Preference key under which onPause stores the pause time; it must match the literal written
     * there, or setDefaultEntPt would never find the value.
     */
    internal var inPause = "pause_time"

    @Inject
    lateinit var repo: NotificationRepository

    @Inject
    lateinit var prinoVanFactory: PrinoVanDispatcher

    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Shows a toast when a connectivity broadcast reports no connectivity, unregistering itself
     * first so the toast appears at most once until onResume registers it again.
     */
    internal var mConnectionDetector: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                try {
                    unregisterReceiver(this)
                } catch (e: IllegalStateException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                Toast.makeText(context, getString(R.string.toast_internet_unavailable), Toast.LENGTH_SHORT).show()
            }
        }
    }

    open fun isNetworkConnected(): Boolean {
        return true
    }

    open fun onError(errorCode: Int) {

    }

    open fun onError(s: String?) {
        showMessage(s)
    }

    /**
     * The toolbar up arrow is routed through onBackPressed, so any back handling a subclass adds,
     * such as the rating sheet in MatchesActivity2, also runs for it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun isNotNull(`object`: Any?): Boolean {
        return `object` != null
    }

    fun goBack() {
        finish()
    }

    fun log(text: String) {
    }

    /**
     * Reads the "caller" int, defaulting to 0, as an ordinal of FRAGMENT_TYPE and returns the type
     * only when it is CONTACT_FILTER; any other value, or a missing intent or extras, gives null.
     */
    protected fun getType(): AppConstants.FRAGMENT_TYPE? {
        if (isNotNull(intent) && isNotNull(intent.extras)) {
            val type = AppConstants.FRAGMENT_TYPE.values()[intent.extras!!.getInt("caller", 0)]
            when (type) {
                AppConstants.FRAGMENT_TYPE.CONTACT_FILTER -> return type
                else -> {}
            }
        }
        return null
    }

    open fun getPrefUtils(): PreferenceUtil {
        return PreferenceUtil.getInstance(this)
    }

    /**
     * Injection runs right after super.onCreate, so subclasses that call getPrinoVan in their own
     * onCreate already have prinoVanFactory; setDefaultEntPt then restores the entry point if a
     * pause time is stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        setDefaultEntPt()
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalvaraUtils.showLog(BaseActivity::class.java.simpleName, "onDestroy()-->")
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    protected fun setStatusBarColorForLollyPop() {
        setStatusBarColorForLollyPop(resources.getColor(`in`.juspay.hypersdk.R.color.colorPrimaryDark))
    }

    protected fun setStatusBarColorForLollyPop(color: Int) {
        // draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // finally change the color
        window.statusBarColor = color
    }

    override fun onResume() {
        super.onResume()

        // Registering Connection Detector
        val intfilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered on each resume and unregistered in onPause, so the receiver is only live
        // while the activity is in the foreground.
        registerReceiver(mConnectionDetector, intfilter)
        // DEVICE_ID is refilled from the stored GAID whenever it is null or equals the literal
        // (case ignored).
        if (AppConstants.DEVICE_ID == null || AppConstants.DEVICE_ID.equals(
                "--|--", true
            )
        ) {
            AppConstants.DEVICE_ID = AppPreferenceHelper.getInstance(applicationContext)
                .gaid
        }
        setDefaultEntPt()
    }

    override fun onPause() {
        super.onPause()
        // The receiver may already have unregistered itself after a no-connectivity broadcast, and
        // unregistering again then throws; the exception is recorded instead of ending the pause.
        try {
            // Unregister connection Detector
            unregisterReceiver(mConnectionDetector)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Stores the pause moment for setDefaultEntPt, which compares it with the time of the next
        // create or resume.
        PreferenceUtil.getInstance(this).setPreference(
            "pause_time",
            System.currentTimeMillis()
        )
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getTabID, getProfileType, getExtras and getPrinoVan read
        // the new extras rather than those the activity was first started with.
        setIntent(intent)
    }

    /**
     * Restores or clears the tracking entry point after a pause. With a stored pause time more
     * than 2,400,000 ms old, for example a pause 45 minutes (2,700,000 ms) ago, the entry point is
     * set to empty and EVTPTVAL removed. Within that window the saved EVTPTVAL, when present,
     * becomes the entry point again. A stored value of 0 or less changes neither.
     */
    protected fun setDefaultEntPt() {
        val now = System.currentTimeMillis()
        if (PreferenceUtil.getInstance(this).hasContainedPreferenceKey(inPause)) {
            val pause =
                PreferenceUtil.getInstance(this).getPreferenceLong(inPause)
            if (pause > 0) {
                // 40 minutes
                if (now - pause > 2400000L) {
                    EntryPointHolder.setEntryPoint("")
                    PreferenceUtil.getInstance(this@BaseActivity)
                        .removePreferences(AppConstants.EVTPTVAL)
                } else {
                    if (PreferenceUtil.getInstance(this@BaseActivity)
                            .hasContainedPreferenceKey(AppConstants.EVTPTVAL)
                    ) {
                        EntryPointHolder.setEntryPoint(
                            PreferenceUtil.getInstance(this@BaseActivity)
                                .getPreference(AppConstants.EVTPTVAL)
                        )
                    }
                }
            }
            // The pause time is removed after use, so when onCreate and onResume both call this
            // during one start, only the first call acts.
            PreferenceUtil.getInstance(this@BaseActivity).removePreferences(inPause)
        }
    }

    /**
     * Throws instead of returning null, so callers check mSnackbar first.
     */
    private fun getSnackbarLayoutParams(): ViewGroup.LayoutParams? {
        if (mSnackbar != null) {
            return mSnackbar!!.view.layoutParams
        } else {
            throw NullPointerException("No Snackbar Created")
        }
    }

    private fun setSnackbarLayoutParams(params: ViewGroup.LayoutParams) {
        if (mSnackbar != null) {
            val view = mSnackbar!!.view
            if (view != null) {
                view.layoutParams = params
            }
        }
    }

    /**
     * Pins the current snackbar to the bottom and sets its height to
     * ZalvaraUtils.getUndoLayerMargin(). Params that are not FrameLayout.LayoutParams are cast to
     * CoordinatorLayout.LayoutParams.
     */
    private fun setDefaultCalculatedHeightForSnackBar() {
        if (mSnackbar != null) {
            val params = getSnackbarLayoutParams()
            if (params is FrameLayout.LayoutParams) {
                (params as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
            } else {
                (params as CoordinatorLayout.LayoutParams).gravity = Gravity.BOTTOM
            }
            params!!.height = ZalvaraUtils.getUndoLayerMargin()
            setSnackbarLayoutParams(params)
        }
    }

    /**
     * Calls keyboardUp when the part of the root view below the visible window frame exceeds 15%
     * of its height, and keyboardDown otherwise. For a 2000 px root whose visible frame ends at
     * 1200 px, the 800 px gap is over the 300 px threshold, so the keyboard counts as up. The
     * check runs on every global layout pass, so either callback may fire many times in a row.
     */
    fun setKeyboardVisibilityListener(
        rootView: View,
        keyboardUp: () -> Unit,
        keyboardDown: () -> Unit
    ) {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)

            val heightDiff = rootView.rootView.height - r.bottom

            if (heightDiff > rootView.rootView.height * 0.15) {
                keyboardUp.invoke()
            } else {
                keyboardDown.invoke()
            }
        }
    }

    open fun hideKeyboard() {

    }

    open fun showMessage(s: String?) {
        // Null or blank text shows no snackbar.
        if (s != null && !s.isBlank()) {
            showSnackBar(s)
        }
    }

    override fun showMessage(resId: Int) {

    }

    open fun openActivityOnTokenExpire() {

    }

    /**
     * Builds the snackbar on the content view and stores it in mSnackbar before
     * setDefaultCalculatedHeightForSnackBar, which reads that field. The text's parent is
     * stretched to MATCH_PARENT so it fills the height set there.
     */
    private fun showSnackBar(message: String) {
        mSnackbar = Snackbar.make(
            findViewById<View>(android.R.id.content),
            message,
            Snackbar.LENGTH_SHORT
        )
        val snackBarView = mSnackbar!!.view
        val textView =
            snackBarView.findViewById(com.cometchat.pro.R.id.snackbar_text) as TextView

        textView.setTextColor(ContextCompat.getColor(this, `in`.juspay.hypersdk.R.color.white))

        val child = textView.parent as View?

        child!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        setDefaultCalculatedHeightForSnackBar()
        mSnackbar!!.show()


    }

    /**
     * A dialog that is still showing is cancelled before its reference is overwritten, because
     * hideLoading can only cancel the one currently referenced.
     */
    override fun showLoading() {
        if (mProgressDialog?.isShowing == true) {
            mProgressDialog?.cancel()
        }
        mProgressDialog =
            DialogUtils.showLoadingDialog(this)
    }

    override fun hideLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing) {
                mProgressDialog!!.cancel()
            }
        }
    }

    override fun getScreenID(): SCREEN? {
        return null
    }

    /**
     * A missing tab_name becomes an empty string, which valueOf rejects; that exception is
     * recorded to Crashlytics and null returned, so an absent name and an unknown name both give
     * null.
     */
    override fun getTabID(): TAB? {
        return try {
            val tabName = intent?.getStringExtra("tab_name") ?: ""
            TAB.valueOf(tabName)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Same lookup as getTabID but for the profile_type extra, and failures are only printed, not
     * recorded.
     */
    override fun getProfileType(): ProfileTypeConstants? {
        return try {
            val profileType = intent.getStringExtra("profile_type") ?: ""
            ProfileTypeConstants.valueOf(profileType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the EventContext that a previous screen attached to the intent extras through
     * BaseFragment.addPrinoVan.
     */
    private fun getExistingPrinoVan(): EventContext {
        return BaseFragment.extractPrinoVanFromBundle(intent.extras)
    }

    open fun getExtras(): Map<String, Any>? {
        return intent?.extras?.toAnyMap()
    }

    /**
     * Attaches the current EventContext to the outgoing intent so the started activity can read it
     * back in getExistingPrinoVan.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        BaseFragment.addPrinoVan(intent, getPrinoVan())

        super.startActivityForResult(intent, requestCode)
    }

    @SuppressLint("RestrictedApi")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        BaseFragment.addPrinoVan(intent, getPrinoVan())
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * When the subclass gives a screen id, the factory combines the incoming context, profile
     * type, screen, tab and extras. With the base class's null screen id, an empty EventContext is
     * returned and passed to log, which does nothing.
     */
    override fun getPrinoVan(): EventContext {
        return getScreenID()?.let {
            prinoVanFactory.create(
                getExistingPrinoVan(), getProfileType(), it, getTabID(), getExtras()
            )
        } ?: EventContext().also { result ->
            log("result journey: ${getScreenID()} ${getProfileType()} $result")
        }
    }

    companion object {

        /**
         * Runs once when the class is loaded, enabling AppCompat to inflate vector drawables from
         * resources for every subclass.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

}
