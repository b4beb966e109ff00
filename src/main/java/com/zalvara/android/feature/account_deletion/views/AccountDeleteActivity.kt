/*
 * Drives the account deletion and profile hiding flow. The view model emits ExitProcessState
 * pages, and the observer in onCreate swaps the matching layout into one shared scene container
 * through a TransitionManager, then wires that layout's buttons back to the view model as
 * AccountDeleteActions. The view model calls back through the AccountDeletionView overrides to
 * show dialogs, toasts and field errors, or to leave for other screens. On the success story
 * screen, photos come from the camera after a permission request or from LocalGalleryActivity, go
 * to the view model, and return through the next state to the shared photoAdapter. exitState and
 * isFromNewFlow carry over between emissions and decide what back presses and reactivation do.
 */
package com.zalvara.android.feature.account_deletion.views

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager

import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity
import com.zalvara.android.feature.account_deletion.logic.AccountDeleteActions
import com.zalvara.android.feature.account_deletion.logic.FieldEnum
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.RensaToRedesignScreensActivity
import com.zalvara.android.feature.rate_us.RateUsLaunchedVia
import com.zalvara.android.feature.rate_us.RateusDialogActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import com.yadavshaadi.android.R

import account.deletion.exit.AccountDeletedNewFlow
import account.deletion.exit.AccountDeletionView
import account.deletion.exit.AccountDeletionViewModel
import account.deletion.exit.AccountReactivatedState
import account.deletion.exit.DeleteHomeScreen
import account.deletion.exit.ExitProcessState
import account.deletion.exit.FoundAMatchNewFlowScreen
import account.deletion.exit.FoundFromElsewhereState
import account.deletion.exit.NonSeriousProfileScreen
import account.deletion.exit.NotInterestedState
import account.deletion.exit.OtherReasonState
import account.deletion.exit.OtherState
import account.deletion.exit.PrivacyConcernState
import account.deletion.exit.ProfileHiddenState
import account.deletion.exit.ProfileVerifiedState
import account.deletion.exit.ReportedProfileState
import account.deletion.exit.TakeBreakScreen
import account.deletion.exit.TooManyCallsState
import account.deletion.exit.UnableToEditProfileState
import account.deletion.exit.UnhappyWithMatchesState

import app.databinding.ActivityAccountDeleteBinding
import app.account.deletion.PhotoUploadAdapter
import deletionui.startNumberVerification
import app.di4.InjectorHolder
import app.di6.AppExecutors
import app.numberverification.VerificationActivityResolver
import ixbenor.IxbeNorIntentSelector
import permissions.PermissionHelper
import app.rating.AppRatingCase
import app.rating.GoogleInAppRatingPolicy
import app.activity.ActivityCallback
import app.intents.StoragePermissions
import transitions.applySlideTransition

import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Screens are not separate activities or fragments: every page is a layout swapped into
 * binding.sceneContainer, so a view lookup after a transition finds only the layout that is shown
 * at that moment.
 */
class AccountDeleteActivity : AppCompatActivity(), AccountDeletionView {
    /**
     * initializeScene replaces the injected value with a locally built manager that holds the
     * slide transitions, so every transitionTo in the observer runs on that local instance.
     */
    @Inject
    lateinit var transitionManager: TransitionManager
    @Inject
    lateinit var ixbeNorIntentSelector: IxbeNorIntentSelector
    @Inject
    lateinit var numberVerificationIntentHandler: VerificationActivityResolver

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var appRatingCase: AppRatingCase

    @Inject
    lateinit var googleInAppRatingPolicy: GoogleInAppRatingPolicy

    @Inject
    lateinit var googleInAppRatingLauncherTracking: GoogleInAppRatingLauncherTracking

    @Inject
    lateinit var iScreenshotBackport: ActivityCallback

    /**
     * Created only when the success story screen asks for the camera; until then
     * requestCameraPermissions does nothing because of the safe call.
     */
    private var permissionHelper : PermissionHelper?= null

    /**
     * Last page emitted by the view model; back handling and getDeleteReason read it, and the
     * observer reads it once more before overwriting it to compute isFromNewFlow.
     */
    private var exitState : ExitProcessState?= null

    /**
     * True when the page before the current one was AccountDeletedNewFlow or
     * FoundFromElsewhereState; it decides whether reactivation, the success story and system back
     * end with app rating or with a cleared session.
     */
    private var isFromNewFlow = false

    /**
     * Looks the id up inside the given scene root and sends the action to the view model on each
     * click; the id must exist in the layout shown, otherwise the call fails on a null view.
     */
    private fun setActionClickListener(view: View, @IdRes id: Int, action: AccountDeleteActions){
        val button = view.findViewById<View>(id)
        button.setOnClickListener { viewModel.handleAction(action) }
    }

    /**
     * Asks for storage read and camera access together under request code 762; the answer goes
     * through onRequestPermissionsResult to permissionHelper, whose granted callback opens the
     * camera.
     */
    private fun requestCameraPermissions() {
        permissionHelper?.requestPermissions(arrayOf(StoragePermissions.readPermission(), Manifest.permission.CAMERA), 762)
    }

    /**
     * Every screen's back button sends NAVIGATE_BACK, so the view model, not the activity, decides
     * which page comes next.
     */
    private fun setBackClickListener(view: View, @IdRes id: Int){
        view.findViewById<View>(id).setOnClickListener { viewModel.handleAction(AccountDeleteActions.NAVIGATE_BACK) }
    }

    /**
     * Wires clicks exactly as setActionClickListener does; the two can be used in place of each
     * other.
     */
    private fun setActionButtonClickListener(view: View, @IdRes id: Int, action: AccountDeleteActions){
        view.findViewById<View>(id).setOnClickListener { viewModel.handleAction(action) }
    }

    /**
     * Binds the success story form from the state: the submitting look, the photo list or the
     * empty placeholder, the summary and partner id text, and the terms link. It runs on every
     * AccountDeletedNewFlow emission, so the form always starts from the values the view model
     * holds.
     */
    private fun bindFoundAMatchNewFlowScreen(fountAMatchNewFlow: FoundAMatchNewFlowScreen, view: ViewGroup) {
        view.findViewById<Button>(R.id.btnAddPhotos).setOnClickListener {
            showImageSourceDialog()
        }

        val canHideGroup = view.findViewById<Group>(R.id.group_submitting_story_can_hide)
        val submitGroup = view.findViewById<Group>(R.id.group_submitting_story)
        val criteria = view.findViewById<View>(R.id.group_submitting_story_can_be_disabled)

        val noPhotoAdded = view.findViewById<Group>(R.id.group_no_photos_added)
        val photoAdded = view.findViewById<Group>(R.id.group_photos_added)
        val editPhotos  = view.findViewById<CheckBox>(R.id.btnEditPhotos)

        val summary = view.findViewById<EditText>(R.id.edtSummary)
        val partnerId = view.findViewById<EditText>(R.id.edtIdentity)
        val termsBtn = view.findViewById<TextView>(R.id.txtTerms)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview_photos)

        // While submitting, the submitting group shows, the other group turns INVISIBLE rather
        // than GONE so the layout keeps its size, and the criteria view is disabled to block
        // edits; restoreSubmitState undoes exactly these three changes.
        if (fountAMatchNewFlow.isSubmitting) {
            submitGroup.visibility = View.VISIBLE
            canHideGroup.visibility = View.INVISIBLE
            criteria.isEnabled = false
        } else if (!fountAMatchNewFlow.isSubmitting) {
            submitGroup.visibility = View.INVISIBLE
            canHideGroup.visibility = View.VISIBLE
            criteria.isEnabled = true
        }

        // With photos, the placeholder is removed and the list shows them; with none, only the
        // placeholder shows and the list is not touched.
        if (fountAMatchNewFlow.isPhotoAdded) {
            noPhotoAdded.visibility = View.GONE
            photoAdded.visibility = View.VISIBLE



            // Horizontal list of the added photos
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager

            // Attach the shared adapter only once
            if (recyclerView.adapter == null) {
                recyclerView.adapter = photoAdapter
            }

            // The label follows the checkbox before the listener is attached, and then the adapter
            // receives the photo list from the state.
            editPhotos.text = if (editPhotos.isChecked) "Done" else "Edit"
            photoAdapter.setPhotos(fountAMatchNewFlow.photos)



            // Edit mode toggle
            editPhotos.setOnCheckedChangeListener { _, isChecked ->
                photoAdapter.setDeleteVisible(isChecked)
                // Inside the toggle, the adapter's delete buttons and the Done or Edit label
                // always change together.
                editPhotos.text = if (isChecked) "Done" else "Edit"
            }
            // Unchecking fires the listener only if the box was checked; the explicit
            // setDeleteVisible(false) covers the case where it already was unchecked, so each bind
            // starts out of edit mode.
            editPhotos.isChecked = false
            photoAdapter.setDeleteVisible(false)

        } else {
            noPhotoAdded.visibility = View.VISIBLE
            photoAdded.visibility = View.GONE
        }



        // The text is set before this call adds its watcher, so filling the field from the state
        // is not sent back through putField by that watcher.
        summary.setText(fountAMatchNewFlow.summary)
        summary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke stores the full current text under TXT_SUMMARY; validation results
            // come back through updateField.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.putField(FieldEnum.TXT_SUMMARY, s.toString())
            }

        })

        partnerId.setText(fountAMatchNewFlow.partnerId)
        // The keyboard's Done action only hides the keyboard and is consumed; any other editor
        // action returns false so the default handling runs.
        partnerId.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                true
            } else {
                false
            }
        }
        partnerId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same as the summary: each change copies the full text to TXT_PARTNER_ID.
                viewModel.putField(FieldEnum.TXT_PARTNER_ID, s.toString())
            }

        })

        // The disclaimer string holds HTML and is rendered in legacy mode; a tap opens the terms
        // page in whichever app handles ACTION_VIEW.
        termsBtn.text = HtmlCompat.fromHtml(getString(R.string.account_delete_disclaimer), HtmlCompat.FROM_HTML_MODE_LEGACY)
        termsBtn.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/popup/success-story-tnc"))) }
    }

    /**
     * Both not-mentioned screens use this; the ScrollView is found from the whole activity, not
     * from the given root, by the id the shared layout gives it.
     */
    private fun bindRemarksClickListener(view: ViewGroup){
        val remarks = view.findViewById<EditText>(R.id.edtRemarks);
        remarks.setOnClickListener {
            val reasonNotMentionedScene = findViewById<ScrollView>(R.id.reasonNotMentionedScene)
            // Posted so the scroll runs after the current click has been handled, then jumps to
            // the bottom so the remarks box is in view.
            reasonNotMentionedScene.post {
                reasonNotMentionedScene.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    /**
     * All scenes share binding.sceneContainer as root, and binding!! throws if any scene property
     * is first read before onCreate inflates the binding; getSceneForLayout keeps one Scene per
     * root and layout id.
     */
    private fun sceneForLayout(layoutId: Int) = Scene.getSceneForLayout(binding!!.sceneContainer, layoutId, this)

    /**
     * Classic-flow delete, reached from the confirmation dialog built in hideProgress, with the
     * free-text reason from getDeleteReason.
     */
    private fun deleteAccount(){
        viewModel.deleteAccount(getDeleteReason())
    }

    /**
     * New-flow confirmation; the negative button only dismisses, so nothing reaches the view model
     * unless the user confirms.
     */
    private fun showDeleteConfirmationDialog(fountAMatchNewFlow: FoundAMatchNewFlowScreen) {
        val dialog = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox)
        dialog.setTitle(getString(R.string.dialog_delete_profile_confirmation_title));
        dialog.setMessage(getString(R.string.account_delete_confirmation_message))
        dialog.setPositiveButton(getString(R.string.dialog_action_delete_my_profile)
        ) { dialog, id ->
            showProgress()
            // The overlay shown just before this call is hidden again when AccountDeletedNewFlow
            // or AccountReactivatedState arrives.
            viewModel.deleteAccountNewFlow(getDeleteReason())
        }
        dialog.setNegativeButton(getString(R.string.cancel)) { dialog, id -> dialog.dismiss() }
        val createdDialog: AlertDialog = dialog.create()
        createdDialog.show()
    }

    /**
     * Returns the success story form to its editable look after a validation error or toast,
     * reversing the submitting branch of bindFoundAMatchNewFlowScreen.
     */
    private fun restoreSubmitState(fountAMatchNewFlow: ViewGroup) {
        fountAMatchNewFlow.findViewById<Group>(R.id.group_submitting_story_can_hide).visibility = View.VISIBLE
        fountAMatchNewFlow.findViewById<Group>(R.id.group_submitting_story).visibility = View.INVISIBLE
        fountAMatchNewFlow.findViewById<View>(R.id.group_submitting_story_can_be_disabled).isEnabled = true
    }

    /**
     * Each scene is lazy so it is built only after the binding exists; the first read must come
     * after onCreate sets binding.
     */
    private val homeScene by lazy { sceneForLayout(R.layout.account_delete_home_screen) }
    private val foundAMatchScene by lazy { sceneForLayout(R.layout.account_delete_found_a_match_screen) }
    private val takingBreakScene by lazy { sceneForLayout(R.layout.account_delete_taking_break) }
    private val unsatisfactoryExperienceScene by lazy { sceneForLayout(R.layout.account_delete_unsatisfactory_experience_screen) }
    private val reasonNotMentionedScene by lazy { sceneForLayout(R.layout.account_delete_reason_not_mentioned_screen) }
    private val successStoryScene by lazy { sceneForLayout(R.layout.account_delete_share_your_success_story) }
    private val unhappyWithMatchesScene by lazy { sceneForLayout(R.layout.account_delete_unhappy_with_matches) }
    private val misuseScene by lazy { sceneForLayout(R.layout.account_delete_misuse_screen) }
    private val tooManyCallsScene by lazy { sceneForLayout(R.layout.account_delete_too_many_calls_screen) }
    private val unableToEditProfileScene by lazy { sceneForLayout(R.layout.account_delete_unable_to_edit_profile_screen) }
    /**
     * Uses the same layout and root as reasonNotMentionedScene, so getSceneForLayout returns the
     * same Scene object for both properties.
     */
    private val otherReasonScene by lazy { sceneForLayout(R.layout.account_delete_reason_not_mentioned_screen) }

    /**
     * Null until onCreate inflates it; the scenes and the progress overlay depend on it.
     */
    private var binding: ActivityAccountDeleteBinding? = null

    /**
     * Free text is sent only when the view model reports no reason given and the current page is
     * one of the two not-mentioned screens. Example: on OtherState with "moving abroad" typed, the
     * reason is "moving abroad"; on TakeBreakScreen no text is taken.
     */
    private fun getDeleteReason() = if (viewModel.isNoReasonGiven()){
        when (exitState) {
            // Both branches search the shared container, so they read whichever remarks box is
            // shown at that moment.
            OtherReasonState -> reasonNotMentionedScene.sceneRoot.findViewById<EditText>(R.id.edtRemarks).text.toString()
            OtherState -> otherReasonScene.sceneRoot.findViewById<EditText>(R.id.edtRemarks).text.toString()
            else -> ""
        }
    } else ""

    /**
     * Hides the soft keyboard for the whole window and clears focus; the observer calls it on
     * every page change so a keyboard opened on one screen does not stay over the next.
     */
    private fun hideKeyboard() {
        val view = findViewById<View>(android.R.id.content).rootView
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        view.clearFocus()
    }

    /**
     * Looked up on first use, which happens only after the activity is attached and has a context.
     */
    val inputMethodManager by lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    /**
     * Registers slides from the home screen to its four branches and from the unsatisfactory
     * experience screen to its five branches; any pair not registered here falls back to the
     * manager's default transition.
     */
    private fun initializeScene() {
        // A new manager, not the injected one, so the transitions registered here are the only
        // custom ones in use.
        val transitionManager = TransitionManager()
        // Each call sets the slide animation between two scenes. The ids name the views that slide
        // out and in: for example, home to success story slides deleteScene out and
        // foundFromZalvaraScene in.
        transitionManager.applySlideTransition(homeScene, successStoryScene, R.id.deleteScene, R.id.foundFromZalvaraScene)
        transitionManager.applySlideTransition(homeScene, unsatisfactoryExperienceScene, R.id.deleteScene, R.id.unsatisfactoryExperienceScene)
        transitionManager.applySlideTransition(homeScene, reasonNotMentionedScene, R.id.deleteScene, R.id.reasonNotMentionedScene)
        transitionManager.applySlideTransition(homeScene, takingBreakScene, R.id.deleteScene, R.id.takingBreakScene)

        transitionManager.applySlideTransition(unsatisfactoryExperienceScene, unhappyWithMatchesScene, R.id.unsatisfactoryExperienceScene, R.id.unhappyWithMatchesScene)
        transitionManager.applySlideTransition(unsatisfactoryExperienceScene, misuseScene, R.id.unsatisfactoryExperienceScene, R.id.miscuseScene)
        transitionManager.applySlideTransition(unsatisfactoryExperienceScene, tooManyCallsScene, R.id.unsatisfactoryExperienceScene, R.id.tooManyCallScene)
        transitionManager.applySlideTransition(unsatisfactoryExperienceScene, unableToEditProfileScene, R.id.unsatisfactoryExperienceScene, R.id.unableToEditProfileScene)
        // Its target is the same Scene as the home-to-reasonNotMentionedScene entry, since both
        // properties resolve to one object.
        transitionManager.applySlideTransition(unsatisfactoryExperienceScene, otherReasonScene, R.id.unsatisfactoryExperienceScene, R.id.reasonNotMentionedScene)

        // Moving from the success story scene to itself, as repeated AccountDeletedNewFlow
        // emissions do, animates only bounds changes instead of the default.
        transitionManager.setTransition(successStoryScene, successStoryScene, ChangeBounds())

        // Overwrites the injected field, which is why injection in onCreate must come before this
        // call.
        this.transitionManager = transitionManager
    }

    /**
     * Built on first use from the injected factory, so it must not be read before inject runs in
     * onCreate.
     */
    val viewModel: AccountDeletionViewModel by lazy { ViewModelProviders.of(this, viewModelFactory)[AccountDeletionViewModel::class.java] }
    /**
     * Set from the launch intent; passed to observeExitState and used to retitle the taking break
     * screen.
     */
    private var isHideMode = false
    /**
     * Keeps repeated AccountDeletedNewFlow emissions from showing the deleted toast more than
     * once; AccountReactivatedState shows it regardless.
     */
    private var profileDeletedShown = false

    private fun hideProgressOverlay() {
        binding?.progressOverlay?.visibility = View.GONE
    }

    private fun showProgress() {
        binding?.progressOverlay?.visibility = View.VISIBLE
    }

    /**
     * Custom-view toast built on the red chip layout, with a short duration.
     */
    private fun showProfileDeletedToast() {
        profileDeletedShown = true
        val toast = Toast(this)
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
        toast.view?.findViewById<TextView>(R.id.textView)?.setText(R.string.profile_deleted_toast)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initializeScene, since every lazy scene reads binding!!;
        // injection must come before the view model and the screenshot callback are first used.
        binding = ActivityAccountDeleteBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        InjectorHolder.getInjector().inject(this)
        initializeScene()
        iScreenshotBackport.accept(this)
        // Hide mode is on only when the mode extra equals mode_hide; without the extra it stays
        // false.
        if(intent.hasExtra("mode")) isHideMode = intent.getStringExtra("mode") == "mode_hide"

        // Each emitted page picks one scene, transitions to it and wires that scene's buttons; the
        // wiring comes after transitionTo so listeners land on the views the transition has just
        // put in the container.
        viewModel.observeExitState(isHideMode).observe(this, { page ->
            isFromNewFlow = exitState is AccountDeletedNewFlow || exitState is FoundFromElsewhereState
            exitState = page

            // Nothing is bound while the binding is null, so no page changes the screen at that
            // time.
            binding?.let { b ->
                hideKeyboard()
                when (page) {
                    is DeleteHomeScreen -> {
                        transitionManager.transitionTo(homeScene)
                        val view = homeScene.sceneRoot

                        setBackClickListener(view, R.id.btnBack)
                        setActionButtonClickListener(view, R.id.btn_found_match_zalvara, AccountDeleteActions.FOUND_FORM_ZALVARA_NEW_FLOW)
                        setActionButtonClickListener(view, R.id.btn_found_a_match_else_where, AccountDeleteActions.FOUND_FORM_ELSE_WHERE)

                        setActionButtonClickListener(view, R.id.btn_takingABreak, AccountDeleteActions.TAKE_A_BREAK)
                        setActionButtonClickListener(view, R.id.btn_unsatisfactoryExperience, AccountDeleteActions.UNSATISFACTORY_EXPERIENCE)
                        setActionButtonClickListener(view, R.id.btn_ReasonNotMentioned, AccountDeleteActions.REASON_NOT_MENTIONED)
                        setActionClickListener(view, R.id.txtCallPage1, AccountDeleteActions.CALL_CUSTOMER_CARE)
                        setActionClickListener(view, R.id.txtChatPage1, AccountDeleteActions.CHAT_WITH_US)
                        // Users flagged isNRI lose the call option on home; chat stays.
                        if(page.isNRI) view.findViewById<View>(R.id.txtCallPage1).visibility = View.GONE
                    }
                    is ReportedProfileState -> {
                        transitionManager.transitionTo(foundAMatchScene)
                        val view = foundAMatchScene.sceneRoot

                        setBackClickListener(view, R.id.btnBack)
                        setActionButtonClickListener(view, R.id.btn_foundFromZalvara, AccountDeleteActions.FOUND_FORM_ZALVARA)
                        setActionClickListener(view, R.id.btn_foundFromOther, AccountDeleteActions.FOUND_FORM_ELSE_WHERE)
                    }
                    is TakeBreakScreen -> {
                        transitionManager.transitionTo(takingBreakScene)
                        val view = takingBreakScene.sceneRoot
                        setBackClickListener(view, R.id.btnBack)
                        setActionClickListener(view, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                        // The delete part stays laid out but is invisible when the state does not
                        // allow deletion.
                        view.findViewById<Group>(R.id.group_delete_mode).visibility = if(!page.canDelete) View.INVISIBLE else View.VISIBLE
                        view.findViewById<Button>(R.id.btnHideMyProfile).setOnClickListener {
                            // Maps the chosen radio button to days: 1 week gives 7, 2 weeks 14, 1
                            // month 30; with nothing selected hideProfile receives 0.
                            val visibility = when(view.findViewById<RadioGroup>(R.id.radioGroupProfileHide).checkedRadioButtonId){
                                R.id.radio1Week -> 7
                                R.id.radio2Week -> 14
                                R.id.radio1Month -> 30
                                else -> 0
                            }
                            viewModel.hideProfile(visibility)
                        }
                        // In hide mode the same layout is reused with the hide profile title.
                        if(isHideMode) view.findViewById<TextView>(R.id.txtTakingBreakTitle).text = getString(R.string.hide_profile)
                    }
                    NotInterestedState -> {
                        transitionManager.transitionTo(unsatisfactoryExperienceScene)
                        val view = unsatisfactoryExperienceScene.sceneRoot
                        setBackClickListener(view, R.id.btnBack)
                        setActionButtonClickListener(view, R.id.btn_unhappyWithMatches, AccountDeleteActions.UNHAPPY_WITH_MATCHES)
                        setActionButtonClickListener(view, R.id.btn_nonSeriousProfile, AccountDeleteActions.NON_SERIOUS_PROFILE_MISUSE)
                        setActionButtonClickListener(view, R.id.btn_tooManyCalls, AccountDeleteActions.TOO_MANY_CALLS)
                        setActionButtonClickListener(view, R.id.btn_unableToEditProfile, AccountDeleteActions.UNABLE_TO_EDIT_PROFILE)
                        setActionButtonClickListener(view, R.id.btn_notMentioned, AccountDeleteActions.UNSATISFACTORY_EXPERIENCE_NOT_MENTIONED)
                    }
                    OtherReasonState -> {
                        transitionManager.transitionTo(reasonNotMentionedScene)
                        val view = reasonNotMentionedScene.sceneRoot
                        setBackClickListener(view, R.id.btnBack)
                        setActionClickListener(view, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                        bindRemarksClickListener(view)
                    }
                    is UnhappyWithMatchesState -> {
                        transitionManager.transitionTo(unhappyWithMatchesScene)
                        val view = unhappyWithMatchesScene.sceneRoot
                        setBackClickListener(view, R.id.btnBack)
                        setActionClickListener(view, R.id.btnIxbeNor, AccountDeleteActions.EDIT_PARTNER_PREFERENCE)
                        setActionClickListener(view, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                    }
                    is NonSeriousProfileScreen -> {
                        transitionManager.transitionTo(misuseScene)
                        val view = misuseScene.sceneRoot
                        setBackClickListener(view, R.id.btnBack)
                        setActionClickListener(view, R.id.btnContactDetails, AccountDeleteActions.EDIT_CONTACT_DETAILS)
                        setActionClickListener(view, R.id.btnCallCustomerCare, AccountDeleteActions.CALL_CUSTOMER_CARE)
                        setActionClickListener(view, R.id.btnChatWithUs, AccountDeleteActions.CHAT_WITH_US)
                        setActionClickListener(view, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                        if(page.isNRI) view.findViewById<View>(R.id.btnCallCustomerCare).visibility = View.GONE
                    }
                    is TooManyCallsState -> {
                        transitionManager.transitionTo(tooManyCallsScene)
                        val view = tooManyCallsScene.sceneRoot
                        setBackClickListener(view, R.id.btnBack)
                        setActionClickListener(view, R.id.btnContactDetails, AccountDeleteActions.EDIT_CONTACT_DETAILS)
                        setActionClickListener(view, R.id.btnStopSalesCalls, AccountDeleteActions.DND)
                        setActionClickListener(view, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                    }
                    is UnableToEditProfileState -> {
                        transitionManager.transitionTo(unableToEditProfileScene)
                        val view = unableToEditProfileScene.sceneRoot
                        setBackClickListener(view, R.id.btnBack)
                        setActionClickListener(view, R.id.btnCallUs, AccountDeleteActions.CALL_CUSTOMER_CARE)
                        setActionClickListener(view, R.id.btnChatWithUs, AccountDeleteActions.CHAT_WITH_US)
                        setActionClickListener(view, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                    }
                    is OtherState -> {
                        transitionManager.transitionTo(otherReasonScene)
                        val view = otherReasonScene.sceneRoot
                        setBackClickListener(view, R.id.btnBack)
                        setActionClickListener(view, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                        bindRemarksClickListener(view)
                    }
                    FoundFromElsewhereState -> {

                    }
                    is FoundAMatchNewFlowScreen -> {
                        // This page only raises the confirmation dialog; the scene already shown
                        // stays in place behind it.
                        showDeleteConfirmationDialog(page)
                    }
                    ProfileHiddenState -> {
                        // Hiding is done, so the activity closes; the result with the hidden days
                        // is set in onTextChanged2.
                        finish()
                    }

                    is AccountDeletedNewFlow -> {
                        hideProgressOverlay()
                        // The guard keeps the toast to one showing while the user stays on the
                        // success story.
                        if (!profileDeletedShown) {
                            showProfileDeletedToast()
                        }
                        transitionManager.transitionTo(successStoryScene)
                        val view = successStoryScene.sceneRoot
                        // Back on this screen drops the photos held by the adapter before ending
                        // the session, always passing false, unlike system back, which passes
                        // isFromNewFlow.
                        view.findViewById<View>(R.id.btnBack).setOnClickListener {
                            photoAdapter.clearPhotos()
                            viewModel.clearSession(false)
                        }
                        // The token is kept in the view model for the later success story
                        // submission.
                        viewModel.delProfileToken = page.delProfileToken

                        setActionClickListener(view, R.id.btnDeleteMyProfileSuccess, AccountDeleteActions.SUCCESS_STORY_NEW_FLOW)
                        // The nested state fills the form after its buttons are wired.
                        bindFoundAMatchNewFlowScreen(page.fountAMatchNewFlow, view)
                    }

                    AccountReactivatedState -> {
                        hideProgressOverlay()
                        // Shown on every reactivation, unlike the guarded toast above; new-flow
                        // users then get app rating, and all others end the session.
                        showProfileDeletedToast()
                        if (isFromNewFlow) {
                            viewModel.showAppRating()
                        } else {
                            viewModel.clearSession(false)
                        }
                    }

                    ProfileVerifiedState -> {
                        val achievementSplash = Intent(this, AchievementSplashActivity::class.java)
                        // Starts the splash as a fresh task, clearing this activity and every
                        // activity under it.
                        achievementSplash.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(achievementSplash)
                    }

                    PrivacyConcernState -> {
                        // Opens the rate-us screen with request code 1000; onActivityResult ends
                        // the session when it returns, whatever its result.
                        openAppRating()
                    }


                    else -> {
                    }
                }
            }
        })
        viewModel.setListener(this);
    }

    /**
     * A new helper is made on each submit; only its granted callback acts, and it opens the
     * camera.
     */
    private fun setupPermissionHelper() {
        permissionHelper = PermissionHelper(this)
        permissionHelper!!.setPermissionCallback(object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted(requestCode: Int) {
                // The camera result comes back through the fallback branch of onActivityResult to
                // cameraIntentHelper, which then calls onPhotoUriFound.
                cameraIntentHelper.startCameraIntent(true)
            }

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
            }

        })
    }

    val cameraIntentHelper: CameraIntentHelper by lazy {
        CameraIntentHelper(this, object : CameraIntentHelperCallback {

            // Each captured photo becomes a one-item list tagged with a time-based file name; a
            // null uri adds nothing.
            override fun onPhotoUriFound(dateCameraIntentStarted: Date?, photoSource: Int, fileUri: Uri?) {
                if (fileUri != null) {
                    val tag = createPhotoFileName()
                    val list = listOf(CommonPhotoUploadPojo(tag, fileUri.toString()))
                    viewModel.addPhotos(list)
                }
            }

            override fun onPhotoUriNotFound() {

            }

            override fun onSdCardNotMounted() {

            }

            override fun onCanceled() {

            }

            override fun onCouldNotTakePhoto() {

            }

            override fun logException(e: Exception?) {

            }

            override fun deletePhotoWithUri(uri: Uri?) {

            }
        })
    }

    /**
     * Request code 1000 is the one onActivityResult matches to end the session.
     */
    private fun openAppRating() {
        startActivityForResult(RateusDialogActivity.createIntent(this, RateUsLaunchedVia.ACCOUNT_DELETE), 1000)
    }

    /**
     * One adapter kept across binds; its list changes only through setPhotos in
     * bindFoundAMatchNewFlowScreen and clearPhotos on leaving, while add and delete requests go
     * back through the view model or the source dialog.
     */
    private val photoAdapter by lazy {
        object : PhotoUploadAdapter() {
            override fun onAddClick() {
                showImageSourceDialog()
            }

            override fun onDeleteRequested(photo: CommonPhotoUploadPojo) {
                viewModel.removePhoto(photo)
            }
        }
    }

    /**
     * Item order matters: index 0 is Camera and 1 is Gallery, matching the when branches; any
     * other index does nothing.
     */
    private fun showImageSourceDialog() {
        val items = arrayOf<CharSequence>("Camera", "Gallery")
        val builder = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox)
        builder.setTitle("Choose from")
        // Each choice goes to the view model as an action; the camera path ends in
        // onSubmitClicked's permission request and the gallery path in onOptionSelected.
        builder.setItems(items) { dialog, which ->
            when (which) {
                0 -> viewModel.handleAction(AccountDeleteActions.ADD_PHOTOS_CAMERA)
                1 -> viewModel.handleAction(AccountDeleteActions.ADD_PHOTOS)
            }
        }
        builder.create().show()
    }

    /**
     * Same red chip look as the other toasts, but it shows the given message for a long duration.
     */
    fun showRedChipToast(message: String) {
        val toast = Toast(this)
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
        toast.view?.apply {
            val text = findViewById<TextView>(R.id.textView)
            text?.text = message
        }
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    override fun showProgress2() {
    }

    /**
     * Example: an imageCount of 5 shows "Only 5 photos can be selected".
     */
    override fun showErrorMessage(imageCount: Int) {
        val toast = Toast(this)
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
        toast.view?.apply {
            val text = findViewById<TextView>(R.id.textView)
            text?.text = "Only $imageCount photos can be selected"
        }
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * Called by the view model after validation. The lookups search the shared container and
     * expect the success story layout to be shown there.
     */
    override fun updateField(fieldEnum: FieldEnum, message: String) {
        when (fieldEnum) {
            // The partner id error is shown under its input, and like the other two known fields
            // the form returns to its editable look.
            FieldEnum.TXT_PARTNER_ID -> {
                val fountAMatchNewFlow: ViewGroup = successStoryScene.sceneRoot
                fountAMatchNewFlow.findViewById<TextInputLayout>(R.id.txtInputEditIdentity).error = message;
                restoreSubmitState(fountAMatchNewFlow)
            }

            FieldEnum.TXT_SUMMARY -> {
                val fountAMatchNewFlow: ViewGroup = successStoryScene.sceneRoot
                restoreSubmitState(fountAMatchNewFlow)

            }

            FieldEnum.TOAST -> {
                showRedChipToast(message)
                val fountAMatchNewFlow: ViewGroup = successStoryScene.sceneRoot
                restoreSubmitState(fountAMatchNewFlow)
            }

            else -> {
            }
        }
    }

    /**
     * Shows the classic delete confirmation; confirming shows the progress overlay and then calls
     * deleteAccount with the current reason.
     */
    override fun hideProgress() {
        val dialog = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox)
        dialog.setTitle(getString(R.string.dialog_delete_profile_confirmation_title));
        dialog.setMessage(getString(R.string.account_delete_confirmation_message))
        dialog.setPositiveButton(getString(R.string.dialog_action_delete_my_profile)
        ) { dialog, id ->
            showProgress()
            deleteAccount()
        }
        dialog.setNegativeButton(getString(R.string.cancel)) { dialog, id -> dialog.dismiss() }
        val createdDialog: AlertDialog = dialog.create()
        createdDialog.show()
    }

    /**
     * Forwards the deletion token to submitSuccessStoryNewFlow; nothing is shown on screen here.
     */
    override fun showToast(delProfileToken: String) {
        viewModel.submitSuccessStoryNewFlow(delProfileToken)
    }

    /**
     * Dialog with a single button, which closes the activity.
     */
    override fun navigateNext() {
        val dialog = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox)
        dialog.setTitle(getString(R.string.dnd_title));
        dialog.setMessage(getString(R.string.stop_sales_call_message))
        dialog.setPositiveButton("OK, GOT IT!"
        ) { dialog, id ->
            finish()
        }
        val createdDialog: AlertDialog = dialog.create()
        createdDialog.show()
    }

    /**
     * Opens the help page in a browser and closes this screen.
     */
    override fun clearInputs() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.app.example/hc/en-us")))
        finish()
    }

    /**
     * ACTION_DIAL opens the dialer with the customer care number filled in; it does not place the
     * call.
     */
    override fun onCancelClicked() {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.customer_care_number))))
        finish()
    }

    /**
     * Hands off to number verification and closes this screen.
     */
    override fun onRetryClicked() {
        startNumberVerification(this, numberVerificationIntentHandler)
        finish()
    }

    /**
     * Routes results by request code: the gallery code with RESULT_OK adds the chosen photos, 1000
     * ends the session, and every other code goes to the camera helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeGallery) {
            if (resultCode == RESULT_OK) {
                // The cast requires the data extra to be a list of CommonPhotoUploadPojo; a
                // missing extra or any other value throws here.
                val result = data?.extras?.getSerializable("data")
                @Suppress("UNCHECKED_CAST")
                val photos = (result as List<CommonPhotoUploadPojo>)
                viewModel.addPhotos(photos)
            }
        } else if (requestCode == 1000){
            // The session ends however the rate-us screen was closed.
            viewModel.clearSession(false)
        } else {
            // The camera helper receives every result not matched above.
            cameraIntentHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opens the IxbeNor screen on the partner preferences panel with My Matches as the landing
     * panel and home as the landing screen, then closes this one.
     */
    override fun onScreenLoaded() {
        val bundle = Bundle()
        bundle.putInt("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal);
        bundle.putString("SCREENNAME", "PARTNERPREFERENCES");
        bundle.putString(RensaToRedesignScreensActivity.getLandingScreenName(),"home")

        val ixbeNorIntent = ixbeNorIntentSelector
            .createIntent(this)
        ixbeNorIntent.putExtras(bundle)
        startActivity(ixbeNorIntent)
        finish()
    }

    /**
     * Shows the hidden toast and closes with RESULT_OK; the caller gets a bundle under data with
     * DAYS as text, HIDDEN set to true and the ordinal of the SETTING panel.
     */
    override fun onTextChanged2(days: String) {
        val toast = Toast(this)
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
        toast.view?.findViewById<TextView>(R.id.textView)?.setText(R.string.profile_hidden_toast)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
        val bundle = Bundle()
        bundle.putString("DAYS", "$days")
        bundle.putBoolean("HIDDEN", true)
        bundle.putInt("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal);
        val intent = Intent()
        intent.putExtra("data", bundle)

        // The result must be set before finish so the caller receives it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Request code for LocalGalleryActivity, matched in onActivityResult.
     */
    private val requestCodeGallery = 1231

    /**
     * Example: a prefix of "img" and a timeInMillis of 1000 give "img 1000.jpg"; the space always
     * sits between prefix and number.
     */
    fun createPhotoFileName(prefex: String = ""): String {
        return "$prefex ${Calendar.getInstance().timeInMillis}.jpg"
    }

    /**
     * System back never finishes the activity here: on the success story it clears the photos and
     * the session, passing isFromNewFlow, and anywhere else the view model picks the previous
     * page.
     */
    override fun onBackPressed() {
        if (exitState is AccountDeletedNewFlow) {
            photoAdapter.clearPhotos()
            viewModel.clearSession(isFromNewFlow)
        } else {
            viewModel.handleAction(AccountDeleteActions.NAVIGATE_BACK)
        }
    }

    /**
     * Marks the story as sent with the tick image; app rating follows only for the new flow.
     */
    override fun onBackClicked() {
        successStoryScene.sceneRoot.findViewById<ImageView>(R.id.imageView_success_story_sent).visibility = View.VISIBLE
        if (isFromNewFlow) {
            viewModel.showAppRating()
        }
    }

    /**
     * The camera path: a new permission helper, then the request whose granted callback starts the
     * camera.
     */
    override fun onSubmitClicked() {
        setupPermissionHelper()
        requestCameraPermissions()
    }

    /**
     * Opens the local gallery capped at count photos; the selection comes back under
     * requestCodeGallery.
     */
    override fun onOptionSelected(count: Int) {
        val intent = Intent(this, LocalGalleryActivity::class.java)
        intent.putExtra("limit", count)
        startActivityForResult(intent, requestCodeGallery)
    }

    /**
     * Passes the result to permissionHelper, which calls onPermissionGranted for the camera
     * request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.handleRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
