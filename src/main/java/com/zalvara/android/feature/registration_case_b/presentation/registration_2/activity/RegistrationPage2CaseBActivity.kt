/*
 * Hosts the second registration step, in which a view model decides which of three page fragments
 * is shown (renderState) and whether the step was accepted or rejected (onEvent), while the
 * fragments call submit and navigateToLanding through the host interfaces. submit writes the new
 * member's identifiers to preferences and splits on profile status: a green or empty status logs
 * the member in and then advances a page, while other statuses take the ROG path. When the view
 * model later reports Accepted, the activity leaves for a follow-up screen chosen from experiment
 * buckets and the member's nationality. Until submit runs, onStop copies the session tokens into
 * savedState and clears them from preferences, onStart writes them back, and onSaveInstanceState
 * carries them in a Bundle across process death.
 */
package com.zalvara.android.feature.registration_case_b.presentation.registration_2.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.AuthRepository
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.reg_blue_tick.presentation.activity.RegistrationPageBlueTickRat
import com.zalvara.android.feature.registration.presentation.registration_page2_1.fragment.RegistrationPage2_1Fragment
import com.zalvara.android.feature.registration.presentation.rog_dead_end_fragment.fragment.RogDeadEndFragmentFragment
import com.zalvara.android.feature.registration_case_b.presentation.registration_page2_2.fragment.RegistrationPage2_2CaseBFragment
import com.zalvara.android.feature.registration_case_b.presentation.registration_page2_3.fragment.RegistrationPage2_3CaseBFragment
import com.zalvara.android.feature.rog.rog_overview.LoadMireLixActivity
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
import databinding.RegistrationPage2CaseBBinding
import dialogs.LabelUtil
import app.experiments.di.ExperimentStore
import app.advsearch.flow.FlowViewCallbacks
import com.zalvara.android.feature.registration_case_b.presentation.registration_2.ICanNavigateToReg3CaseB
import host.RegistrationHostListener
import app.di4.InjectorHolder
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.memberlist.MemberListRefresher
import profilesync.ProfileSyncPreferences
import registration.RegInputDataHolder
import registration.events.FormEvent
import registration.events.Navigation
import registration.RegistrationViewModel
import registration.events.Result
import app.elratix.RegPhotoUploadNavigator
import app.experiments2.RogSettingsHolder
import app.experiment.ExperimentProvider
import member.session.AccessTokenProvider
import app.tracking8.AppSession
import app.viewmodel3.ViewModelFactory

/**
 * Receives Navigation states and Result events from the view model through FlowViewCallbacks, plus
 * the submit and navigation callbacks that the page fragments use.
 */
class RegistrationPage2CaseBActivity : FirebasePerformanceBaseActivityDatabinding<RegistrationPage2CaseBBinding>(),
    RegistrationHostListener, ICanNavigateToReg3CaseB, FlowViewCallbacks<Navigation, Result> {

    private val binding: RegistrationPage2CaseBBinding get() = getBinding()

    /**
     * Class name of the fragment last passed to showFragment; onBackPressed matches it to turn
     * Back into a Skip event, a trip to login, or the default behaviour.
     */
    private var currentFragmentTag: String? = null

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var experimentSettings: RogSettingsHolder

    @Inject
    lateinit var dispatchers: AppCoroutineDispatchers2

    @Inject
    @field:Named("CA001142")
    lateinit var blueTickRatExperimentFor149: Provider<ExperimentBucket>

    @Inject
    @field:Named("CA001119")
    lateinit var blueTickRatExperimentFor99: Provider<ExperimentBucket>

    @Inject
    @field:Named("CA001134")
    lateinit var mobileVerificationAfterAboutMeRogExperiment: Provider<ExperimentBucket>

    @Inject
    @field:Named("CA001135")
    lateinit var mobileVerificationAfterAboutMeExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var regPhotoActivityIntentSelector: RegPhotoUploadNavigator

    @Inject
    lateinit var regCredential: AuthSession

    @Inject
    lateinit var accessTokenProvider: AccessTokenProvider

    @Inject
    lateinit var authRepo: AuthRepository

    @Inject
    lateinit var viewModelProvider: Provider<RegistrationViewModel>

    @Inject
    lateinit var regInputDataHolder: RegInputDataHolder

    @Inject
    lateinit var createRegSession: ExperimentProvider

    @Inject
    lateinit var experimentStore: ExperimentStore

    @Inject
    lateinit var updateABInRegLoggerFlow: MemberListRefresher

    @Inject
    lateinit var regDataSavedToPref: ProfileSyncPreferences

    /**
     * Each fragment is created once per activity instance, and its class name also serves as its
     * tag and back stack entry name.
     */
    private val page21Fragment = RegistrationPage2_1Fragment()

    private val page22Fragment = RegistrationPage2_2CaseBFragment()

    private val page23Fragment = RegistrationPage2_3CaseBFragment()

    private val rogDeadEndFragment = RogDeadEndFragmentFragment()

    /**
     * ViewModelProvider keeps one RegistrationViewModel per ViewModelStore, so the injected
     * Provider is asked for an instance only when the store has none, and not again after a
     * rotation.
     */
    private val viewModel: RegistrationViewModel by lazy {
        val provide = { viewModelProvider.get() }
        ViewModelProvider(this, ViewModelFactory { provide() as ViewModel }).get(RegistrationViewModel::class.java)
    }

    /**
     * Registers this activity as the callbacks for the view model's flows; collection starts only
     * when startBrivaDor calls observe.
     */
    private val flowVMConnector: FlowVMConnector2<Navigation, Result, FormEvent> by lazy {
        FlowVMConnector2<Navigation, Result, FormEvent>(this, viewModel)
    }

    /**
     * Holds the values keyed abc, memberlogin, reg_logger and family between saveState, a saved
     * Bundle and restoreSavedState.
     */
    private val savedState: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Set by submit; once true, onStop, onDestroy and onSaveInstanceState stop saving and clearing
     * the session preferences.
     */
    private var registrationFinished: Boolean = false

    /**
     * Outcome of submit's status check, read later by onEvent to pick the follow-up screen once
     * Accepted arrives.
     */
    private var isGreenStatus: Boolean = false

    /**
     * Supplied through submit; it is handed the step that advances to the next page, so the caller
     * controls when that step runs.
     */
    private var landingCallback: ((() -> Unit) -> Unit)? = null

    /**
     * True after onStop has cleared the preferences or after a Bundle has been read; onStart then
     * writes savedState back, and onSaveInstanceState skips re-reading preferences that are
     * already cleared.
     */
    private var restoreStateNeeded: Boolean = false

    /**
     * Looks up the PreferenceUtil singleton again on every access.
     */
    private val preferenceUtil get() = PreferenceUtil.getInstance(applicationContext)

    override fun getLayoutId(): Int {
        return R.layout.activity_registration_page2_case_b
    }

    /**
     * On the three form pages Back does not pop the back stack but sends Skip to the view model;
     * on the dead-end page it opens login with a cleared task and closes this screen.
     */
    override fun onBackPressed() {
        when (currentFragmentTag) {
            page21Fragment.javaClass.name ->
                viewModel.dispatch(FormEvent.Skip)

            page22Fragment.javaClass.name ->
                viewModel.dispatch(FormEvent.Skip)

            page23Fragment.javaClass.name ->
                viewModel.dispatch(FormEvent.Skip)

            rogDeadEndFragment.javaClass.name -> {
                navigateToLogin()
                finish()
            }

            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)

        // Only a Bundle written by onSaveInstanceState carries reg2_restore. The family flag is
        // copied only when present, because getBoolean would otherwise turn a missing flag into
        // false.
        if (savedInstanceState?.getBoolean("reg2_restore") == true) {
            savedState["abc"] = savedInstanceState.getString("reg2_abc")
            savedState["memberlogin"] = savedInstanceState.getString("reg2_memberlogin")
            savedState["reg_logger"] = savedInstanceState.getString("reg2_reg_logger")
            if (savedInstanceState.containsKey("reg2_family")) {
                savedState["family"] = savedInstanceState.getBoolean("reg2_family")
            }
            restoreStateNeeded = true
        }

        // Registration metadata is built before the view model receives Start, and collecting its
        // flows starts after that.
        initRegistrationData()
        initPlaceholder()

        viewModel.dispatch(FormEvent.Start())

        startBrivaDor()
    }

    override fun onDestroy() {
        // When the member was never submitted, the partial session is wiped from preferences as
        // the screen goes away.
        if (!registrationFinished) {
            clearSessionData()
        }

        savedState.clear()

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!registrationFinished) {
            // After onStop, preferences are already cleared and savedState holds the real values,
            // so reading preferences again would replace those values with nulls.
            if (!restoreStateNeeded) saveState()
            outState.putBoolean("reg2_restore", true)
            outState.putString("reg2_abc", savedState["abc"] as String?)
            outState.putString("reg2_memberlogin", savedState["memberlogin"] as String?)
            outState.putString("reg2_reg_logger", savedState["reg_logger"] as String?)
            (savedState["family"] as? Boolean)?.let { outState.putBoolean("reg2_family", it) }
        }
    }

    override fun onStart() {
        restoreSavedState()

        // Restores before super.onStart, which also starts the hosted fragments, so those
        // fragments find the session preferences already in place.
        super.onStart()
    }

    override fun onStop() {
        if (!registrationFinished) {
            // Keeps the session tokens out of preferences while the screen is stopped, and marks
            // them for restoring on the next onStart.
            saveState()
            clearSessionData()
            restoreStateNeeded = true
        }

        super.onStop()
    }

    override fun onEvent(event: Result) {
        // Rejected shows the cancel dialog and sends Finish at once, without waiting for the user
        // to answer.
        if (event == Result.Rejected) {
            showCancelRegistrationDialog()

            viewModel.dispatch(FormEvent.Finish)
        } else if (event == Result.Accepted) {
            // Accepted picks the next screen off the main thread. A green status goes to the
            // stoppage flow, and any other status goes to the ROG routing.
            lifecycleScope.launch(dispatchers.io) {
                if (isGreenStatus) {
                    navigateFromStoppage()
                } else {
                    routeAfterRogExperiment()
                }
            }
        }
    }

    override fun renderState(state: Navigation) {
        if (state == Navigation.Loading) {
            binding.layoutLoading.visibility = View.VISIBLE
        } else if (state is Navigation.OnReady) {
            binding.layoutLoading.visibility = View.GONE

            // Landings other than these three leave the current fragment in place and only hide
            // the loading overlay.
            when (state.landing) {
                Reg2Landing.Page1 ->
                    showPage21Fragment()

                Reg2Landing.Page2 ->
                    showPage22Fragment()

                Reg2Landing.Page3 ->
                    showPage23Fragment()

                else -> Unit
            }
        }
    }

    override fun submit(
        isROG: String,
        nextPage: String,
        status: String,
        regLogger: String,
        memberlogin: String,
        init: Boolean,
        navigate: ((() -> Unit) -> Unit)?
    ) {
        // Marked first, so no lifecycle callback from here on saves or wipes the values written
        // below.
        registrationFinished = true

        preferenceUtil.setPreference("logger_memberlogin", memberlogin)
        preferenceUtil.setPreference("memberlogin", memberlogin)

        preferenceHelper.setMemberId(memberlogin)

        // The same family flag is stored twice, as a boolean and as "1" or "0". For example, init
        // = true gives showFamilyDtl = true and fd = "1".
        preferenceUtil.setPreference("showFamilyDtl", init)
        preferenceUtil.setPreference("fd", if (init) "1" else "0")

        regDataSavedToPref.save()

        // An empty or green status means the profile is created; any other status goes through ROG.
        isGreenStatus = status.isEmpty() || status.lowercase() == "green"

        landingCallback = navigate

        // Green path: the ROG logger is dropped and the member is logged in. Moving to page 2
        // waits for a successful login result in onAuthResult.
        if (isGreenStatus) {
            preferenceUtil.setPreference("reg_logger", null)

            trackFirebaseEvent("reg_profile_created_via_appsflyer")
            trackCreatedEvent()
            trackCompletedRegistration()

            trackRegistrationEvent(applicationContext, "Created")

            startRegistrationLogin()

            AppConstants.rogFlow = false
        } else {
            AppConstants.rogFlow = true

            // ROG path: the abc token is removed and the reg logger is kept instead. For example,
            // status "Orange" with any nextPage logs Ghold and then refreshes lists before page 2.
            preferenceHelper.setAbcToken(null)
            PreferenceUtil.getInstance(applicationContext).setPreference("abc", null)

            preferenceHelper.setRegLogger(regLogger)
            preferenceUtil.setPreference("reg_logger", regLogger)

            trackFirebaseEvent("reg_profile_in_rog")
            trackFirebaseEvent("reg_profile_in_rog_via_appsflyer")

            if ("orange" == status.lowercase()) {
                trackGholdEvent()
            }

            // Only a red status together with exactly this nextPage value leads to the dead end. A
            // red status with any other nextPage still advances to page 2.
            if ("red" == status.lowercase() && nextPage == "stop-page/block-page") {
                showRogDeadEndFragment()
            } else {
                // The lists are refreshed on the main dispatcher first; the callback that moves to
                // page 2 runs only after the refresh returns, on main (it animates the button).
                lifecycleScope.launch(dispatchers.main) {
                    updateABInRegLoggerFlow.refreshLists()

                    withContext(dispatchers.main) {
                        landingCallback?.let {
                            it {
                                goToPage2()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The landing argument is not read. The view model receives Next and chooses the page, which
     * comes back through renderState.
     */
    override fun navigateToLanding(landing: Reg2Landing) {
        viewModel.dispatch(FormEvent.Next)
    }

    private fun initRegistrationData() {
        // Metadata that already exists, for example after the activity is recreated, is kept as it
        // is.
        if (regInputDataHolder.metaData != null) return

        val reqSessionId = createRegSession().sessionId

        val extras = intent.extras
        val token = extras?.getString("token")
        // When the store has no bucket for this experiment, B is used.
        val experiment = experimentStore.getBucket("CA000775") ?: ExperimentBucket.B

        val data = MetaData(
            signupToken = token,
            appInstanceId = AppSession.sessionTag,
            userCaptchaToken = regInputDataHolder.metaData?.userCaptchaToken,
            bucket = experiment,
            sessionId = extras?.getString("sessionId") ?: reqSessionId,
            domain = "https://www.portal.example/",
            ptnr = "NA",
            formName = "",
            signupType =
                if (token.isNullOrBlank()) SignupType.EMAIL
                else SignupType.GOOGLE,
            deviceId = AppConstants.DEVICE_ID
        )

        regInputDataHolder.metaData = data
    }

    private fun goToPage2() {
        navigateToLanding(Reg2Landing.Page2)
    }

    private fun initPlaceholder() {

    }

    private fun isBlueTickEligible(): Boolean {
        // isMemberIndian may return null, and the == true check treats null as not eligible.
        return mobileVerificationAfterAboutMeExperiment.get() == ExperimentBucket.B &&
            preferenceHelper.isMemberIndian() == true
    }

    private suspend fun routeAfterRogExperiment() {
        // An ROG member goes to LoadMireLixActivity only when the CA001134 bucket is B and the
        // stored country is exactly "India". Every other ROG member goes to photo upload.
        if (isIndianInExperiment()) {
            navigateToMireLix()
        } else {
            afterRogExperimentCall()
        }
    }

    private fun isIndianInExperiment(): Boolean {
        return mobileVerificationAfterAboutMeRogExperiment.get() == ExperimentBucket.B &&
                preferenceHelper.getMemberInfo().country == "India"
    }

    private fun navigateToMireLix() {
        startActivity(Intent(this, LoadMireLixActivity::class.java))
        finish()
    }

    private fun navigateFromStoppage() {
        // Checks run in priority order. The blue-tick screen needs either of the two price
        // experiments in bucket B plus an Indian member; then mobile verification; then photo
        // upload as the fallback.
        AppConstants.elnoLiaStoppageIsForNewUser = true

        val isMemberIndian = preferenceHelper.isMemberIndian()

        if ((blueTickRatExperimentFor149.get() == ExperimentBucket.B
                || blueTickRatExperimentFor99.get() == ExperimentBucket.B)
            && isMemberIndian == true
        ) {
            startActivity(Intent(this@RegistrationPage2CaseBActivity, RegistrationPageBlueTickRat::class.java))
            finish()
        } else if (isBlueTickEligible()) {
            navigateToMobileVerification()
        } else {
            navigateToPhotoUpload()
        }
    }

    private fun navigateToMobileVerification() {
        val intent = Intent(this@RegistrationPage2CaseBActivity, MainActivity::class.java).apply {
            // The new task replaces the whole back stack, so Back from MainActivity cannot return
            // to registration.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(
                "landing_panel",
                AppConstants.PANEL_ITEMS.REG_MOBILE_NUMBER_VERIFICATION.ordinal
            )
            putExtra("isRegFlow", true)
        }
        startActivity(intent)
        finish()
    }

    private fun navigateToPhotoUpload() {
        val intent = Intent(this@RegistrationPage2CaseBActivity, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The panel is passed by enum ordinal, so MainActivity has to read it with the same
            // PANEL_ITEMS order.
            putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal)
            putExtra("isRegFlow", true)
        }
        startActivity(intent)
        finish()
    }

    private fun navigateToLogin() {
        val intent = Intent(applicationContext, NewLoginActivity::class.java)
        // This clears the task, and the caller finishes this activity itself.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun showRogDeadEndFragment() {
        showFragment(rogDeadEndFragment)
    }

    private fun showPage21Fragment() {
        showFragment(page21Fragment)
    }

    private fun showPage22Fragment() {
        showFragment(page22Fragment)
    }

    private fun showPage23Fragment() {
        showFragment(page23Fragment)
    }

    private fun launchRegPhotoActivity() {
        startActivity(regPhotoActivityIntentSelector.createIntent(this))
    }

    private fun startBrivaDor() {
        flowVMConnector.observe(lifecycleScope)
    }

    private fun showFragment(fragment: Fragment) {
        // The tag is recorded before the commit, so onBackPressed sees the new page straight away,
        // even before the transaction runs.
        currentFragmentTag = fragment.javaClass.name

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fcv_reg2_host, fragment)
            .addToBackStack(currentFragmentTag)
            .commit()
    }

    /**
     * Built as non-cancellable through the final argument; if the dialog is cancelled anyway, the
     * cancel listener sends Cancel, just like the positive button.
     */
    private fun showCancelRegistrationDialog() {
        LabelUtil.showDialog(
            binding.root.context,
            R.style.Theme_Zalvara_AlertDialogBox,
            {
                setTitle(R.string.dialog_alert_message_cancel_registration_title)
                setMessage(R.string.dialog_alert_message_cancel_registration)
                // Sends Retry, then closes the screen 200 ms later in lifecycleScope, so the
                // delayed finish is dropped if the activity is destroyed first.
                setNegativeButton(R.string.dialog_alert_message_cancel_registration_positive_action) { _, _ ->
                    lifecycleScope.launch {
                        viewModel.dispatch(FormEvent.Retry)
                        delay(200)
                        finish()
                    }
                }
                setPositiveButton(R.string.dialog_alert_message_cancel_registration_negative_action) { _, _ ->
                    viewModel.dispatch(FormEvent.Cancel)
                }
                setOnCancelListener {
                    viewModel.dispatch(FormEvent.Cancel)
                }
            },
            false
        )
    }

    private fun trackAppsFlyerEvent(key: String, map: Map<String, Any>) {
        AppsFlyerAnalytics.trackEvent(applicationContext, key, map)
    }

    private fun trackGholdEvent() {
        val params = Bundle()
        params.putString("profile_state", "ghold")
        FacebookAnalytics.logEvent("Ghold", params, this)
    }

    private fun trackCreatedEvent() {
        val params = Bundle()
        params.putString("profile_state", "created")
        FacebookAnalytics.logEvent(
            "Created",
            params,
            this
        )
    }

    private fun trackCompletedRegistration() {
        FacebookAnalytics.logCompletedRegistrationEvent("SIGNUP_SCREEN", this)
        // The same completion is reported to Facebook directly and to AppsFlyer as
        // fb_mobile_complete_registration with the method.
        val map1 = HashMap<String, Any>()
        map1["fb_registration_method"] = "SIGNUP_SCREEN"
        trackAppsFlyerEvent("fb_mobile_complete_registration", map1)
    }

    /**
     * Switches to the main dispatcher because its caller runs on the io dispatcher, and starting
     * an activity belongs on main.
     */
    private suspend fun afterRogExperimentCall() =
        withContext(dispatchers.main) {
            launchRegPhotoActivity()
            finish()
        }

    private fun trackFirebaseEvent(event: String) {
        FirebaseTracking.trackEvent(event)
    }

    private fun startRegistrationLogin() {
        // The registration session's credentials are saved before observing, so the login state
        // that follows reflects them.
        val credentials = buildAuthCredentials()
        authRepo.saveCredentials(credentials)

        AppConstants.IS_FROM_REG = true

        // Removing earlier observers first keeps each retry to a single observer, so onAuthResult
        // is not run once per attempt.
        authRepo.getLoginState().removeObservers(this)
        authRepo
            .getLoginState()
            .observe(this) {
                onAuthResult(it)
            }
    }

    private fun clearSessionData() {
        preferenceHelper.setAbcToken(null)
        preferenceHelper.setMemberId(null)
        preferenceHelper.setRegLogger(null)
        PreferenceUtil.getInstance(applicationContext).setPreference("reg_logger", null)
        PreferenceUtil.getInstance(applicationContext).setPreference("abc", null)
        preferenceUtil.setPreference("showFamilyDtl", null)
        preferenceUtil.setPreference("fd", null)
    }

    private fun buildAuthCredentials(): AuthCredentials {
        // The registration access token fills both accessToken and abcToken, and a null
        // memberLogin becomes an empty string.
        return AuthCredentials(
            accessToken = regCredential.accessToken,
            memberLogin = regCredential.memberLogin.orEmpty(),
            abcToken = regCredential.accessToken
        )
    }

    /**
     * A null resource is ignored. Statuses other than success, error and unsuccessful, such as
     * loading, do nothing.
     */
    private fun onAuthResult(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    AppConstants.IS_FROM_REG = false

                    // Success advances only if submit has stored a callback, and the callback
                    // decides when goToPage2 runs.
                    landingCallback?.let { callback ->
                        callback {
                            goToPage2()
                        }
                    }
                }

                Status.ERROR, Status.UNSUCCESSFUL -> {
                    // The snackbar's RETRY action repeats the whole login, including saving the
                    // credentials again.
                    showSnackbar(
                        binding.root,
                        "Login Unsuccessfull. Please try again.",
                        "RETRY",
                        true
                    ) { view -> retryLogin(view) }
                }

                else -> {
                }
            }
        }
    }

    private fun restoreSavedState() {
        // Runs only after onStop or a restored Bundle; otherwise the preferences already hold the
        // live values.
        if (!restoreStateNeeded) return

        // Only non-null values are written back, so a key that was null when saved stays as the
        // preferences have it now.
        if (savedState.containsKey("abc") && savedState["abc"] != null) {
            val abc = savedState["abc"] as String

            PreferenceUtil.getInstance(applicationContext).setPreference("abc", abc)
            preferenceHelper.setAbcToken(abc)
        }

        if (savedState.containsKey("reg_logger") && savedState["reg_logger"] != null) {
            val regLogger = savedState["reg_logger"] as String

            PreferenceUtil.getInstance(applicationContext).setPreference("reg_logger", regLogger)
            preferenceHelper.setRegLogger(regLogger)
        }

        if (savedState.containsKey("memberlogin") && savedState["memberlogin"] != null) {
            val memberLogin = savedState["memberlogin"] as String

            preferenceHelper.setMemberId(memberLogin)
            PreferenceUtil.getInstance(applicationContext)
                .setPreference("memberlogin", memberLogin)
        }

        if (savedState.containsKey("family") && savedState["family"] != null) {
            val family = savedState["family"] as Boolean

            preferenceUtil.setPreference("showFamilyDtl", family)
            preferenceUtil.setPreference("fd", if (family) "1" else "0")
        }

        // The flag is reset and the map emptied, so a second onStart without a stop in between
        // does nothing.
        restoreStateNeeded = false

        savedState.clear()
    }

    private fun saveState() {
        // The three tokens are read through preferenceHelper and the family flag through
        // PreferenceUtil, matching where restoreSavedState writes them back.
        savedState["abc"] = preferenceHelper.getAbcToken()
        savedState["memberlogin"] = preferenceHelper.getMemberId()
        savedState["reg_logger"] = preferenceHelper.getRegLogger()
        savedState["family"] = preferenceUtil.getPreferenceBoolean("showFamilyDtl")
    }

    private fun retryLogin(view: View) {
        // The clicked view is not used; the retry simply runs the login again.
        startRegistrationLogin()
    }

    fun trackRegistrationEvent(context: Context?, event: String) {
        val appsFlyerHashMap = HashMap<String, Any>()
        // The event name is sent as given and the parameter is lowercased with the default locale.
        // For example, "Created" is sent as event Created with registration = created.
        appsFlyerHashMap["registration"] = event.lowercase(Locale.getDefault())
        // A null context throws here, before either analytics call is made.
        AppsFlyerAnalytics.trackEvent(context!!, event, appsFlyerHashMap)

        val facebookHashMap = Bundle()
        facebookHashMap.putString("registration", event.lowercase(Locale.getDefault()))
        FacebookAnalytics.logEvent(event, facebookHashMap, context)
    }
}
