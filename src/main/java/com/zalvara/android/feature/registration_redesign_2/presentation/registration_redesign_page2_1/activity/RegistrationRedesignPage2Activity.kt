/*
 * Hosts registration pages 2.1 to 2.5 and a dead-end page in one container. A
 * Page2RedesignViewModel drives the pages through FlowVMConnector2: each LandingState goes to
 * renderState, which swaps the fragment and moves the progress bar, and each Navigation event goes
 * to onEvent, which picks the activity to open next. The pages call submit with the server's
 * status. A green status saves credentials and waits for the login state, while any other status
 * stores the reg logger and either shows the dead end or refreshes lists; both paths then invoke
 * the fragment's callback. Until submit runs, the registration's preference keys are copied into
 * savedValues and wiped on stop, then written back on start or from the saved instance state.
 * onCreate must inject first, then restore the bundle, build metadata, send Start and only then
 * observe.
 */
package com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.AuthRepository
import app.coroutines.AppCoroutineDispatchers2
import app.auth3.AuthSession
import app.databinding.FrameProgressBinding
import app.di4.InjectorHolder
import dialog.showDialog
import app.experiments.di.ExperimentStore
import app.advsearch.flow.FlowViewCallbacks
import app.memberlist.MemberListRefresher
import navigation.RegistrationNavigationListener
import registration.events2.FormEvent
import registration.events2.LandingState
import registration.events2.Navigation
import registration.events2.Page2RedesignViewModel
import profilesync.ProfileSyncPreferences as RegDataSavedToPref
import registration.RegInputDataHolder
import app.registration.label.RegistrationSubmitter
import app.experiment.ExperimentProvider
import app.elratix.RegPhotoUploadNavigator
import member.session.AccessTokenProvider
import app.tracking8.AppSession
import app.viewmodel3.ViewModelFactory
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.registration.presentation.rog_dead_end_fragment.fragment.RogDeadEndFragmentFragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.fragment.RegistrationRedesignPage2_1Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_2.fragment.RegistrationRedesignPage2_2Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_3.fragment.RegistrationRedesignPage2_3Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_4.fragment.RegistrationRedesignPage2_4Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_5.fragment.RegistrationRedesignPage2_5Fragment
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
import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.yadavshaadi.android.R
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts Page 2.1-2.5 of Registration.
 */
class RegistrationRedesignPage2Activity :
    FirebasePerformanceBaseActivityDatabinding<FrameProgressBinding>(),
    RegistrationNavigationListener,
    RegistrationSubmitter,
    FlowViewCallbacks<LandingState, Navigation> {
    /**
     * Holds the token, member id and reg logger that saveValues, restoreSavedValues and
     * clearRegistrationPrefs read and write alongside the matching PreferenceUtil keys.
     */
    @Inject lateinit var preferenceHelper: IPreferenceHelper

    @Inject lateinit var dispatchers: AppCoroutineDispatchers2
    /**
     * Its save() runs in submit for every status, before the green and non-green paths split.
     */
    @Inject lateinit var regDataSavedToPref: RegDataSavedToPref
    /**
     * Set at the start of submit and never reset here; once true, onStop, onSaveInstanceState and
     * onDestroy stop saving and clearing the registration preferences.
     */
    private var isRegistrationSubmitted: Boolean = false
    /**
     * Read by onEvent on Navigation.Next to choose between the green exit and the other exit;
     * stays false until submit runs.
     */
    private var isGreenStatus: Boolean = false
    /**
     * The callback handed over by submit; it is later given a lambda that calls
     * navigateToLanding(Page2), either after login SUCCESS or after the list refresh.
     */
    private var landingCallback: ((() -> Unit) -> Unit)? = null

    /**
     * Read fresh on each shouldShowElnoLiaMobile call; only bucket B, together with the country
     * check, routes a green registration to mobile verification.
     */
    @Inject @field:Named("CA001135") lateinit var mobileVerificationAfterAboutMeExperiment: Provider<ExperimentBucket>
    @Inject lateinit var prefs: IPreferenceHelper

    /**
     * Same check as above, used by shouldShowElnoLiaRog for the non-green path.
     */
    @Inject @field:Named("CA001134") lateinit var mobileVerificationAfterAboutMeRogExperiment: Provider<ExperimentBucket>

    @Inject lateinit var regPhotoActivityIntentSelector: RegPhotoUploadNavigator

    /**
     * True while savedValues holds a snapshot that still has to be written back; onStop and
     * onCreate (from the bundle) set it, restoreSavedValues clears it.
     */
    private var restoreSavedState: Boolean = false

    private val binding: FrameProgressBinding get() = getBinding()

    /**
     * ViewModelProvider keeps one instance across configuration changes, and the factory is only
     * called when none is stored; the injected provider must be set first, so the first access has
     * to come after injection in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { viewModelProvider.get() },
        ).get(Page2RedesignViewModel::class.java)
    }

    @Inject lateinit var regCredential: AuthSession

    @Inject lateinit var accessTokenProvider: AccessTokenProvider

    @Inject lateinit var authRepo: AuthRepository

    private var currentFragmentTag: String? = null

    /**
     * Lazy, so it binds this activity as the FlowViewCallbacks receiver only when
     * setupRegistrationFlow first reads it.
     */
    private val flowVmConnector by lazy { FlowVMConnector2(this, viewModel) }
    @Inject lateinit var viewModelProvider: Provider<Page2RedesignViewModel>
    @Inject lateinit var regInputDataHolder: RegInputDataHolder
    @Inject lateinit var createRegSession: ExperimentProvider
    @Inject lateinit var experimentStore: ExperimentStore
    @Inject lateinit var updateABInRegLoggerFlow: MemberListRefresher

    /**
     * Looks up the singleton on every access rather than caching it.
     */
    private val preferenceUtil: PreferenceUtil
        get() = PreferenceUtil.getInstance(applicationContext)

    /**
     * Each page is built once per activity instance, and showFragment reuses that same instance
     * every time the page is shown.
     */
    private var page1Fragment = RegistrationRedesignPage2_1Fragment()
    private var page2Fragment = RegistrationRedesignPage2_2Fragment()
    private var page3Fragment = RegistrationRedesignPage2_3Fragment()
    private var page4Fragment = RegistrationRedesignPage2_4Fragment()
    private var page5Fragment = RegistrationRedesignPage2_5Fragment()
    private val rogDeadEndFragment = RogDeadEndFragmentFragment()

    /**
     * Snapshot keyed "abc", "memberlogin", "reg_logger" and "family"; values may be null, and
     * "family" holds a Boolean while the rest hold Strings.
     */
    private val savedValues = LinkedHashMap<String, Any?>()

    // The registration's session (page 1.4 saved its token beside the member login) opens the member's.
    private fun createAuthCredentials(): AuthCredentials =
        AuthCredentials(
            regCredential.accessToken,
            regCredential.memberLogin ?: "",
            regCredential.accessToken,
        )

    /**
     * Show ROG dead End page
     */
    private fun showRogDeadEndFragment() {
        // Uses the forward slide animation and sets no progress, so the bar keeps its last value.
        showFragment(rogDeadEndFragment, false, false)
    }

    /**
     * Show 2-1 Page of flow.
     */
    private fun showPage1(goBack: Boolean) {
        // Passing isPage1 as true gives a fade-in entry on forward moves instead of the slide from
        // the right; pages 1 to 4 aim the bar at 50, 62, 75 and 87.
        showFragment(page1Fragment, goBack, true)
        animateProgress(50, 20)
        scrollToTop()
    }

    /**
     * Show 2-2 Page of flow.
     */
    private fun showPage2(goBack: Boolean) {
        showFragment(page2Fragment, goBack, false)
        animateProgress(62, 30)
        scrollToTop()
    }

    /**
     * Show 2-3 Page of flow.
     */
    private fun showPage3(goBack: Boolean) {
        showFragment(page3Fragment, goBack, false)
        animateProgress(75, 30)
        scrollToTop()
    }

    /**
     * Show 2-4 Page of flow.
     */
    private fun showPage4(goBack: Boolean) {
        showFragment(page4Fragment, goBack, false)
        animateProgress(87, 30)
        scrollToTop()
    }

    /**
     * Show page 2-5 of flow.
     */
    private fun showPage5(){
        // INVISIBLE hides the bar but keeps its space in the layout, so the container does not
        // shift.
        binding.progressBar.visibility = View.INVISIBLE
        showFragment(page5Fragment, false, false)
        scrollToTop()
    }

    /**
     * This function animates the progress of the progress bar.
     * @param progress
     */
    private fun animateProgress(progress: Int, delay: Long) {
        // Moves the bar one unit per step, waiting delay ms between steps; e.g. 50 to 62 at 30 ms
        // is 12 steps, about 360 ms. A target at or below the current value gives an empty range
        // and no change.
        var currentProgress = binding.progressBar.progress
        // The loop only runs while the lifecycle is at least CREATED; currentProgress is read
        // once, when the call is made, so two calls that overlap each step from their own starting
        // value.
        lifecycleScope.launchWhenCreated {
            // until leaves out the target, but the increment comes before the assignment, so the
            // last value written equals the target: from 50 to 52, i=50 writes 51 and i=51 writes
            // 52.
            for (i in currentProgress until progress) {
                currentProgress++
                binding.progressBar.progress = currentProgress
                delay(delay)
            }
        }
    }

    /**
     * Swaps the container's fragment; goBack picks the slide-from-left pair, and otherwise isPage1
     * picks a fade-in rather than a slide-from-right entry.
     */
    private fun showFragment(
        fragment: Fragment,
        goBack: Boolean,
        isPage1: Boolean,
    ) {
        // The class name is the tag, so onBackPressed can tell which page is current by comparing
        // names.
        val uid = fragment.javaClass.name
        // Updated before the transaction commits, so back presses taken during the animation
        // already see the new page.
        currentFragmentTag = uid
        val transaction = supportFragmentManager.beginTransaction()
        if (goBack) {
            transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
        } else {
            if (isPage1) {
                transaction.setCustomAnimations(android.R.anim.fade_in, R.anim.exit_to_left)
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }
        // replace removes whatever fragment the container held; every page is added to the back
        // stack under its tag, but onBackPressed handles all known tags itself.
        transaction.replace(R.id.reg_redesign_2_container, fragment)
        transaction.addToBackStack(uid)
        // commit schedules the transaction; the swap is not done when this returns.
        transaction.commit()
    }

    /**
     * Writes the snapshot back into both preference stores, so the pages find the values they had
     * before the activity stopped.
     */
    private fun restoreSavedValues() {
        // Does nothing unless onStop or a restored bundle marked a snapshot as pending.
        if (restoreSavedState.not()) return

        // Each key is written only when present and not null, so a null entry leaves the
        // preference as clearRegistrationPrefs left it.
        if ((savedValues.containsKey("abc")) && savedValues["abc"] != null) {
            val abc: String = savedValues["abc"] as String
            PreferenceUtil.getInstance(applicationContext).setPreference("abc", abc)
            preferenceHelper.setAbcToken(abc)
        }

        if ((savedValues.containsKey("reg_logger")) && savedValues["reg_logger"] != null) {
            val reg_logger: String = savedValues["reg_logger"] as String
            PreferenceUtil.getInstance(applicationContext)
                .setPreference("reg_logger", reg_logger)
            preferenceHelper.setRegLogger(reg_logger)
        }

        if ((savedValues.containsKey("memberlogin")) && savedValues["memberlogin"] != null) {
            val memberlogin: String = savedValues["memberlogin"] as String
            preferenceHelper.setMemberId(memberlogin)
            PreferenceUtil.getInstance(applicationContext)
                .setPreference("memberlogin", memberlogin)
        }

        // The same mapping as submit: true writes showFamilyDtl true and fd "1", false writes fd
        // "0".
        if ((savedValues.containsKey("family")) && savedValues["family"] != null) {
            val isFamily: Boolean = savedValues["family"] as Boolean
            preferenceUtil.setPreference("showFamilyDtl", isFamily)
            preferenceUtil.setPreference("fd", if (isFamily) "1" else "0")
        }

        // Cleared together so a later onStart does not write stale values again.
        restoreSavedState = false
        savedValues.clear()
    }

    /**
     * Overwrites the four entries with the current preference values, nulls included.
     */
    private fun saveValues() {
        savedValues.run {
            put("abc", preferenceHelper.getAbcToken())
            put("memberlogin", preferenceHelper.getMemberId())
            put("reg_logger", preferenceHelper.getRegLogger())
            // The map stores whatever getPreferenceBoolean returns; restoreSavedValues casts it
            // back to Boolean.
            put("family", preferenceUtil.getPreferenceBoolean("showFamilyDtl"))
        }
    }

    /**
     * Builds the registration metadata once from the intent extras, the experiment bucket and the
     * device id.
     */
    private fun submitMetaData() {
        // Metadata already held by regInputDataHolder is kept as is, so this runs at most once
        // while the holder keeps it.
        if (regInputDataHolder.metaData != null) return

        // A new session id is always created, but it is only used when the intent carries no
        // "sessionId" extra.
        val newSessionId = createRegSession.invoke().sessionId

        val extras = intent.extras
        val socialAuthToken: String? = extras?.getString("token")
        // A missing bucket for this experiment falls back to A.
        val bucket = experimentStore.getBucket("CA001072") ?: ExperimentBucket.A
        val inputData = regInputDataHolder.metaData
        regInputDataHolder.metaData =
            MetaData(
                socialAuthToken,
                AppSession.sessionTag,
                inputData?.userCaptchaToken,
                bucket,
                extras?.getString("sessionId") ?: newSessionId,
                "https://www.matrimony.example/",
                "NA",
                "",
                if (socialAuthToken.isNullOrBlank().not()) {
                    // A token that is not blank gives GOOGLE; a missing, empty or blank token such
                    // as "  " gives EMAIL.
                    SignupType.GOOGLE
                } else SignupType.EMAIL,
                AppConstants.DEVICE_ID,
            )
    }

    /**
     * Applies each LandingState from the view model: Idle shows the loading layer, and OnReady
     * hides it and shows the page it names.
     */
    override fun renderState(state: LandingState) {
        state.toString()

        when (state) {
            LandingState.Idle -> {
                binding.layoutLoading.visibility = View.VISIBLE
            }

            is LandingState.OnReady -> {
                binding.layoutLoading.visibility = View.GONE
                // Any other landing hides the loading layer but leaves the current fragment in
                // place.
                when (state.landing) {
                    Reg2RedesignLanding.Page1 -> {
                        showPage1(state.goBack)
                    }

                    Reg2RedesignLanding.Page2 -> {
                        showPage2(state.goBack)
                    }

                    Reg2RedesignLanding.Page3 -> {
                        showPage3(state.goBack)
                    }

                    Reg2RedesignLanding.Page4 -> {
                        showPage4(state.goBack)
                    }

                    Reg2RedesignLanding.Page5 -> {
                        // Page 5 ignores goBack and always enters with the forward animation.
                        showPage5()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Whatever page is passed in, only FormEvent.Back reaches the view model, so the page shown
     * next comes from the state it emits.
     */
    override fun navigateToLanding(landing: Reg2RedesignLanding) {
        viewModel.handleAction(FormEvent.Back)
    }

    /**
     * A null top scrolls to frameTwo's own top offset within its parent, not to 0.
     */
    override fun scrollToTop(top: Int?) {
        binding.frameTwo.scrollTo(0, top ?: binding.frameTwo.top)
    }

    /**
     * Starts running the entire onboarding flow.
     */
    private fun setupRegistrationFlow() {
        // Starts routing the view model's state to renderState and its events to onEvent for as
        // long as lifecycleScope is active.
        flowVmConnector.observe(lifecycleScope)
    }

    override fun onStart() {
        // Runs before super.onStart so the preferences are filled again before the fragments
        // start.
        restoreSavedValues()
        super.onStart()
    }

    /**
     * While registration is not submitted, the keys are snapshotted and then wiped, so they are
     * absent from preferences while the activity is not visible; restoreSavedState tells onStart
     * to put them back.
     */
    override fun onStop() {
        if (isRegistrationSubmitted.not()) {
            saveValues()
            clearRegistrationPrefs()
            restoreSavedState = true
        }
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (isRegistrationSubmitted.not()) {
            // When onStop has already run, the preferences are already cleared, so reading them
            // again would replace the snapshot with nulls.
            if (restoreSavedState.not()) saveValues()
            // Marks the bundle for onCreate; the Strings are stored even when null, but family
            // only when it is a Boolean.
            outState.putBoolean("reg2_restore", true)
            outState.putString("reg2_abc", savedValues["abc"] as String?)
            outState.putString("reg2_memberlogin", savedValues["memberlogin"] as String?)
            outState.putString("reg2_reg_logger", savedValues["reg_logger"] as String?)
            (savedValues["family"] as? Boolean)?.let { outState.putBoolean("reg2_family", it) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_registration_redesign_page2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede the first viewModel access, which happens in handleAction below.
        InjectorHolder.injector.injectPage2Activity(this)
        // Refills the snapshot from the bundle after the process or activity is recreated; family
        // is only set when stored, so a missing value leaves the key absent instead of false.
        if (savedInstanceState?.getBoolean("reg2_restore") == true) {
            savedValues["abc"] = savedInstanceState.getString("reg2_abc")
            savedValues["memberlogin"] = savedInstanceState.getString("reg2_memberlogin")
            savedValues["reg_logger"] = savedInstanceState.getString("reg2_reg_logger")
            if (savedInstanceState.containsKey("reg2_family")) {
                savedValues["family"] = savedInstanceState.getBoolean("reg2_family")
            }
            // The next onStart writes these values back into preferences.
            restoreSavedState = true
        }
        // Metadata is built before Start is sent, so it exists when the flow begins.
        submitMetaData()
        viewModel.handleAction(
            FormEvent.Start(
                "android_native_progressive_onboarding",
                "CA001072"
            )
        )
        // Observation starts last, after Start has been queued.
        setupRegistrationFlow()
    }

    /**
     * Called by a page with the server's result; it stores the member, classifies the status and
     * either completes login or goes down the non-green path.
     */
    override fun submit(
        isROG: String,
        nextPage: String,
        status: String,
        regLogger: String,
        memberLogin: String,
        showFamilyDtl: Boolean,
        callback: ((() -> Unit) -> Unit),
    ) {
        // Set first, so that any lifecycle callback from here on no longer wipes the values
        // written below.
        isRegistrationSubmitted = true

        preferenceUtil.setPreference("logger_memberlogin", memberLogin)
        preferenceUtil.setPreference("memberlogin", memberLogin)
        preferenceHelper.setMemberId(memberLogin)
        preferenceUtil.setPreference("showFamilyDtl", showFamilyDtl)
        preferenceUtil.setPreference("fd", if (showFamilyDtl) "1" else "0")

        // An empty status counts as green; otherwise the match ignores case using ROOT, so "GREEN"
        // is green and "Orange" is not.
        isGreenStatus =
            if (status.isEmpty()) {
                true
            } else {
                status.lowercase(Locale.ROOT) == "green"
            }

        regDataSavedToPref.save()
        landingCallback = callback

        if (isGreenStatus) {
            // On the green path the reg logger preference is cleared before credentials are saved.
            preferenceUtil.setPreference("reg_logger", null)
            trackFirebaseEvent("reg_profile_created_via_appsflyer")
            trackCreatedEvent()
            trackFacebookRegistration()
            trackRegistrationEvent(applicationContext, "Created")
            // Saves credentials and observes login state; the callback only runs once SUCCESS
            // arrives.
            submitRegistration()
            AppConstants.rogFlow = false
        } else {
            AppConstants.rogFlow = true
            // The non-green path drops the "abc" token from both stores and keeps regLogger
            // instead.
            preferenceHelper.setAbcToken(null)
            PreferenceUtil.getInstance(applicationContext).setPreference("abc", null)
            preferenceHelper.setRegLogger(regLogger)
            preferenceUtil.setPreference("reg_logger", regLogger)
            trackFirebaseEvent("reg_profile_in_rog")
            trackFirebaseEvent("reg_profile_in_rog_via_appsflyer")

            // Orange adds one more Facebook event on top of the two Firebase events above.
            if ("orange" == status.lowercase(Locale.ROOT)) {
                trackGholdEvent()
            }

            // Only red together with this exact nextPage shows the dead end, and the callback is
            // never invoked then; red with any other nextPage, or orange, takes the refresh
            // branch.
            if ("red" == status.lowercase(Locale.ROOT) &&
                nextPage == "stop-page/block-page"
            ) {
                showRogDeadEndFragment()
            } else {
                // The refresh runs on the io dispatcher and the callback on main; the coroutine is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch(dispatchers.io) {
                    updateABInRegLoggerFlow.refreshLists()
                    withContext(dispatchers.main) {
                        landingCallback?.invoke { navigateToLanding(Reg2RedesignLanding.Page2) }
                    }
                }
            }
        }
    }

    /**
     * Non-green exit: the experiment and country check chooses LoadMireLixActivity, and otherwise
     * the photo activity opens; both finish this activity.
     */
    private suspend fun handleAfterRogExperiment() {
        if (shouldShowElnoLiaRog()) {
            openMireLix()
        } else {
            afterRogExperimentCall()
        }
    }

    private fun trackAppsFlyerEvent(
        eventName: String,
        params: Map<String, Any>,
    ) {
        AppsFlyerAnalytics.trackEvent(applicationContext, eventName, params)
    }

    private fun trackFirebaseEvent(event: String) {
        FirebaseTracking.trackEvent(event)
    }

    private fun trackGholdEvent() {
        val bundle = Bundle()
        bundle.putString("profile_state", "ghold")
        FacebookAnalytics.logEvent("Ghold", bundle, this)
    }

    private fun trackCreatedEvent() {
        val bundle = Bundle()
        bundle.putString("profile_state", "created")
        FacebookAnalytics.logEvent("Created", bundle, this)
    }

    /**
     * @param context
     * @param event
     * @usage : for tracking registration related events
     */
    fun trackRegistrationEvent(
        context: Context?,
        event: String,
    ) {
        val params = HashMap<String, Any>()
        params["registration"] = event.lowercase(Locale.getDefault())
        AppsFlyerAnalytics.trackEvent(context!!, event, params)

        val bundle = Bundle().apply {
            putString("registration", event.lowercase(Locale.getDefault()))
        }
        FacebookAnalytics.logEvent(event, bundle, context)
    }

    /**
     * Tracks FB Complete Registration Event
     */
    private fun trackFacebookRegistration() {
        FacebookAnalytics.logCompletedRegistrationEvent(
            "SIGNUP_SCREEN",
            this,
        )

        val params = HashMap<String, Any>()
        params.run {
            put("fb_registration_method", "SIGNUP_SCREEN")
        }
        trackAppsFlyerEvent("fb_mobile_complete_registration", params)
    }

    override fun onEvent(event: Navigation) {
        when (event) {
            // Skip is sent at once, while the dialog is still open; the dialog's buttons later
            // send Reset or Close.
            Navigation.Previous -> {
                showRegistrationCancelDialog()
                viewModel.handleAction(FormEvent.Skip)
            }

            Navigation.Next -> {
                // Runs on main; green registrations take applyElnoLiaFlow, others
                // handleAfterRogExperiment, and both end by finishing this activity.
                lifecycleScope.launch(dispatchers.main) {
                    if (isGreenStatus) {
                        applyElnoLiaFlow()
                    } else {
                        handleAfterRogExperiment()
                    }
                }
            }
        }
    }

    private fun applyElnoLiaFlow() {
        // The flag is set before either route is taken.
        AppConstants.elnoLiaStoppageIsForNewUser = true
        if (shouldShowElnoLiaMobile()) {
            openMainMobileVerification()
        } else {
            openMainPhotoUpload()
        }
    }

    /**
     * Nulls the same keys that saveValues reads, plus fd; used by onStop and onDestroy only while
     * not submitted.
     */
    private fun clearRegistrationPrefs() {
        preferenceHelper.setAbcToken(null)
        preferenceHelper.setMemberId(null)
        preferenceHelper.setRegLogger(null)
        PreferenceUtil.getInstance(applicationContext).setPreference("reg_logger", null)
        PreferenceUtil.getInstance(applicationContext).setPreference("abc", null)
        preferenceUtil.setPreference("showFamilyDtl", null)
        preferenceUtil.setPreference("fd", null)
    }

    /**
     * Asks whether to cancel registration; confirming resets the form and finishes, while the
     * other button or a cancel sends Close.
     */
    private fun showRegistrationCancelDialog() {
        val context = binding.root.context
        context.showDialog(
            R.style.Theme_Zalvara_AlertDialogBox,
            {
                setTitle(R.string.dialog_alert_message_cancel_registration_title)
                setMessage(R.string.dialog_alert_message_cancel_registration)
                // The confirming action sits on the negative button
                setNegativeButton(R.string.dialog_alert_message_cancel_registration_positive_action) { _, _ ->
                    lifecycleScope.launch {
                        // Reset is sent first, then a 200 ms pause, and only then does finish run.
                        viewModel.handleAction(FormEvent.Reset)
                        delay(200)
                        finish()
                    }
                }
                setPositiveButton(R.string.dialog_alert_message_cancel_registration_negative_action) { _, _ ->
                    viewModel.handleAction(FormEvent.Close)
                }
                // A cancel is treated like the button that keeps the registration going.
                setOnCancelListener {
                    viewModel.handleAction(FormEvent.Close)
                }
            },
            false,
        )
    }

    /**
     * Both must hold: bucket B and a member country equal to exactly "India".
     */
    private fun shouldShowElnoLiaMobile(): Boolean {
        return mobileVerificationAfterAboutMeExperiment.get() == ExperimentBucket.B &&
                prefs.getMemberInfo().country == "India"
    }

    private fun shouldShowElnoLiaRog(): Boolean {
        return mobileVerificationAfterAboutMeRogExperiment.get() == ExperimentBucket.B &&
                prefs.getMemberInfo().country == "India"
    }

    /**
     * Opens LoadMireLixActivity and closes this one.
     */
    private fun openMireLix() {
        startActivity(Intent(this, LoadMireLixActivity::class.java))
        finish()
    }

    private fun openMainMobileVerification() {
        startActivity(
            Intent(this, MainActivity::class.java).apply {
                // These flags clear the task, so MainActivity becomes its only activity; the
                // ordinal tells it which panel to open.
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("landing_panel", AppConstants.PANEL_ITEMS.REG_MOBILE_NUMBER_VERIFICATION.ordinal)
                putExtra("isRegFlow", true)
            },
        )
        finish()
    }

    private fun openMainPhotoUpload() {
        startActivity(
            Intent(this, MainActivity::class.java).apply {
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal)
                putExtra("isRegFlow", true)
            },
        )
        finish()
    }

    /**
     * Clears the task for the login screen; the caller then calls finish itself.
     */
    private fun navigateToLogin() {
        startActivity(
            Intent(applicationContext, NewLoginActivity::class.java).apply {
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            },
        )
    }

    /**
     * Switches to main before starting the photo activity and finishing; callers are already on
     * main, so the switch changes nothing for them.
     */
    private suspend fun afterRogExperimentCall() {
        withContext(dispatchers.main) {
            openPhotoActivity()
            finish()
        }
    }

    private fun openPhotoActivity() {
        startActivity(regPhotoActivityIntentSelector.createIntent(this))
    }

    /**
     * Old observers are removed before adding one, so a retry never leaves two observers that each
     * react to the same state; IS_FROM_REG stays true until SUCCESS.
     */
    private fun submitRegistration() {
        val credentials = createAuthCredentials()
        authRepo.saveCredentials(credentials)
        AppConstants.IS_FROM_REG = true
        authRepo.getLoginState().removeObservers(this)
        authRepo.getLoginState().observe(this) {
            onRegistrationResource(it)
        }
    }

    /**
     * SUCCESS clears the flag and runs the stored callback; ERROR and UNSUCCESSFUL offer a retry;
     * null and any other status are ignored.
     */
    private fun onRegistrationResource(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                AppConstants.IS_FROM_REG = false
                landingCallback?.invoke { navigateToLanding(Reg2RedesignLanding.Page2) }
            }

            Status.ERROR,
            Status.UNSUCCESSFUL,
            -> {
                // RETRY runs submitRegistration again, which saves the credentials again and
                // attaches a fresh observer.
                showSnackbar(
                    binding.root,
                    "Login Unsuccessfull. Please try again.",
                    "RETRY",
                    true,
                ) {
                    retrySubmitRegistration(it)
                }
            }

            else -> Unit
        }
    }

    private fun retrySubmitRegistration(view: View) {
        submitRegistration()
    }

    /**
     * Unsubmitted registrations leave no keys behind in preferences; any snapshot already copied
     * into the instance bundle survives the clear.
     */
    override fun onDestroy() {
        if (isRegistrationSubmitted.not()) {
            clearRegistrationPrefs()
        }
        savedValues.clear()
        super.onDestroy()
    }

    /**
     * On any of the five pages, back sends Done to the view model instead of popping the back
     * stack; the dead end goes to login and finishes; any other tag falls back to the default
     * behaviour.
     */
    override fun onBackPressed() {
        if (currentFragmentTag == page1Fragment.javaClass.name) {
            viewModel.handleAction(FormEvent.Done)
        } else if (currentFragmentTag == page2Fragment.javaClass.name) {
            viewModel.handleAction(FormEvent.Done)
            scrollToTop()
        } else if (currentFragmentTag == page3Fragment.javaClass.name) {
            viewModel.handleAction(FormEvent.Done)
            scrollToTop()
        } else if (currentFragmentTag == page4Fragment.javaClass.name) {
            viewModel.handleAction(FormEvent.Done)
            scrollToTop()
        } else if (currentFragmentTag == page5Fragment.javaClass.name) {
            viewModel.handleAction(FormEvent.Done)
            scrollToTop()
        } else if (currentFragmentTag == rogDeadEndFragment.javaClass.name) {
            navigateToLogin()
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
