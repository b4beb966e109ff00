/*
 * Runs an account deletion (or profile hiding) flow inside one activity by swapping layout scenes
 * in a single container, binding.sceneContainer. The activity implements FlowViewCallbacks:
 * connectFlowViewModel starts FlowVMConnector2 observing on lifecycleScope, and the activity
 * receives VerificationState values in renderState and AccountDeleteState2 events in onEvent. Most
 * onEvent branches move the shared transitionManager to a scene, look up that scene's newly
 * inflated views, restore any cached input the event carries, and bind listeners that send
 * AccountDeleteState actions back through viewModel.onAction. The final OTP step uses an SMS
 * retriever, a 60-second CountDownTimer and typed OTP boxes; stopOtpCountDownTimer tears down the
 * timer and the retriever together on back, on re-entry and on destroy. onCreate has to inject
 * before any scene, view model or connector is touched, because those lazy values read injected
 * fields.
 */
package com.zalvara.android.feature.account_deletion.revamped.presentation.activity

import account.deletion.viewmodel.AccountDeleteState
import account.deletion.viewmodel.AccountDeleteState2
import account.deletion.viewmodel.AccountDeleteViewModelRevamped
import account.deletion.viewmodel.OtpState
import account.deletion.viewmodel.SuccessStoryState
import account.deletion.viewmodel.VerificationState
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteFieldEnum
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteReasonV2
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteSubReasonV2
import com.zalvara.android.feature.account_deletion.tracking.SecureAccountDeletionTracking
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking
import com.zalvara.android.feature.chat.meet.ui.SceneBinding
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.yadavshaadi.android.R
import databinding.AccountDeleteActivityBinding
import app.databinding.AccountDeleteOtpVerificationBinding
import app.account.deletion.openPartnerPreferences
import app.account.deletion.openSuccessStory
import app.account.deletion.openUrl
import app.account.deletion.showHiddenProfileToast
import app.account.deletion.onSalesCallStopped
import app.account.deletion.startNumberVerification
import app.accountdelete2.fillOtpAndSubmit
import app.accountdelete2.findSubReason
import app.accountdelete2.hideAutoReadingViews
import app.accountdelete2.onAutoReadingFailed
import app.accountdelete2.playHeartAnimation
import app.accountdelete2.renderSendOtpState
import app.accountdelete2.resetOtpScreen
import app.accountdelete2.restoreChipSelections
import app.accountdelete2.restoreRadioSelection
import app.accountdelete2.setupOtpBoxes
import app.accountdelete2.showAddPhotoSheet
import app.accountdelete2.showPhotoLimitToast
import app.accountdelete2.showResendCounter
import app.accountdelete2.showSnackbar
import app.di4.InjectorHolder
import app.viewmodel3.ViewModelFactory
import app.advsearch.flow.FlowViewCallbacks
import forgotpassword.InputTypeDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.numberverification.VerificationActivityResolver
import ixbenor.IxbeNorIntentSelector
import permissions.PermissionHelper
import app.rating.AppRatingCase
import app.rating.GoogleInAppRatingPolicy
import app.signup.widgets.SmsHelperCallbacks
import app.signup.widgets.SmsRetrieverHelper
import app.intents.StoragePermissions
import transitions.applySlideTransition
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider

/**
 * Screen host for the deletion flow: it owns every scene and its transitions, renders loading,
 * error and OTP progress from VerificationState, and carries out one-shot navigation, dialog and
 * intent events from AccountDeleteState2.
 */
class AccountDeleteActivityRevamped :
    FirebasePerformanceBaseActivityDatabinding<AccountDeleteActivityBinding>(),
    FlowViewCallbacks<VerificationState, AccountDeleteState2> {

    /** The screen's binding, which the base activity keeps (set in its onCreate). */
    private val binding: AccountDeleteActivityBinding get() = getBinding()

    /**
     * Assigned once in initializeScene and holds every registered scene pair; onEvent calls
     * transitionTo on it, so no event can be handled before onCreate has run initializeScene.
     */
    private lateinit var transitionManager: TransitionManager

    /**
     * Stays null until the first RequestCameraPermission event; onRequestPermissionsResult
     * forwards nothing while it is null, and each later camera request replaces it with a new
     * helper.
     */
    private var permissionRequester: PermissionHelper? = null

    /**
     * A Provider rather than an instance, so a view model is built only when the viewModel lazy
     * below actually needs a new one.
     */
    @Inject
    lateinit var viewModelFactory: Provider<AccountDeleteViewModelRevamped>

    @Inject
    lateinit var featureHelper: AppRatingCase

    @Inject
    lateinit var deleteHelper: GoogleInAppRatingPolicy

    @Inject
    lateinit var googleInAppRatingTracking: GoogleInAppRatingLauncherTracking

    /**
     * Used by autoFillOtp to skip retrieved SMS text that this detector reports as an email
     * address.
     */
    @Inject
    lateinit var detectInputType: InputTypeDetector

    /**
     * Handed to startNumberVerification when the view model emits OpenNumberVerification.
     */
    @Inject
    lateinit var numberVerificationIntentHandler: VerificationActivityResolver

    @Inject
    lateinit var tracking: SecureAccountDeletionTracking

    /**
     * Handed to openPartnerPreferences when the view model emits OpenPartnerPreferences.
     */
    @Inject
    lateinit var ixbeNorIntentSelector: IxbeNorIntentSelector

    /**
     * Null whenever no OTP countdown exists; createOtpCountDownTimer fills it,
     * startOtpCountDownTimer starts it, and stopOtpCountDownTimer cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Resolved on first use by hideKeyboard, which onEvent calls for every event.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * ViewModelProvider returns the instance already stored for this activity when there is one,
     * so viewModelFactory.get() runs only when none is stored. Reading this before injection in
     * onCreate throws, because viewModelFactory is lateinit.
     */
    private val viewModel: AccountDeleteViewModelRevamped by lazy {
        val provider = { viewModelFactory.get() }
        ViewModelProvider(this, ViewModelFactory { provider() })[AccountDeleteViewModelRevamped::class.java]
    }

    /**
     * True only when the launching intent's string extra "mode" equals "mode_hide"; a missing
     * extra gives null and so false. It is sent with StartState and retitles the taking-break
     * screen.
     */
    private val hideMode: Boolean
            by lazy { intent.getStringExtra("mode") == "mode_hide" }

    /**
     * Every root scene uses binding.sceneContainer as its sceneRoot, and Scene.getSceneForLayout
     * caches one Scene per root and layout id, so two calls with the same layout return the same
     * Scene object.
     */
    private fun createRootScene(@LayoutRes id: Int): Scene {
        return Scene.getSceneForLayout(binding.sceneContainer as ViewGroup, id, this)
    }

    /**
     * Since all of these share one sceneRoot, sceneRoot.findViewById on any of them searches
     * whichever layout is in the container right now. Entering a layout scene inflates its layout
     * afresh, which is why each handler finds views and binds listeners only after transitionTo.
     */
    private val homeScene by lazy { createRootScene(R.layout.account_delete_home_screen_revamped) }
    private val foundAMatchScene by lazy { createRootScene(R.layout.account_delete_found_a_match_screen_revamped) }
    private val foundFromZalvaraSplashScene by lazy { createRootScene(R.layout.account_delete_found_from_zalvara_splash_screen) }
    private val foundFromElsewhereSplashScene by lazy { createRootScene(R.layout.account_delete_found_from_elsewhere_splash_screen) }
    private val takingBreakScene by lazy { createRootScene(R.layout.account_delete_taking_break_revamped) }
    private val unsatisfactoryScene by lazy { createRootScene(R.layout.account_delete_unsatisfactory_experience_screen_revamped) }
    private val reasonNotMentionedScene by lazy { createRootScene(R.layout.account_delete_reason_not_mentioned_screen_revamped) }
    private val shareYourSuccessStoryScene by lazy { createRootScene(R.layout.account_delete_share_your_success_story_revamped) }
    private val whereDidYouFindYourMatchScene by lazy { createRootScene(R.layout.account_delete_found_from_elsewhere_options_screen) }
    private val unhappyWithMatchesScene by lazy { createRootScene(R.layout.account_delete_unhappy_with_matches) }
    private val misuseScene by lazy { createRootScene(R.layout.account_delete_misuse_screen) }
    private val tooManyCallsScene by lazy { createRootScene(R.layout.account_delete_too_many_calls_screen) }
    private val unableToEditProfileScene by lazy { createRootScene(R.layout.account_delete_unable_to_edit_profile_screen) }
    /**
     * Uses the same layout and root as reasonNotMentionedScene, so getSceneForLayout hands back
     * that same Scene, and any transition registered for one of them also applies to the other.
     */
    private val unsatisfactoryReasonNotMentionedScene by lazy { createRootScene(R.layout.account_delete_reason_not_mentioned_screen_revamped) }
    private val csatHomeScene by lazy { createRootScene(R.layout.account_delete_csat_home_screen) }
    private val accountDeletedScene by lazy { createRootScene(R.layout.account_delete_completed) }

    /**
     * Builds a scene inside the CSAT layout's flFeedbackSurvey frame. The lookup goes through the
     * shared scene container, so it works only while csatHomeScene is the entered scene; otherwise
     * findViewById finds nothing and the cast to ViewGroup throws.
     */
    private fun createFeedbackScene(@LayoutRes layoutResId: Int): Scene {
        val container =
            csatHomeScene.sceneRoot.findViewById<View>(R.id.flFeedbackSurvey) as ViewGroup

        return Scene.getSceneForLayout(
            container,
            layoutResId,
            this
        )
    }

    /**
     * Unlike the layout-id scenes, this one is built from a view inflated once without attaching
     * it, so entering the scene re-adds that same view and the cached binding stays valid across
     * every visit to the OTP screen.
     */
    private val otpVerificationScene: SceneBinding<AccountDeleteOtpVerificationBinding> by lazy {
        val layoutInflater = layoutInflater

        val inflatedBinding =
            AccountDeleteOtpVerificationBinding.inflate(layoutInflater, binding.sceneContainer as ViewGroup, false)
        val sceneRoot = binding.sceneContainer as ViewGroup
        val scene = Scene(sceneRoot, inflatedBinding.root)
        SceneBinding(inflatedBinding, scene)
    }


    /**
     * Lazy so the view model is created only when connectFlowViewModel first runs, after
     * injection.
     */
    private val flowVMConnector by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * Enabled from creation, so every system back press goes to the view model as BackPressedState
     * rather than closing the activity directly; the OTP countdown and SMS retriever are stopped
     * first only when the OTP screen is actually drawn and visible.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (otpVerificationScene
                        .binding
                        .otpVerificationScene
                        .isDrawnAndVisibleOnScreen()
                ) {
                    stopOtpCountDownTimer()
                }
                viewModel.onAction(AccountDeleteState.BackPressedState)
            }
        }

    /**
     * The base activity inflates this layout into the binding that the binding property returns.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_account_delete_revamped
    }

    /**
     * Order matters: the binding must exist before scenes inflate into its container, injection
     * must come before viewModel or flowVMConnector are read, and scene transitions must be
     * registered before the connector can deliver the first event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(binding.root)
        InjectorHolder.getInjector().inject(this)
        initializeScene()
        connectFlowViewModel()
        trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_START_PAGE_SHOWN)
    }

    /**
     * Registers each forward step of the flow as a from/to pair through applySlideTransition;
     * TransitionManager uses a registered pair's transition when moving between exactly those two
     * scenes and its default transition for any unregistered move, including every move back to a
     * previous screen.
     */
    private fun initializeScene() {
        transitionManager = TransitionManager()

        // Home fans out to the four top-level reasons: found a match, taking a break,
        // unsatisfactory experience and reason not mentioned.
        applySlideTransition(
            transitionManager,
            homeScene,
            foundAMatchScene,
            R.id.deleteHomeScene,
            R.id.foundAMatchScene
        )

        applySlideTransition(
            transitionManager,
            homeScene,
            takingBreakScene,
            R.id.deleteHomeScene,
            R.id.takingBreakScene
        )

        applySlideTransition(
            transitionManager,
            homeScene,
            unsatisfactoryScene,
            R.id.deleteHomeScene,
            R.id.unsatisfactoryExperienceScene
        )

        applySlideTransition(
            transitionManager,
            homeScene,
            reasonNotMentionedScene,
            R.id.deleteHomeScene,
            R.id.reasonNotMentionedScene
        )

        // The found-a-match screen can lead to either splash, straight to the success story, or
        // straight to the where-did-you-find-your-match options.
        applySlideTransition(
            transitionManager,
            foundAMatchScene,
            foundFromZalvaraSplashScene,
            R.id.foundAMatchScene,
            R.id.foundFromZalvaraScene
        )

        applySlideTransition(
            transitionManager,
            foundAMatchScene,
            foundFromElsewhereSplashScene,
            R.id.foundAMatchScene,
            R.id.foundFromElsewhereScene
        )

        applySlideTransition(
            transitionManager,
            foundAMatchScene,
            shareYourSuccessStoryScene,
            R.id.foundAMatchScene,
            R.id.shareYourSuccessStoryScene
        )

        applySlideTransition(
            transitionManager,
            foundAMatchScene,
            whereDidYouFindYourMatchScene,
            R.id.foundAMatchScene,
            R.id.whereDidYouFindYourMatch
        )

        applySlideTransition(
            transitionManager,
            foundFromZalvaraSplashScene,
            shareYourSuccessStoryScene,
            R.id.foundFromZalvaraScene,
            R.id.shareYourSuccessStoryScene
        )

        applySlideTransition(
            transitionManager,
            foundFromElsewhereSplashScene,
            whereDidYouFindYourMatchScene,
            R.id.foundFromElsewhereScene,
            R.id.whereDidYouFindYourMatch
        )

        // Both success-story and found-elsewhere branches end at the CSAT rating screen.
        applySlideTransition(
            transitionManager,
            whereDidYouFindYourMatchScene,
            csatHomeScene,
            R.id.whereDidYouFindYourMatch,
            R.id.csatHomeScene
        )

        applySlideTransition(
            transitionManager,
            shareYourSuccessStoryScene,
            csatHomeScene,
            R.id.shareYourSuccessStoryScene,
            R.id.csatHomeScene
        )

        // The unsatisfactory screen fans out to its five sub-reason screens, each of which later
        // leads to OTP verification.
        applySlideTransition(
            transitionManager,
            unsatisfactoryScene,
            unhappyWithMatchesScene,
            R.id.unsatisfactoryExperienceScene,
            R.id.unhappyWithMatchesScene
        )

        applySlideTransition(
            transitionManager,
            unsatisfactoryScene,
            misuseScene,
            R.id.unsatisfactoryExperienceScene,
            R.id.miscuseScene
        )

        applySlideTransition(
            transitionManager,
            unsatisfactoryScene,
            tooManyCallsScene,
            R.id.unsatisfactoryExperienceScene,
            R.id.tooManyCallScene
        )

        applySlideTransition(
            transitionManager,
            unsatisfactoryScene,
            unableToEditProfileScene,
            R.id.unsatisfactoryExperienceScene,
            R.id.unableToEditProfileScene
        )

        applySlideTransition(
            transitionManager,
            unsatisfactoryScene,
            unsatisfactoryReasonNotMentionedScene,
            R.id.unsatisfactoryExperienceScene,
            R.id.reasonNotMentionedScene
        )

        // Reading otpVerificationScene here inflates the OTP layout for the first time.
        applySlideTransition(
            transitionManager,
            csatHomeScene,
            otpVerificationScene.scene,
            R.id.csatHomeScene,
            R.id.otpVerificationScene
        )

        applySlideTransition(
            transitionManager,
            reasonNotMentionedScene,
            csatHomeScene,
            R.id.reasonNotMentionedScene,
            R.id.csatHomeScene
        )

        applySlideTransition(
            transitionManager,
            takingBreakScene,
            csatHomeScene,
            R.id.takingBreakScene,
            R.id.csatHomeScene
        )

        // Every unsatisfactory sub-reason screen, plus the reason-not-mentioned screen, can go
        // directly to OTP verification.
        addTransitionToOtp(transitionManager, unhappyWithMatchesScene, R.id.unhappyWithMatchesScene)

        addTransitionToOtp(transitionManager, misuseScene, R.id.miscuseScene)

        addTransitionToOtp(transitionManager, tooManyCallsScene, R.id.tooManyCallScene)

        addTransitionToOtp(transitionManager, unableToEditProfileScene, R.id.unableToEditProfileScene)

        addTransitionToOtp(transitionManager, reasonNotMentionedScene, R.id.reasonNotMentionedScene)

        // unsatisfactoryReasonNotMentionedScene is the same Scene as reasonNotMentionedScene, so
        // this registers the same pair a second time.
        addTransitionToOtp(
            transitionManager,
            unsatisfactoryReasonNotMentionedScene,
            R.id.reasonNotMentionedScene
        )

        // Last forward step: OTP verification to the account-deleted confirmation.
        applySlideTransition(
            transitionManager,
            otpVerificationScene.scene,
            accountDeletedScene,
            R.id.otpVerificationScene,
            R.id.accountSuccessfullyDeleted
        )
    }

    /**
     * Shorthand that registers a slide transition from the given scene, identified by idRes, into
     * the OTP verification scene.
     */
    private fun addTransitionToOtp(
        tm: TransitionManager,
        from: Scene,
        @IdRes idRes: Int
    ) {
        applySlideTransition(
            tm,
            from,
            otpVerificationScene.scene,
            idRes,
            R.id.otpVerificationScene
        )
    }

    /**
     * Every activity result reaches cameraIntentHelper, which is created here on first access if
     * no camera request has happened yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraIntentHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the helper from the latest setupPermissionHelper call receives permission results.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequester?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Handles ongoing state; navigation lives in onEvent. Empty is the starting value, and
     * answering it with StartState(hideMode) is what begins the flow.
     */
    override fun renderState(state: VerificationState) {
        when (state) {
            VerificationState.Empty -> viewModel.onAction(AccountDeleteState.StartState(hideMode))
            is VerificationState.Loading -> binding.progressBar.isVisible = state.isLoading
            is VerificationState.Error -> {
                binding.progressBar.isVisible = false
                showSnackbar(state.msg)
            }

            is VerificationState.OtpVerification -> {
                otpVerificationScene.scene.sceneRoot
                val otpBinding = otpVerificationScene.binding

                // The OTP screen's own spinner is shown only while the OTP request is in the
                // Loading sub-state and hidden for any other sub-state.
                otpBinding.progressBar.isVisible =
                    state.otpState is OtpState.Loading

                // The countdown is started only through this callback, so it begins when
                // renderSendOtpState decides the OTP was sent, not when the OTP screen is first
                // shown.
                otpBinding.renderSendOtpState(state) { startOtpCountDownTimer() }
            }

            is VerificationState.SubmitStory -> {
                // These lookups go through the shared container, so they find the success-story
                // views only while that scene is the one displayed.
                val sceneRoot = shareYourSuccessStoryScene.sceneRoot
                val btnSubmit = sceneRoot.findViewById<Button>(R.id.btnSubmitSuccessStory)
                val progress = sceneRoot.findViewById<ProgressBar>(R.id.progressBar)

                when (val storyState = state.successStoryState) {
                    is SuccessStoryState.Loading -> {
                        // isInvisible keeps the button's layout space, so the spinner takes its
                        // place without the form shifting.
                        btnSubmit.isInvisible = true
                        progress.isVisible = true
                    }

                    is SuccessStoryState.Error -> {
                        progress.isVisible = false
                        // Validation errors are shown on the identity input field; the submit
                        // button comes back so the user can correct and retry.
                        sceneRoot.findViewById<TextInputLayout>(R.id.txtInputEditIdentity).error =
                            storyState.msg
                        btnSubmit.isVisible = true
                    }

                    is SuccessStoryState.Message -> {
                        showSnackbar(storyState.msg)
                        progress.isVisible = false
                        btnSubmit.isVisible = true
                    }
                }
            }

        }
    }

    /**
     * Handles one-shot events from the view model. The keyboard is hidden before every event,
     * since most events replace the screen and its focused field.
     */
    override fun onEvent(event: AccountDeleteState2) {
        hideKeyboard()
        when (event) {
            is AccountDeleteState2.AccountDeleteHome -> showDeleteHomeScene(event.isNri)

            is AccountDeleteState2.FoundAMatch -> showFoundAMatchScene()

            is AccountDeleteState2.FoundFromZalvara -> {
                transitionManager.transitionTo(foundFromZalvaraSplashScene)
                // Each splash screen recolours the status bar to match its background.
                with(window) {
                    statusBarColor = ContextCompat.getColor(this@AccountDeleteActivityRevamped, R.color.red_1)
                }
                // The callback handed to playHeartAnimation sends SkippedState, so the flow moves
                // on only when that helper calls it.
                playHeartAnimation(foundFromZalvaraSplashScene.sceneRoot
                ) { lifecycleScope.launch { viewModel.onAction(AccountDeleteState.SkippedState) } }
            }

            is AccountDeleteState2.ShareYourSuccessStory -> showShareSuccessStory(event)

            is AccountDeleteState2.ShowAddPhotoOptions -> showAddPhotoSheet {
                viewModel.onAction(AccountDeleteState.PhotoSourceSelectedState(it))
            }

            is AccountDeleteState2.RequestCameraPermission -> {
                // The helper must exist before the request; requestStoragePermissions does nothing
                // while permissionRequester is null.
                setupPermissionHelper()
                requestStoragePermissions()
            }

            is AccountDeleteState2.ShowPhotoLimitMessage -> showPhotoLimitToast(event.message)

            is AccountDeleteState2.PhotosUpdated ->
                shareYourSuccessStoryScene.sceneRoot.setupPhotos(event.photoList)

            is AccountDeleteState2.OpenGallery -> {
                val intent = Intent(this, LocalGalleryActivity::class.java)
                // The gallery receives the remaining photo limit chosen by the view model; its
                // result comes back through activityResultLauncher.
                intent.putExtra("limit", event.limit)
                activityResultLauncher.launch(intent)
            }

            is AccountDeleteState2.FoundFromElsewhereSplash -> {
                transitionManager.transitionTo(foundFromElsewhereSplashScene)
                with(window) {
                    statusBarColor = ContextCompat.getColor(this@AccountDeleteActivityRevamped, R.color.purple_5)
                }
                playHeartAnimation(foundFromElsewhereSplashScene.sceneRoot
                ) { lifecycleScope.launch { viewModel.onAction(AccountDeleteState.SkippedState) } }
            }

            is AccountDeleteState2.FoundFromElsewhere -> showFoundElsewhereScene(event.sourceList)

            is AccountDeleteState2.TakingBreak -> {
                // Listeners are bound after the transition because entering the scene inflated new
                // views.
                transitionManager.transitionTo(takingBreakScene)
                val sceneRoot = takingBreakScene.sceneRoot
                sceneRoot.bindBackClick(R.id.btnBack)
                sceneRoot.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_TAKING_A_BREAK_NO_DELETE_MY_PROFILE_CLICKED)
                    showDeleteConfirmationDialog { viewModel.onAction(AccountDeleteState.SkippedState) }
                }
                // INVISIBLE rather than GONE, so the delete button keeps its space whether or not
                // it is offered.
                sceneRoot.findViewById<Button>(R.id.btnDeleteMyProfile).visibility =
                    if (event.showDeleteButton) View.VISIBLE else View.INVISIBLE
                sceneRoot.findViewById<Button>(R.id.btnHideMyProfile).setOnClickListener {
                    // number of days the profile stays hidden
                    val days = when (sceneRoot.findViewById<RadioGroup>(R.id.radioGroupProfileHide)
                        .checkedRadioButtonId) {
                        R.id.radio1Month -> 30
                        R.id.radio1Week -> 7
                        R.id.radio2Week -> 14
                        else -> 0
                    }
                    viewModel.onAction(AccountDeleteState.HideProfileState(days))
                }
                // In hide mode the same screen is reused with the hide-profile title.
                if (hideMode) {
                    sceneRoot.findViewById<TextView>(R.id.tvTakingBreakTitle).text =
                        getString(R.string.hide_profile)
                }
            }

            is AccountDeleteState2.OpenUrl -> {
                // A null url is ignored and the flow stays on the current screen.
                val url = event.url
                if (url != null) {
                    openUrl(url)
                }
            }

            is AccountDeleteState2.UnsatisfactoryExperience -> {
                transitionManager.transitionTo(unsatisfactoryScene)
                val sceneRoot = unsatisfactoryScene.sceneRoot
                sceneRoot.bindBackClick(R.id.btnBack)
                // Selecting a sub-reason sends it straight to the view model, which chooses the
                // next screen; there is no continue button here.
                sceneRoot.findViewById<RadioGroup>(R.id.radioGroupUnsatisfactoryExperience)
                    .setOnCheckedChangeListener { _, id ->
                        val subReason = when (id) {
                            R.id.radioNoSeriousProfiles -> {
                                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_MISUSE_NON_SERIOUS_PROFILES_CLICKED)
                                AccountDeleteSubReasonV2.MISUSE_OR_NON_SERIOUS_PROFILES
                            }

                            R.id.radioTooManyCalls -> {
                                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_RECEIVING_TOO_MANY_CALLS_CLICKED)
                                AccountDeleteSubReasonV2.RECEIVING_TOO_MANY_CALLS
                            }

                            R.id.radioUnableToEditProfile -> {
                                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_UNABLE_TO_EDIT_PROFILE_CLICKED)
                                AccountDeleteSubReasonV2.UNABLE_TO_EDIT_PROFILE
                            }

                            R.id.radioUnhappyWithMatches -> {
                                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_UNHAPPY_WITH_MATCHES_CLICKED)
                                AccountDeleteSubReasonV2.UNHAPPY_WITH_MATCHES
                            }

                            else -> {
                                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_REASON_NOT_MENTIONED_HERE_CLICKED)
                                AccountDeleteSubReasonV2.UNSATISFACTORY_REASON_NOT_MENTIONED
                            }
                        }
                        viewModel.onAction(AccountDeleteState.SubReasonSelectedState(subReason))
                    }
            }

            is AccountDeleteState2.UnhappyWithMatches -> {
                transitionManager.transitionTo(unhappyWithMatchesScene)
                val sceneRoot = unhappyWithMatchesScene.sceneRoot
                sceneRoot.bindBackClick(R.id.btnBack)
                // Each bindClickAction call sends the given action as it stands whenever that view
                // is clicked.
                sceneRoot.bindClickAction(R.id.btnIxbeNor, AccountDeleteState.IxbeNorState)
                sceneRoot.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_UNHAPPY_WITH_MATCHES_NO_DELETE_MY_PROFILE_CLICKED)
                    // Deletion proceeds only after the confirmation dialog's positive button;
                    // cancel leaves the user on this screen.
                    showDeleteConfirmationDialog { viewModel.onAction(AccountDeleteState.SkippedState) }
                }
            }

            is AccountDeleteState2.Misuse -> {
                transitionManager.transitionTo(misuseScene)
                val sceneRoot = misuseScene.sceneRoot
                sceneRoot.bindBackClick(R.id.btnBack)
                sceneRoot.bindClickAction(R.id.btnContactDetails, AccountDeleteState.ContactDetailsState)
                sceneRoot.bindClickAction(R.id.btnCallCustomerCare, AccountDeleteState.RetryState)
                sceneRoot.bindClickAction(R.id.btnChatWithUs, AccountDeleteState.CompletedState)
                sceneRoot.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_MISUSE_NON_SERIOUS_PROFILES_NO_DELETE_MY_PROFILE_CLICKED)
                    showDeleteConfirmationDialog { viewModel.onAction(AccountDeleteState.SkippedState) }
                }
                // The customer-care call button is hidden when the event flags the user as NRI.
                if (event.isNri) {
                    sceneRoot.findViewById<TextView>(R.id.btnCallCustomerCare).isVisible = false
                }
            }

            is AccountDeleteState2.TooManyCalls -> {
                transitionManager.transitionTo(tooManyCallsScene)
                val sceneRoot = tooManyCallsScene.sceneRoot
                sceneRoot.bindBackClick(R.id.btnBack)
                sceneRoot.bindClickAction(R.id.btnContactDetails, AccountDeleteState.ContactDetailsState)
                sceneRoot.bindClickAction(R.id.btnStopSalesCalls, AccountDeleteState.StopSalesCallsState)
                sceneRoot.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_RECEIVING_TOO_MANY_CALLS_NO_DELETE_MY_PROFILE_CLICKED)
                    showDeleteConfirmationDialog { viewModel.onAction(AccountDeleteState.SkippedState) }
                }
            }

            is AccountDeleteState2.UnableToEditProfile -> {
                transitionManager.transitionTo(unableToEditProfileScene)
                val sceneRoot = unableToEditProfileScene.sceneRoot
                sceneRoot.bindBackClick(R.id.btnBack)
                sceneRoot.bindClickAction(R.id.btnCallUs, AccountDeleteState.RetryState)
                sceneRoot.bindClickAction(R.id.btnChatWithUs, AccountDeleteState.CompletedState)
                sceneRoot.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_UNABLE_TO_EDIT_PROFILE_NO_DELETE_MY_PROFILE_CLICKED)
                    showDeleteConfirmationDialog { viewModel.onAction(AccountDeleteState.SkippedState) }
                }
            }

            is AccountDeleteState2.UnsatisfactoryReasonNotMentioned -> {
                transitionManager.transitionTo(unsatisfactoryReasonNotMentionedScene)
                val sceneRoot = unsatisfactoryReasonNotMentionedScene.sceneRoot
                val edtRemarks = sceneRoot.findViewById<EditText>(R.id.edtRemarks)
                // Restores remarks cached earlier so returning to this screen keeps what was
                // typed; an empty value leaves the field as inflated.
                edtRemarks.setTextIfNotEmpty(event.remarks)
                sceneRoot.bindBackClick(R.id.btnBack)
                sceneRoot.findViewById<Button>(R.id.btnReasonNotMentionedContinue).setOnClickListener {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_REASON_NOT_MENTIONED_HERE_CONTINUE_CLICKED)
                    // Unlike the top-level reason-not-mentioned screen, this variant asks for
                    // confirmation and does not cache the remarks here.
                    showDeleteConfirmationDialog { viewModel.onAction(AccountDeleteState.SkippedState) }
                }
            }

            is AccountDeleteState2.OpenPartnerPreferences -> {
                // These exit events launch another screen or show a message and then close the
                // deletion flow.
                openPartnerPreferences(ixbeNorIntentSelector)
                finish()
            }

            is AccountDeleteState2.OpenNumberVerification -> {
                startNumberVerification(numberVerificationIntentHandler)
                finish()
            }

            is AccountDeleteState2.ProfileHidden -> {
                showHiddenProfileToast(event.days.orEmpty())
                finish()
            }

            is AccountDeleteState2.OpenHelpCenter -> {
                // Opens the help centre address in a viewer through an ACTION_VIEW intent, then
                // closes the flow.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/hc/en-us")))
                finish()
            }

            is AccountDeleteState2.SalesCallsStopped -> onSalesCallStopped()

            is AccountDeleteState2.ReasonNotMentioned -> {
                transitionManager.transitionTo(reasonNotMentionedScene)
                val sceneRoot = reasonNotMentionedScene.sceneRoot
                val edtRemarks = sceneRoot.findViewById<EditText>(R.id.edtRemarks)
                edtRemarks.setTextIfNotEmpty(event.remarks)
                sceneRoot.bindBackClick(R.id.btnBack)
                // SkippedState is sent first in every case; the remarks are cached only when the
                // field is non-empty, so an empty field never overwrites a cached value.
                sceneRoot.findViewById<Button>(R.id.btnReasonNotMentionedContinue).setOnClickListener {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_REASON_NOT_MENTIONED_HERE_CONTINUE_CLICKED)
                    viewModel.onAction(AccountDeleteState.SkippedState)
                    if (edtRemarks.getTextValue().isEmpty()) return@setOnClickListener
                    viewModel.onAction(
                        AccountDeleteState.CacheUserInputState(
                            AccountDeleteFieldEnum.REMARKS,
                            edtRemarks.getTextValue()
                        )
                    )
                }
            }

            is AccountDeleteState2.ShowCsatFeedbackScreen -> showCsatScene(event)

            is AccountDeleteState2.SkippedSurvey -> {
                transitionManager.transitionTo(otpVerificationScene.scene)
                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_OTP_DELETION_PAGE_SHOWN)
                otpVerificationScene.binding.resetOtpScreen()
                otpVerificationScene.scene.sceneRoot
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                with(otpVerificationScene.binding) {
                    backButton.setOnClickListener { onBackPressedCallback.handleOnBackPressed() }
                    resendButton.setOnClickListener {
                        trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_OTP_DELETION_RESEND_CLICKED)
                        // Resend sends ClosedState to the view model and hides the auto-reading
                        // views until the countdown is started again.
                        viewModel.onAction(AccountDeleteState.ClosedState)
                        hideAutoReadingViews()
                    }
                    // Stopping first cancels any earlier countdown and the SMS retriever it owns;
                    // doing this after setupAutoSmsReceiver would stop the retriever just started.
                    // The new timer is only created here and starts later through
                    // renderSendOtpState.
                    stopOtpCountDownTimer()
                    setupAutoSmsReceiver()
                    createOtpCountDownTimer()
                    // The first callback hides the keyboard and the second receives the typed OTP
                    // and submits it.
                    setupOtpBoxes(
                        { hideKeyboard() },
                        { otp ->
                            trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_OTP_DELETION_CONFIRM_CLICKED)
                            viewModel.onAction(AccountDeleteState.SubmitOtpState(otp))
                        }
                    )
                }
            }

            is AccountDeleteState2.Close -> finish()

            is AccountDeleteState2.FakeProfile -> {
                // Shows the completed screen, then sends BackState after two seconds; the
                // coroutine is cancelled if the activity is destroyed first.
                transitionManager.transitionTo(accountDeletedScene)
                lifecycleScope.launch {
                    delay(2000)
                    viewModel.onAction(AccountDeleteState.BackState)
                }
            }

            // These events need no change to the screen here.
            AccountDeleteState2.BackDisabled, AccountDeleteState2.PrivacyConcern -> Unit

            is AccountDeleteState2.OpenAchievementSplash -> {
                val intent = Intent(this, AchievementSplashActivity::class.java)
                // NEW_TASK together with CLEAR_TASK makes the splash the root of a fresh task,
                // clearing the task that holds this screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }

    /**
     * Shows where the match was found; sourceList is the cached previous choice, and an empty
     * value means nothing was chosen yet.
     */
    private fun showFoundElsewhereScene(sourceList: String) {
        transitionManager.transitionTo(whereDidYouFindYourMatchScene)
        val sceneRoot = whereDidYouFindYourMatchScene.sceneRoot

        val btnContinue = sceneRoot.findViewById<Button>(R.id.btnFoundElsewhereContinue)

        sceneRoot.bindBackClick(R.id.btnBack)
        sceneRoot.findViewById<TextView>(R.id.tvSkip)
            .setOnClickListener {
                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ELSEWHERE_SKIP_CLICKED)
                viewModel.onAction(AccountDeleteState.SkippedState)
                // The continue button is enabled only once a choice exists, so its state tells
                // whether there is a cached chip selection worth clearing on skip.
                if (btnContinue.isEnabled) {
                    viewModel.onAction(
                        AccountDeleteState.FieldsCleared(
                            listOf(AccountDeleteFieldEnum.ELSEWHERE_CHIP_SELECTION)
                        )
                    )
                }
            }

        // A restored choice enables continue straight away, since the radio listener below is
        // attached only afterwards.
        if (sourceList.isNotEmpty()) {
            btnContinue.enableButton()
            restoreRadioSelection(sceneRoot,
                sourceList
            )
        }

        // Any new selection enables continue; the choice itself is read only when continue is
        // clicked.
        sceneRoot.findViewById<RadioGroup>(R.id.radioGroupFoundFromElsewhere)
            .setOnCheckedChangeListener { _, _ ->
                btnContinue.enableButton()
            }

        btnContinue.setOnClickListener {
            trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ELSEWHERE_CONTINUE_CLICKED)
            // A null result, when no matching selection is found, makes continue do nothing;
            // otherwise the sub-reason is sent and its name cached for later restore.
            val result = findSubReason(sceneRoot)
            if (result != null) {
                viewModel.onAction(
                    AccountDeleteState.SubReasonSelectedState(result)
                )
                viewModel.onAction(
                    AccountDeleteState.CacheUserInputState(
                        AccountDeleteFieldEnum.ELSEWHERE_CHIP_SELECTION,
                        result.name
                    )
                )
            }
        }
    }

    /**
     * Shows the CSAT rating screen and, depending on the rating carried by the event, one of two
     * feedback sub-layouts inside its flFeedbackSurvey frame.
     */
    private fun showCsatScene(event: AccountDeleteState2.ShowCsatFeedbackScreen) {
        transitionManager.transitionTo(csatHomeScene)

        val sceneRoot = csatHomeScene.sceneRoot
        // Resize mode lets the feedback text field stay above the keyboard on this screen.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Local lazies created after the CSAT layout is entered, as createFeedbackScene requires;
        // both share the same flFeedbackSurvey container.
        val csatAverageScene by lazy { createFeedbackScene(R.layout.account_delete_csat_average_screen) }
        val csatHappyScene by lazy { createFeedbackScene(R.layout.account_delete_csat_happy_screen) }

        val ratingBar: RatingBar = sceneRoot.findViewById(R.id.ratingBarAccountDelete)
        val ivRatingState: ImageView = sceneRoot.findViewById(R.id.ivRatingState)
        val btnSubmitFeedback: Button = sceneRoot.findViewById(R.id.btnSubmitFeedback)

        // The restored rating is truncated to a whole number, e.g. 3.5 becomes 3; zero leaves
        // submit as inflated and shows no feedback sub-layout.
        ratingBar.rating = event.rating.toFloat()
        var currentRating = ratingBar.rating.toInt()
        if (currentRating > 0) {
            btnSubmitFeedback.enableButton()
            ivRatingState.setImageResource(currentRating.getRatingDrawable())
        }
        // Ratings 1 to 3 restore the average layout with its chips and suggestion; 4 and above
        // restore only the suggestion on the happy layout.
        if (currentRating in 1..3) {
            transitionManager.transitionTo(csatAverageScene)

            val averageScene = csatAverageScene.sceneRoot

            restoreChipSelections(averageScene, event.averageFeedback
            )
            averageScene.findViewById<EditText>(R.id.etFeedback).setTextIfNotEmpty(
                event.suggestion
            )
        } else if (currentRating > 3) {
            transitionManager.transitionTo(csatHappyScene)
            csatHappyScene.sceneRoot.findViewById<EditText>(R.id.etFeedback)
                .setTextIfNotEmpty(event.suggestion)
        }

        sceneRoot.bindBackClick(R.id.btnBack)
        sceneRoot.findViewById<TextView>(R.id.tvSkip).setOnClickListener {
            trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_CSAT_SKIP_CLICKED)
            showDeleteConfirmationDialog {
                viewModel.onAction(AccountDeleteState.SkippedState)
            }
        }
        // Submit and skip both show the same confirmation and then send SkippedState.
        btnSubmitFeedback.setOnClickListener {
            trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_CSAT_SUBMIT_CLICKED)
            showDeleteConfirmationDialog {
                viewModel.onAction(AccountDeleteState.SkippedState)
            }
        }
        // Live changes: the face icon follows the whole-star value, below one star the feedback
        // frame is emptied and submit disabled, below four the average layout is shown, otherwise
        // the happy one. For example 3.5 maps to icon 3 and the average layout, 4.0 to icon 4 and
        // the happy layout.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            val currentRatingValue = rating.toInt()

            ivRatingState.setImageResource(currentRatingValue.getRatingDrawable())
            if (currentRatingValue in 1..5)
                btnSubmitFeedback.enableButton()

            if (rating < 1f) {
                // csatAverageScene.sceneRoot is the shared flFeedbackSurvey frame, so this removes
                // whichever feedback layout is showing.
                csatAverageScene.sceneRoot.removeAllViews()
                btnSubmitFeedback.disableButton()
            } else if (rating < 4.0) {
                transitionManager.transitionTo(csatAverageScene)
            } else {
                transitionManager.transitionTo(csatHappyScene)
            }
            currentRating = currentRatingValue
        }
    }

    /**
     * Maps a whole-star rating to its face drawable; zero or any value outside 1 to 5 gives
     * R.drawable.null_.
     */
    private fun Int.getRatingDrawable(): Int {
        return when (this) {
            1 -> R.drawable.ic_very_disappointed
            2 -> R.drawable.ic_disappointed
            3 -> R.drawable.ic_unhappy_v2
            4 -> R.drawable.ic_happy
            5 -> R.drawable.ic_very_happy
            else -> R.drawable.null_
        }
    }

    /**
     * Shows the success-story form, resets the photo adapter and restores any cached summary,
     * partner id and photos from the event.
     */
    private fun showShareSuccessStory(event: AccountDeleteState2.ShareYourSuccessStory) {
        with(window) {
            this?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        transitionManager.transitionTo(shareYourSuccessStoryScene)
        photosAdapter.reset()
        val success = shareYourSuccessStoryScene.sceneRoot
        val edtSummary = success.findViewById<EditText>(R.id.edtSummary)
        val edtIdentity = success.findViewById<EditText>(R.id.edtIdentity)
        val txtInputIdentity = success.findViewById<TextInputLayout>(R.id.txtInputEditIdentity)

        // Empty cached values leave the fields as inflated, so a first visit shows blank fields.
        edtSummary.setTextIfNotEmpty(event.summary)
        edtIdentity.setTextIfNotEmpty(event.partnerId)
        if (event.photoList.isNotEmpty()) success.setupPhotos(event.photoList)

        success.bindBackClick(R.id.btnBack)
        success
            .findViewById<TextView>(R.id.tvSkip)
            .setOnClickListener {
                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ZALVARA_SUCCESS_STORY_SKIP_CLICKED)
                // Skipping moves on and also drops the three cached success-story fields, so a
                // later visit starts empty.
                viewModel.onAction(AccountDeleteState.SkippedState)
                viewModel.onAction(
                    AccountDeleteState.FieldsCleared(
                        listOf(AccountDeleteFieldEnum.SUCCESS_STORY_SUMMARY,
                            AccountDeleteFieldEnum.SUCCESS_STORY_PARTNER_ID,
                            AccountDeleteFieldEnum.SUCCESS_STORY_PHOTO_LIST)
                    )
                )
            }

        success.findViewById<TextView>(R.id.tvTermsAndCondition).setOnClickListener {
            openSuccessStory()
        }

        success.findViewById<TextView>(R.id.btnSubmitSuccessStory).setOnClickListener {
            trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ZALVARA_SUCCESS_STORY_SUBMIT_CLICKED)
            // Only a valid email or a 10-character phone entry is submitted; otherwise an error is
            // shown on the identity field and nothing is sent.
            if (edtIdentity.isValidEmailOrPhone()) {
                viewModel.onAction(
                    AccountDeleteState.SubmitSuccessStoryState(
                        edtSummary.getTextValue(),
                        edtIdentity.getTextValue()
                    )
                )
            } else {
                txtInputIdentity.error = "Invalid Email or Mobile No"
            }
        }

        // Tapping add photos sends DismissedState to the view model, which replies with
        // ShowAddPhotoOptions or another event.
        success.findViewById<Button>(R.id.btnAddPhotos).setOnClickListener {
            viewModel.onAction(AccountDeleteState.DismissedState)
        }

        // Any edit clears the identity error. A new EditText is inflated on every visit, so
        // watchers do not pile up on one field.
        edtIdentity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                txtInputIdentity.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The email check uses trimmed text; the phone check needs the trimmed text to match
     * Patterns.PHONE and the untrimmed length to be exactly 10, so "9876543210" can pass while "
     * 9876543210" fails on length 11.
     */
    private fun EditText.isValidEmailOrPhone() =
        Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() || (Patterns.PHONE.matcher(text.trim())
            .matches() && text.length == 10)

    private fun EditText.getTextValue() = text.toString()

    /**
     * An empty value leaves the field's current text unchanged rather than clearing it.
     */
    private fun EditText.setTextIfNotEmpty(value: String) {
        if (value.isNotEmpty()) {
            setText(value)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun ViewGroup.setupPhotos(photoList: List<CommonPhotoUploadPojo>) {
        findViewById<Group>(R.id.group_submitting_story_can_be_disabled)
        val addPhotoBtn = findViewById<Button>(R.id.btnAddPhotos)
        val successPhotos = findViewById<Group>(R.id.group_photos_added)
        val editPhotoButton = findViewById<CheckBox>(R.id.btnEditPhotos)

        if (photoList.isNotEmpty()) {
            addPhotoBtn.isVisible = false
            successPhotos.isVisible = true

            findViewById<RecyclerView>(R.id.recyclerview_photos).apply {
                layoutManager = LinearLayoutManager(this@AccountDeleteActivityRevamped)
                    .also { lm -> lm.orientation = RecyclerView.HORIZONTAL }

                // The adapter is attached only when the RecyclerView has none; the shared
                // photosAdapter instance is reused across visits.
                if (adapter == null) {
                    this.adapter = photosAdapter
                }
                editPhotoButton.text = if (editPhotoButton.isChecked) "Done" else "Edit"
                photosAdapter.clearPhotos()
                photosAdapter.addPhotos(photoList)
                editPhotoButton.setOnCheckedChangeListener { _, edit ->
                    photosAdapter.setEditMode(edit)
                    editPhotoButton.text = if (edit) "Done" else "Edit"
                }
                // Each rebuild leaves the strip out of edit mode: unchecking fires the listener
                // only if the toggle was checked, and setEditMode(false) covers the case where it
                // was not.
                editPhotoButton.isChecked = false
                photosAdapter.setEditMode(false)
            }
        } else {
            addPhotoBtn.isVisible = true
            successPhotos.isVisible = false
        }
    }

    /**
     * Reads the etFeedback text found under this scene's root as a plain string.
     */
    private fun Scene.extractFeedbackText(): String =
        sceneRoot
            .findViewById<EditText>(R.id.etFeedback)
            .text
            .toString()

    /**
     * Shows how the match was found; a selection goes straight to the view model as a sub-reason.
     */
    private fun showFoundAMatchScene() {
        transitionManager.transitionTo(foundAMatchScene)
        val sceneRoot = foundAMatchScene.sceneRoot

        sceneRoot.bindBackClick(R.id.btnBack)

        sceneRoot.findViewById<RadioGroup>(R.id.radioGroupFoundAMatch)
            .setOnCheckedChangeListener { _, id ->
                val subReason = if (id == R.id.radioFoundFromZalvara) {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ZALVARA_CLICKED)
                    AccountDeleteSubReasonV2.FOUND_FROM_ZALVARA
                } else {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ELSEWHERE_CLICKED)
                    AccountDeleteSubReasonV2.FOUND_FROM_ELSEWHERE
                }
                viewModel.onAction(
                    AccountDeleteState.SubReasonSelectedState(subReason)
                )
            }
    }

    /**
     * Shows the top-level reason list; selecting a reason sends it to the view model immediately.
     */
    private fun showDeleteHomeScene(isNri: Boolean) {
        transitionManager.transitionTo(homeScene)
        val sceneRoot = homeScene.sceneRoot
        sceneRoot
            .findViewById<RadioGroup>(R.id.radioGroupDeleteHomeScreen)
            .setOnCheckedChangeListener { _, id ->
                val reason = when (id) {
                    // Any id other than the three listed counts as reason not mentioned.
                    R.id.radioFoundAMatch -> {
                        trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_CLICKED)
                        AccountDeleteReasonV2.FOUND_A_MATCH
                    }

                    R.id.radioTakingABreak -> {
                        trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_TAKING_A_BREAK_CLICKED)
                        AccountDeleteReasonV2.TAKING_BREAK
                    }

                    R.id.radioUnsatisfactoryExperience -> {
                        trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_EXPERIENCE_CLICKED)
                        AccountDeleteReasonV2.UNSATISFACTORY_EXPERIENCE
                    }

                    else -> {
                        trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_REASON_NOT_MENTIONED_HERE_CLICKED)
                        AccountDeleteReasonV2.REASON_NOT_MENTIONED
                    }
                }
                viewModel.onAction(
                    AccountDeleteState.ReasonSelectedState(reason)
                )
            }

        sceneRoot.bindBackClick(R.id.btnBack)
        sceneRoot.bindClickAction(R.id.tvCallCustomerCare, AccountDeleteState.RetryState)
        sceneRoot.bindClickAction(R.id.tvChatWithUs, AccountDeleteState.CompletedState)

        // The whole customer-care group is hidden for NRI users.
        if (isNri) {
            sceneRoot.findViewById<Group>(R.id.customerCareView).isVisible = false
        }
    }

    /**
     * Sends the same action instance on every click of the view with btnId under this view.
     */
    private fun View.bindClickAction(@IdRes btnId: Int, action: AccountDeleteState) {
        findViewById<View>(btnId).setOnClickListener { viewModel.onAction(action) }
    }

    /**
     * Routes an on-screen back button through the view model, the same as the system back press
     * minus the OTP timer stop.
     */
    private fun View.bindBackClick(@IdRes btnId: Int) {
        findViewById<View>(btnId)
            .setOnClickListener { viewModel.onAction(AccountDeleteState.BackPressedState) }
    }

    /**
     * One adapter shared by every success-story visit; showShareSuccessStory resets it and
     * setupPhotos refills it.
     */
    private val photosAdapter by lazy {
        PhotosAdapter(this)
    }

    /**
     * Skips when the input method is not active; otherwise hides the keyboard for the window and
     * clears focus from the root view.
     */
    private fun hideKeyboard() {
        if (inputMethodManager.isActive.not()) return

        val rootView = findViewById<View>(android.R.id.content).rootView
        inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
        rootView.clearFocus()
    }

    private fun Button.disableButton() {
        this.isEnabled = false
    }

    private fun Button.enableButton() {
        this.isEnabled = true
    }

    /**
     * Only builds a 60-second timer ticking every second, about sixty ticks; each tick updates the
     * resend counter and onFinish marks auto-reading as failed. It starts only when
     * startOtpCountDownTimer runs.
     */
    private fun createOtpCountDownTimer() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                otpVerificationScene.binding.onAutoReadingFailed()
            }

            override fun onTick(millisUntilFinished: Long) {
                otpVerificationScene.binding.showResendCounter(millisUntilFinished)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Only RESULT_OK results are forwarded; the picked photos
     * arrive as a serializable list under "data".
     */
    @Suppress("UNCHECKED_CAST")
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val commonPhotoUploadPojos = result.data?.extras?.getSerializable("data")
                        as List<CommonPhotoUploadPojo>
                viewModel.onAction(AccountDeleteState.OnMediaOptionSelectedState(commonPhotoUploadPojos))
            }
        }

    /**
     * Created lazily because it needs the activity and a callback bound to it; onActivityResult
     * and the permission callback both reach it.
     */
    private val cameraIntentHelper by lazy {
        CameraIntentHelper(this@AccountDeleteActivityRevamped, CameraCallback(this@AccountDeleteActivityRevamped))
    }

    /**
     * One retriever for the activity's lifetime, started by setupAutoSmsReceiver and stopped
     * through stopOtpCountDownTimer.
     */
    private val smsRetriever = SmsRetrieverHelper()

    /**
     * Only the success callback acts; timeout and error leave the user to type the OTP.
     */
    private fun setupAutoSmsReceiver() {
        startAutoSmsReceiver(
            this,
            object : SmsHelperCallbacks {
                override fun timeoutCallback(): () -> Unit = {}

                override fun errorCallback(): () -> Unit = {}

                override fun successCallback(): (String) -> Unit = { message -> autoFillOtp(message) }
            }
        )
    }

    /**
     * Text reported as an email is skipped; otherwise the OTP boxes are filled and the callback
     * submits the same message. Any exception is recorded in Crashlytics instead of being thrown.
     */
    private fun autoFillOtp(message: String) {
        try {
            if (!detectInputType.isEmail(message)) {
                otpVerificationScene.binding.fillOtpAndSubmit(message) {
                    trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_OTP_DELETION_WITH_AUTO_READING)
                    viewModel.onAction(AccountDeleteState.SubmitOtpState(message))
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun startAutoSmsReceiver(
        activity: Activity, autoSmsReceiverCallback: SmsHelperCallbacks
    ) {
        smsRetriever.start(activity, autoSmsReceiverCallback)
    }

    fun stopAutoSmsReceiver(
        applicationContext: Context,
    ) {
        smsRetriever.stop()
    }

    /**
     * Asks for storage and camera permissions together under one fixed request code; a grant opens
     * the camera through the callback set in setupPermissionHelper.
     */
    private fun requestStoragePermissions() {
        permissionRequester?.requestPermissions(
            arrayOf(StoragePermissions.storagePermission(), Manifest.permission.CAMERA),
            762
        )
    }

    /**
     * A grant starts the camera intent; repeated rejection does nothing here, so the user simply
     * stays on the form.
     */
    private fun setupPermissionHelper() {
        permissionRequester = PermissionHelper(this).apply {
            setPermissionCallback(object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted(requestCode: Int) {
                    cameraIntentHelper.startCameraIntent(true)
                }

                override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                }
            })
        }
    }

    /**
     * Every delete path passes its next step here; it runs only on the positive button, and cancel
     * just dismisses the dialog. Both choices and the dialog showing are tracked.
     */
    private fun showDeleteConfirmationDialog(onDeleteConfirmation: () -> Unit) {
        trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_CONFIRMATION_DIALOG_SHOWN)
        AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox_V2)
            .setTitle(getString(R.string.dialog_delete_profile_confirmation_title))
            .setMessage(getString(R.string.account_delete_confirmation_message_v2))
            .setPositiveButton(
                getString(R.string.delete_profile)
            ) { _, _ ->
                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_CONFIRMATION_DELETE_PROFILE_CLICKED)
                onDeleteConfirmation()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                trackEvent(SecureAccountDeletionTracking.Events.SECURED_DELETIONS_CONFIRMATION_CANCEL_CLICKED)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Builds the prefix, a space and the current time in milliseconds plus ".jpg", e.g. "IMG
     * <millis>.jpg"; with the default prefix the name starts with the space.
     */
    internal fun createFileName(prefix: String = "") =
        "$prefix ${Calendar.getInstance().timeInMillis}.jpg"

    /**
     * The timer starts at once, while the auto-reading view appears one second later; a null
     * timer, after a stop without a new create, starts nothing.
     */
    private fun startOtpCountDownTimer() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L)
            otpVerificationScene.binding.clAutoReading.isVisible = true
        }
        countDownTimer?.start()
    }

    /**
     * The SMS retriever is stopped only when a timer exists, so the two are torn down together;
     * clearing the field makes repeated calls do nothing.
     */
    private fun stopOtpCountDownTimer() {
        countDownTimer?.run {
            cancel()
            stopAutoSmsReceiver(applicationContext)
        }
        countDownTimer = null
    }

    /**
     * Stops the timer and SMS retriever before the activity goes away, so neither outlives the
     * screen.
     */
    override fun onDestroy() {
        stopOtpCountDownTimer()
        super.onDestroy()
    }

    /**
     * All analytics for this screen go through this one method.
     */
    private fun trackEvent(events: SecureAccountDeletionTracking.Events) {
        tracking.trackEvent(events)
    }

    /**
     * Begins observing the view model on lifecycleScope, which delivers renderState and onEvent
     * calls to this activity.
     */
    private fun connectFlowViewModel() {
        flowVMConnector.observe(lifecycleScope)
    }
}
