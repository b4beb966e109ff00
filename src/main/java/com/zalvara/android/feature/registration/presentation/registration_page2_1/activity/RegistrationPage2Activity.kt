/*
 * Hosts the second registration stage: three step fragments and a dead-end fragment share one
 * container, and a step bar marks the current step. onCreate injects dependencies, seeds
 * registration metadata, sends Start to the Page2ViewModel and starts a connector that feeds
 * readiness states into renderState and one-off statuses into onEvent. Step bar and fragment
 * callbacks become Reg2Navigation actions on the view model. A submitted profile either logs in
 * and opens the main screen or takes the review path. Until submission, onStop stashes the session
 * preferences in memory and wipes them, onStart writes them back, and onDestroy wipes them for
 * good.
 */
package com.zalvara.android.feature.registration.presentation.registration_page2_1.activity

import member.session.AccessTokenProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.AuthRepository
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.registration.presentation.registration_page2_1.fragment.RegistrationPage2_1Fragment
import com.zalvara.android.feature.registration.presentation.registration_page2_2.fragment.RegistrationPage2_2Fragment
import com.zalvara.android.feature.registration.presentation.registration_page2_3.fragment.RegistrationPage2_3Fragment
import com.zalvara.android.feature.registration.presentation.rog_dead_end_fragment.fragment.RogDeadEndFragmentFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.AppsFlyerAnalytics
import com.zalvara.android.utils.tracking.FacebookAnalytics
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.data.model.MetaData
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.yadavshaadi.android.R
import app.coroutines.AppCoroutineDispatchers2
import app.auth3.AuthSession
import databinding.ActivityRegistrationPage2Binding
import dialogs.LabelUtil
import app.experiments.di.ExperimentStore
import app.advsearch.flow.FlowViewCallbacks
import app.di4.InjectorHolder
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.memberlist.MemberListRefresher
import app.registration.navigation.Page2ViewModel
import app.registration.navigation.Reg2Navigation
import app.registration.navigation.Reg2Readiness
import app.registration.navigation.Reg2Status
import regevents.ActivityEventListener
import host.RegistrationHostListener
import reghost.RegistrationSessionListener
import registration.RegInputDataHolder
import app.elratix.RegPhotoUploadNavigator
import regsession.RegistrationSessionHelper
import app.experiment.ExperimentProvider as CreateRegSession2
import app.tracking8.AppSession
import app.viewmodel3.ViewModelFactory

class RegistrationPage2Activity : FirebasePerformanceBaseActivityDatabinding<ActivityRegistrationPage2Binding>(),
    RegistrationHostListener,
    RegistrationSessionListener,
    FlowViewCallbacks<Reg2Readiness, Reg2Status>,
    ActivityEventListener {

    /**
     * Resolved through the base class's getBinding on every access.
     */
    private val binding: ActivityRegistrationPage2Binding get() = getBinding()

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var regSessionHelper: RegistrationSessionHelper

    @Inject
    lateinit var dispatchers: AppCoroutineDispatchers2

    /**
     * Set only by onRegistrationSubmitted; while false, onStop and onDestroy wipe the stored
     * session preferences.
     */
    private var isRegistrationComplete = false

    @Inject
    lateinit var regPhotoActivityIntentSelector: RegPhotoUploadNavigator

    @Inject
    lateinit var regCredential: AuthSession

    @Inject
    lateinit var accessTokenProvider: AccessTokenProvider

    @Inject
    lateinit var authRepo: AuthRepository

    @Inject
    lateinit var viewModelProvider: Provider<Page2ViewModel>

    @Inject
    lateinit var regInputDataHolder: RegInputDataHolder

    @Inject
    lateinit var createRegSession: CreateRegSession2

    @Inject
    lateinit var experimentStore: ExperimentStore

    @Inject
    lateinit var updateABInRegLoggerFlow: MemberListRefresher

    /**
     * Looked up again on every access instead of being cached.
     */
    private val preferenceUtil: PreferenceUtil
        get() = PreferenceUtil.getInstance(applicationContext)

    /**
     * Class name of the fragment last shown; onBackPressed matches it against the page classes and
     * falls back to default back handling while it is still null.
     */
    private var currentFragmentName: String? = null

    /**
     * Each fragment is created once per activity instance and reused, so hopping back to a page
     * shows the same object again.
     */
    private val page1Fragment = RegistrationPage2_1Fragment()
    private val page2Fragment = RegistrationPage2_2Fragment()
    private val page3Fragment = RegistrationPage2_3Fragment()
    private val rogDeadEndFragment = RogDeadEndFragmentFragment()

    /**
     * Keys mirror the preference keys "abc", "memberlogin" and "reg_logger", plus "family" for the
     * family-detail flag; filled by saveSessionData and emptied by restoreSessionData and
     * onDestroy.
     */
    private val sessionData = mutableMapOf<String, Any?>()
    /**
     * Raised in onStop so that the next onStart restores exactly once.
     */
    private var shouldRestoreSession = false
    /**
     * Lazy so the injected provider is read only after inject runs in onCreate; the factory is
     * called only when ViewModelProvider holds no stored instance for this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() })
            .get(Page2ViewModel::class.java)
    }
    private val connector by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * The dead-end page belongs to no step, so the step bar is hidden rather than advanced.
     */
    private fun hideStepbarAndShowRogFragment() {
        binding.vReg2Stepbar.isVisible = false
        showFragment(rogDeadEndFragment)
    }

    private fun showPage1() {
        binding.vReg2Stepbar.showStep(1)
        showFragment(page1Fragment)
    }

    private fun showPage2() {
        binding.vReg2Stepbar.showStep(2)
        showFragment(page2Fragment)
    }

    private fun showPage3() {
        binding.vReg2Stepbar.showStep(3)
        showFragment(page3Fragment)
    }

    private fun onRegistrationSuccess() {
        AppConstants.elnoLiaStoppageIsForNewUser = true
        openMainActivity()
    }

    private fun navigateToLogin() {
        val intent =
            Intent(applicationContext, NewLoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


    private fun startRegPhotoActivity() {
        val intent = regPhotoActivityIntentSelector.createIntent(this)
        startActivity(intent)
    }

    private fun startConnector() {
        connector.observe(lifecycleScope)
    }

    /**
     * The name is recorded before the transaction, and each call adds a back stack entry named
     * after the fragment class.
     */
    private fun showFragment(fragment: Fragment) {
        currentFragmentName = fragment::class.java.name
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fcv_reg2_host, fragment)
            addToBackStack(currentFragmentName)
            commit()
        }

    }

    // Puts back the values stashed in onStop, once, when the screen becomes visible again
    private fun restoreSessionData() {
        if (!shouldRestoreSession) return
        // The null check guards the cast; a value stashed as null is skipped, so that preference
        // stays cleared.
        if (sessionData.containsKey("abc") && sessionData["abc"] != null) {
            val abc = sessionData["abc"] as String
            PreferenceUtil.getInstance(applicationContext)
                .setPreference("abc", abc)
            preferenceHelper.abcToken = abc
        }

        if (sessionData.containsKey("reg_logger") && sessionData["reg_logger"] != null) {
            val regLogger = sessionData["reg_logger"] as String
            PreferenceUtil.getInstance(applicationContext)
                .setPreference("reg_logger", regLogger)
            preferenceHelper.regLogger = regLogger
        }

        if (sessionData.containsKey("memberlogin") && sessionData["memberlogin"] != null) {
            val logger = sessionData["memberlogin"] as String
            preferenceHelper.memberId = logger
            PreferenceUtil.getInstance(applicationContext)
                .setPreference("memberlogin", logger)
        }

        // The flag is written both as a boolean and as a "1"/"0" string under "fd", the same pair
        // onRegistrationSubmitted writes.
        if (sessionData.containsKey("family") && sessionData["family"] != null) {
            val familyDetail = sessionData["family"] as Boolean
            preferenceUtil.setPreference("showFamilyDtl", familyDetail)
            preferenceUtil.setPreference(
                "fd",
                if (familyDetail) "1" else "0"
            )
        }

        // Resetting keeps a later onStart that follows no onStop from writing stale values.
        shouldRestoreSession = false
        sessionData.clear()
    }

    /**
     * Any of these reads may be null; restoreSessionData skips null entries.
     */
    private fun saveSessionData() {
        sessionData["abc"] = preferenceHelper.abcToken
        sessionData["memberlogin"] = preferenceHelper.memberId
        sessionData["reg_logger"] = preferenceHelper.regLogger
        sessionData["family"] = preferenceUtil.getPreferenceBoolean(
            "showFamilyDtl"
        )
    }

    /**
     * Returns at once when the holder already has metadata, so the existing session is kept.
     */
    private fun createRegistrationSession() {
        if (regInputDataHolder.metaData != null) { return }
        val newSession = createRegSession().sessionId
        val bundle = intent.extras
        val token = bundle?.getString("token")
        // Falls back to bucket B when the store has no bucket for this key.
        val bucket = experimentStore.getBucket("CA000775") ?: ExperimentBucket.B
        val oldMetadata = regInputDataHolder.metaData
        // An incoming "sessionId" extra wins; the newly created session id is used only when that
        // extra is absent.
        val sessionId = bundle?.getString("sessionId") ?: newSession
        val deviceId = AppConstants.DEVICE_ID
        val captchaToken = oldMetadata?.userCaptchaToken
        // The signup type comes from the token: null or blank, such as "" or "  ", gives EMAIL,
        // and any other value gives GOOGLE.
        regInputDataHolder.setMetaData(
            MetaData(
                token,
                AppSession.sessionTag,
                captchaToken,
                bucket,
                sessionId,
                "https://www.reg-portal.example/",
                "NA",
                "",
                if (token == null || token.isBlank()) SignupType.EMAIL else SignupType.GOOGLE,
                deviceId
            )
        )
    }

    private fun setupStepbar() {
        // The activity registers itself in both roles, so the step bar's callbacks land in this
        // class's listener overrides.
        binding.vReg2Stepbar.setStepListener(this)
        binding.vReg2Stepbar.itemClickListener = this
    }

    /**
     * The clear-task flags make the main screen the root of a fresh task; the extras ask it to
     * open on the photo-upload panel in registration mode.
     */
    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal)
        intent.putExtra("isRegFlow", true)
        startActivity(intent)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_registration_page2

    /**
     * closeClicked separates a dismissal caused by the close button from every other dismissal.
     * Close sends Close, then waits 200 ms before finishing. The other button, and any dismissal
     * not caused by close, sends Cancel.
     */
    private fun showCancelConfirmationDialog() {
        val context = binding.vReg2Stepbar.context
        var closeClicked = false
        LabelUtil.showDialog(context, R.style.Theme_Zalvara_AlertDialogBox, { val builder = this
            builder.apply {
                setTitle(R.string.dialog_alert_message_cancel_registration_title)
                setMessage(R.string.dialog_alert_message_cancel_registration)
                setNegativeButton(R.string.dialog_alert_message_cancel_registration_positive_action) { _, _ ->
                    closeClicked = true
                    lifecycleScope.launch {
                        viewModel.handleAction(Reg2Navigation.Close)
                        delay(200)
                        finish()
                    }
                }
                setPositiveButton(R.string.dialog_alert_message_cancel_registration_negative_action) { _, _ ->
                    viewModel.handleAction(Reg2Navigation.Cancel)
                }
                setOnDismissListener {
                    if (!closeClicked) {
                        viewModel.handleAction(Reg2Navigation.Cancel)
                    }
                }
            }
        }, false)
    }

    /**
     * Forwards to AppsFlyer with the application context.
     */
    private fun trackAppsFlyerEvent(eventName: String, params: Map<String, Any>) {
        AppsFlyerAnalytics.trackEvent(applicationContext, eventName, params)
    }

    /**
     * Reports the completed registration to Facebook and mirrors it as an AppsFlyer event, both
     * tagged with the signup screen.
     */
    private fun logFbRegistrationComplete() {
        FacebookAnalytics.logCompletedRegistrationEvent("SIGNUP_SCREEN", this)
        val params = HashMap<String, Any>()
        params["fb_registration_method"] = "SIGNUP_SCREEN"
        trackAppsFlyerEvent("fb_mobile_complete_registration", params)
    }

    /**
     * Sent only for an "orange" status in onRegistrationSubmitted.
     */
    private fun logFbGhold() {
        val bundle = Bundle()
        bundle.putString("profile_state", "ghold")
        FacebookAnalytics.logEvent("Ghold", bundle, this)
    }

    private fun logFbCreated() {
        val bundle = Bundle()
        bundle.putString("profile_state", "created")
        FacebookAnalytics.logEvent("Created", bundle, this)
    }

    private fun trackFirebaseEvent(eventName: String) {
        FirebaseTracking.trackEvent(eventName)
    }

    /**
     * Called from an io coroutine, so it switches to the main dispatcher before starting an
     * activity and finishing this one.
     */
    private suspend fun runAfterRogExperiment() {
        withContext(dispatchers.main) {
            startRegPhotoActivity()
            finish()
        }
    }

    /**
     * Observers attached by earlier attempts are removed first, so a retry leaves one observer
     * that handles each login result once. observe(this) ties that observer to this activity's
     * lifecycle.
     */
    private fun fetchAuthCredentialsAndLogin() {
        val authCredentials = buildAuthCredentials()
        authRepo.saveCredentials(authCredentials)
        AppConstants.IS_FROM_REG = true
        authRepo.getLoginState().removeObservers(this)
        authRepo.getLoginState().observe(this) { resource ->
            handleLoginResource(resource)
        }
    }

    /**
     * A null resource is ignored. SUCCESS clears the registration flag and opens the main screen.
     * UNSUCCESSFUL and ERROR both show a snackbar whose RETRY action runs the whole login again.
     * Other statuses do nothing.
     */
    private fun handleLoginResource(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    AppConstants.IS_FROM_REG = false
                    onRegistrationSuccess()
                }

                Status.UNSUCCESSFUL -> {
                    showSnackbar(
                        binding.vReg2Stepbar,
                        "Login Unsuccessfull. Please try again.",
                        "RETRY",
                        true
                    ) {
                        retryLogin(it)
                    }
                }

                Status.ERROR -> {
                    showSnackbar(
                        binding.vReg2Stepbar,
                        "Login Unsuccessfull. Please try again.",
                        "RETRY",
                        true
                    ) {
                        retryLogin(it)
                    }
                }

                else -> {}
            }
        }
    }

    private fun retryLogin(view: View) {
        fetchAuthCredentialsAndLogin()
    }

    /**
     * Clears the session values in both the helper and PreferenceUtil; saveSessionData and
     * restoreSessionData move the same values in and out of memory.
     */
    private fun clearPreferences() {
        preferenceHelper.abcToken = null
        preferenceHelper.memberId = null
        preferenceHelper.regLogger = null
        PreferenceUtil.getInstance(applicationContext)
            .setPreference("reg_logger", null)
        PreferenceUtil.getInstance(applicationContext)
            .setPreference("abc", null)
        preferenceUtil.setPreference("showFamilyDtl", null)
        preferenceUtil.setPreference("fd", null)
    }

    /**
     * The access token fills the first and third fields; a missing token or member login becomes
     * an empty string.
     */
    private fun buildAuthCredentials() =
        AuthCredentials(
            accessTokenProvider.accessToken.orEmpty(),
            regCredential.memberLogin ?: "",
            accessTokenProvider.accessToken.orEmpty()
        )

    /**
     * NotReady shows the loading overlay. OnReady hides it and shows the page for its landing; any
     * other landing leaves the current fragment in place.
     */
    override fun renderState(state: Reg2Readiness) {
        when (state) {
            Reg2Readiness.NotReady -> binding.layoutLoading.isVisible = true
            is Reg2Readiness.OnReady -> {
                binding.layoutLoading.isVisible = false
                when (state.landing) {
                    Reg2Landing.Page1 -> showPage1()
                    Reg2Landing.Page2 -> showPage2()
                    Reg2Landing.Page3 -> showPage3()
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * The event name is lowercased with the default locale and sent as the "registration"
     * parameter to both trackers; a null context throws at the !! check.
     */
    fun trackRegistrationEvent(context: Context?, eventValue: String) {
        val params = HashMap<String, String>()
        params["registration"] = eventValue.lowercase(Locale.getDefault())
        AppsFlyerAnalytics.trackEvent(context!!, eventValue, params)
        val fbParams = Bundle()
        fbParams.putString("registration", eventValue.lowercase(Locale.getDefault()))
        FacebookAnalytics.logEvent(eventValue, fbParams, context)
    }

    /**
     * Marks registration complete first, so onStop and onDestroy stop wiping preferences, then
     * stores the member login under two keys and in the helper.
     */
    override fun onRegistrationSubmitted(
        isROG: String,
        nextPage: String,
        status: String,
        regLogger: String,
        memberlogin: String,
        showFamilyDetail: Boolean,
    ) {
        isRegistrationComplete = true

        preferenceUtil.setPreference(
            "logger_memberlogin",
            memberlogin
        )
        preferenceUtil.setPreference("memberlogin", memberlogin)
        preferenceHelper.memberId = memberlogin

        preferenceUtil.setPreference("showFamilyDtl", showFamilyDetail)
        preferenceUtil.setPreference(
            "fd",
            if (showFamilyDetail) "1" else "0"
        )

        // True for an empty status or "green" in any case: "GREEN" gives true, "orange" or "red"
        // gives false.
        val abcAvailable = status.isEmpty() || status.lowercase() == "green"

        // On this path the stored reg logger is dropped, creation events are logged and the login
        // flow starts, and that flow ends in the main screen.
        if (abcAvailable) {
            preferenceUtil.setPreference("reg_logger", null)
            trackFirebaseEvent("reg_profile_created_via_appsflyer")
            logFbCreated()
            logFbRegistrationComplete()
            trackRegistrationEvent(applicationContext, "Created")
            fetchAuthCredentialsAndLogin()
            AppConstants.rogFlow = false
        } else {
            AppConstants.rogFlow = true
            preferenceHelper.abcToken = null
            PreferenceUtil.getInstance(applicationContext)
                .setPreference("abc", null)
            preferenceHelper.regLogger = regLogger
            preferenceUtil.setPreference("reg_logger", regLogger)

            trackFirebaseEvent("reg_profile_in_rog")
            trackFirebaseEvent("reg_profile_in_rog_via_appsflyer")

            if ("orange" == status.lowercase()) {
                logFbGhold()
            }

            // Only a "red" status with exactly "stop-page/block-page" as the next page shows the
            // dead end. Every other non-green case refreshes the lists on the io dispatcher, then
            // opens photo upload.
            if ("red" == status.lowercase() && nextPage == "stop-page/block-page") {
                hideStepbarAndShowRogFragment()
            } else {
                lifecycleScope.launch(dispatchers.io) {
                    updateABInRegLoggerFlow.refreshLists()
                    runAfterRogExperiment()
                }
            }
        }
    }

    override fun onPage3Requested() {
        viewModel.handleAction(Reg2Navigation.Hop(Reg2Landing.Page3))
    }

    override fun navigateToLanding(landing: Reg2Landing) {
        viewModel.handleAction(Reg2Navigation.Back)
    }

    override fun onPage2Requested() {
        viewModel.handleAction(Reg2Navigation.Hop(Reg2Landing.Page2))
    }

    override fun onPage1Requested() {
        viewModel.handleAction(Reg2Navigation.Hop(Reg2Landing.Page1))
    }

    /**
     * On the three step pages, back is handed to the view model as Exit. On the dead end it goes
     * to login with a cleared task. With any other name, or none, the default handling runs.
     */
    override fun onBackPressed() {
        when (currentFragmentName) {
            page1Fragment::class.java.name -> viewModel.handleAction(Reg2Navigation.Exit)

            page2Fragment::class.java.name -> viewModel.handleAction(Reg2Navigation.Exit)

            page3Fragment::class.java.name -> viewModel.handleAction(Reg2Navigation.Exit)

            rogDeadEndFragment::class.java.name -> {
                navigateToLogin()
                finish()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Injection must come first: createRegistrationSession and the lazy view model both read
     * injected fields. Start is sent before the connector begins observing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        createRegistrationSession()
        setupStepbar()
        viewModel.handleAction(Reg2Navigation.Start())
        startConnector()
    }

    /**
     * The session preferences are wiped only when no profile was submitted; the in-memory stash is
     * always dropped.
     */
    override fun onDestroy() {
        if (!isRegistrationComplete) {
            clearPreferences()
        }
        sessionData.clear()
        super.onDestroy()
    }

    /**
     * Restores before super.onStart, so fragments started during that call already see the values.
     */
    override fun onStart() {
        restoreSessionData()
        super.onStart()
    }

    // Until registration completes, the session values are kept only in memory while the screen is stopped
    override fun onStop() {
        if (!isRegistrationComplete) {
            saveSessionData()
            clearPreferences()
            shouldRestoreSession = true
        }
        super.onStop()
    }

    /**
     * A Loading status opens the cancel confirmation dialog and sends Retry; every other status is
     * ignored.
     */
    override fun onEvent(event: Reg2Status) {
        when (event) {
            Reg2Status.Loading -> {
                showCancelConfirmationDialog()
                viewModel.handleAction(Reg2Navigation.Retry)
            }

            else -> {}
        }

    }
}
