/*
 * Runs a bottom sheet that shows a member's astro compatibility screen and a five-step edit flow:
 * time of birth, place of birth, manglik, raashi and nakshatra. Each step is a transition Scene
 * placed in one of two containers. The view model drives the sheet: states reach onState, which
 * shows the loader, the main screen or an error popup, and onEvent seeds the horoscope fields and
 * opens the manglik step. The Next button copies the current step's widgets into the shared
 * timeAndPlace and editMemberDetails objects, then either opens the next step or sends a save
 * action. Back steps one scene backwards. profileId must be set before the view is created, and
 * journey must be set before the main scene is built.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditMemberDetails
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroTimeAndPlaceData
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.utils.extensions.drawable
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import databinding.AstroCompatibilityBottomsheetBinding
import app.di4.InjectorHolder
import app.state2.StateListener
import app.tracking8.EventContext
import astro.compatibility.state.AstroAction
import astro.compatibility.state.AstroEditFlowAction
import astro.compatibility.state.AstroScreenState
import astro.compatibility.state.AstroViewModel
import listeners.AstroClickListener as BaseSelectionViewModel
import callbacks.RelationshipActionCallback as LoginRepository
import tracking.ActionEventTracker
import ui.binding.ViewBinder
import javax.inject.Inject

/**
 * Implements the click-listener interface so the child views can call back into the sheet, and
 * StateListener so ViewBinder can deliver view-model states and events.
 */
class AstroContainerBottomsheet : BaseBottomSheetDialogFragment<AstroCompatibilityBottomsheetBinding>() , BaseSelectionViewModel,
    StateListener<AstroScreenState, AstroEditFlowAction> {

    companion object {
        private const val TAG = "AstroContainerBottomSheet"
    }


    /**
     * Recomputed on every read as 87% of the screen height, so a 2000 px tall display gives 1740
     * px.
     */
    private val sheetHeight: Int
        get() {
            return (resources.displayMetrics.heightPixels * 0.87).toInt()
        }


    /**
     * getSceneLabels uses the ordinals as step numbers: TIME_OF_BIRTH is 1 and NAKSHATRA is 5.
     * Reordering these constants changes the "n/5" text.
     */
    enum class AstroScreenScene {
        ASTRO_MAIN,
        TIME_OF_BIRTH,
        PLACE_OF_BIRTH,
        MANGLIK_DOSHA,
        RAASHI,
        NAKSHATRA,
        LOADER
    }

    /**
     * Each of these Scenes is rebuilt on every showScene call, so a field always holds the most
     * recently built instance of that step.
     */
    private lateinit var sceneAstroMain: Scene
    private lateinit var sceneTimeOfBirth: Scene
    private lateinit var scenePlaceOfBirth: Scene
    private lateinit var sceneManglikDosh: Scene
    private lateinit var sceneRaashi: Scene
    private lateinit var sceneNakshatra: Scene
    private lateinit var sceneLoader: Scene
    /**
     * Holds the last scene passed to TransitionManager.go. The Next, Back and key handlers compare
     * it by equality with the scene fields to decide which step is showing.
     */
    private lateinit var currentScene: Scene
    /**
     * Used as the key for every tracking event and view-model action. If it is unset when the view
     * is created, the sheet dismisses itself.
     */
    lateinit var profileId: String
    /**
     * Passed only to the main-screen view when the ASTRO_MAIN scene is built.
     */
    lateinit var journey : EventContext
    /**
     * Handed through unchanged to the main-screen view each time that scene is built.
     */
    private var profileSwipeHandler: LoginRepository? = null
    /**
     * Optional event tracked once, when the view is created.
     */
    private var trackingEvent: AstroRevampTrackingEvents? = null

    @Inject
    lateinit var iAstroRevampTracking : ActionEventTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: AstroViewModel
    private var memberProfileData: AstroMemberProfileData? = null

    /**
     * Remembered so that stepping back from the time-of-birth step rebuilds the main screen with
     * the same Tamil layout.
     */
    private var isTamilMember: Boolean = false
    /**
     * Payload for SaveAstroDataAPI. Hour and minute come from the picker, timezone from the loaded
     * profile, and timezone_value from the place selection.
     */
    private val timeAndPlace = AstroTimeAndPlaceData(0, 0, null, "")
    /**
     * Edit buffer sent by SaveUpdatedAstroDataAPI. It is filled from the loaded profile, from
     * onEvent and from each step's reader before that step's scene is replaced.
     */
    private val editMemberDetails = AstroEditMemberDetails("", "", "", 3, "", "", 0)

    override fun getLayoutId(): Int = R.layout.astro_compatibility_bottomsheet

    /**
     * Takes effect only for main scenes built after the call, because the handler is copied into
     * AstroFragment at build time.
     */
    fun updateProfileSwipeHandler(handler: LoginRepository?) {
        profileSwipeHandler = handler
    }

    fun updateTrackingEvent(event: AstroRevampTrackingEvents?) {
        trackingEvent = event
    }

    /**
     * Injection must run before the ViewModelProvider line, because that line reads the injected
     * factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet
        )
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AstroViewModel::class.java)
    }

    /**
     * Finds the dialog's design_bottom_sheet frame and sizes the sheet and its behavior to
     * sheetHeight on every start.
     */
    override fun onStart() {
        super.onStart()
        val dialogs2 = dialog as Dialog?
        val bottomSheet = dialogs2?.findViewById<FrameLayout>(com.cometchat.pro.R.id.design_bottom_sheet)!!
        val params = bottomSheet.layoutParams
        params.height = sheetHeight
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = sheetHeight
        // With the peek height equal to the full height and the state set to expanded, the sheet
        // opens at its full 87% height. Hideable lets a drag close it.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenEvent();
        // The loader is shown first while member details load. The trailing 1 is read only by the
        // NAKSHATRA branch of showScene.
        showScene(AstroScreenScene.LOADER, null, false, 1)

        // The binding is set up before GetMemberDetails is dispatched, so the state that action
        // produces reaches onState.
        observeState();
        if(this::profileId.isInitialized)
            viewModel.handleAction(AstroAction.GetMemberDetails(profileId))
        else{
            dismissAllowingStateLoss();
        }
        // Branches on the step that is showing. The main and loader scenes have no branch, so Next
        // does nothing there.
        binding.btnNext.setOnClickListener {

            if (currentScene == sceneTimeOfBirth) {
                // The picker is read before the place scene replaces it, because leaving the step
                // discards the picker's views.
                readTimeOfBirth()
                showScene(AstroScreenScene.PLACE_OF_BIRTH, null, false, 1)
            } else if (currentScene == scenePlaceOfBirth) {
                // Sends the time and place. This handler opens no scene here; the manglik step is
                // opened later from onEvent.
                viewModel.handleAction(AstroAction.SaveAstroDataAPI(timeAndPlace))
            } else if (currentScene == sceneManglikDosh) {
                // Reads the radio choice into editMemberDetails before the raashi scene replaces
                // the manglik views.
                readManglikSelection()
                showScene(AstroScreenScene.RAASHI, null, false, 1)
            } else if (currentScene == sceneRaashi) {
                // The stored nakshatra is passed as the preselection, so a value chosen earlier
                // stays selected.
                showScene(
                    AstroScreenScene.NAKSHATRA,
                    null,
                    false,
                    editMemberDetails.birth_star_nakshatra
                )
            } else if (currentScene == sceneNakshatra) {
                // The nakshatra is read first, so the SAVE event and the save action both see the
                // final selection.
                readNakshatraSelection()
                iAstroRevampTracking.trackAstroEvent(AstroRevampTrackingEvents.SAVE, profileId)
                viewModel.handleAction(AstroAction.SaveUpdatedAstroDataAPI(editMemberDetails))
            }
             }

        // Steps one scene backwards through the same mapping the hardware back key uses.
        binding.btnBack.setOnClickListener {
            advanceToNextScene()
        }

        val dialog = dialog
        if (dialog != null) {
            // Handles back only on ACTION_DOWN. Other back events are consumed, so the dialog's
            // default back handling never runs alongside this one.
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event?.action != KeyEvent.ACTION_DOWN) {
                        return@setOnKeyListener true
                    }
                    // While sceneAstroMain is unbuilt (member details still loading), back closes
                    // the sheet directly.
                    if (::sceneAstroMain.isInitialized) {
                        if (currentScene == sceneAstroMain) {
                            iAstroRevampTracking.trackAstroEvent(AstroRevampTrackingEvents.CLOSE, profileId)
                            dismissAllowingStateLoss()
                        } else {
                            // Any scene other than the main screen steps backwards instead of
                            // closing the sheet.
                            advanceToNextScene()
                        }
                    }else{
                        dismissAllowingStateLoss()
                    }
                    return@setOnKeyListener true
                }
                // Keys other than back fall through to default dialog handling.
                false
            }
        }
    }

    private fun trackScreenEvent() {
        trackingEvent?.let { iAstroRevampTracking.trackAstroEvent(it,profileId) }
    }

    /**
     * Maps each step to the one before it. Stepping back from time of birth rebuilds the main
     * screen from the stored profile data and Tamil flag. The main and loader scenes have no
     * mapping, so nothing happens there.
     */
    private fun advanceToNextScene() {
        when (currentScene) {
            sceneTimeOfBirth -> showScene(
                AstroScreenScene.ASTRO_MAIN,
                memberProfileData,
                isTamilMember,
                1
            )
            scenePlaceOfBirth -> showScene(AstroScreenScene.TIME_OF_BIRTH, null, false, 1)
            sceneManglikDosh -> showScene(AstroScreenScene.PLACE_OF_BIRTH, null, false, 1)
            sceneRaashi -> showScene(
                AstroScreenScene.MANGLIK_DOSHA,
                null,
                false,
                editMemberDetails.birth_star_nakshatra
            )
            sceneNakshatra -> showScene(AstroScreenScene.RAASHI, null, false, 1)
        }
    }

    /**
     * Returns the Next label and the step text. The text is the enum ordinal over five, so RAASHI
     * gives ("Next", "4/5") and NAKSHATRA gives ("Save", "5/5"). The main and loader scenes get
     * empty strings.
     */
    private fun getSceneLabels(loadScene: AstroScreenScene): Pair<String, String> {
        return when (loadScene) {
            AstroScreenScene.ASTRO_MAIN -> {
                Pair("", "")
            }
            AstroScreenScene.TIME_OF_BIRTH,
            AstroScreenScene.PLACE_OF_BIRTH,
            AstroScreenScene.MANGLIK_DOSHA,
            AstroScreenScene.RAASHI -> {
                Pair("Next", "${loadScene.ordinal}/5")
            }
            AstroScreenScene.NAKSHATRA -> {
                Pair("Save", "${loadScene.ordinal}/5")
            }
            AstroScreenScene.LOADER -> Pair("","")
        }
    }

    /**
     * SRC_IN keeps the image's alpha shape and replaces its colour with the resolved grey.
     */
    @SuppressLint("ResourceAsColor")
    private fun tintGrey(view: ImageView) {
        view.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.grey_41),
            PorterDuff.Mode.SRC_IN
        )
    }

    @SuppressLint("ResourceAsColor")
    private fun tintGreen(view: ImageView) {
        view.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.green_10),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Step n turns the first n circles green and the rest grey; for example, MANGLIK_DOSHA is step
     * 3 and greens circles 1–3. The main and loader scenes leave the circles untouched.
     */
    private fun updateProgressCircles(scene: AstroScreenScene) {
        when (scene) {
            AstroScreenScene.TIME_OF_BIRTH -> {
                tintGreen(binding.imgCircle1)
                tintGrey(binding.imgCircle2)
                tintGrey(binding.imgCircle3)
                tintGrey(binding.imgCircle4)
                tintGrey(binding.imgCircle5)
            }
            AstroScreenScene.PLACE_OF_BIRTH -> {
                tintGreen(binding.imgCircle1)
                tintGreen(binding.imgCircle2)
                tintGrey(binding.imgCircle3)
                tintGrey(binding.imgCircle4)
                tintGrey(binding.imgCircle5)
            }
            AstroScreenScene.MANGLIK_DOSHA -> {
                tintGreen(binding.imgCircle1)
                tintGreen(binding.imgCircle2)
                tintGreen(binding.imgCircle3)
                tintGrey(binding.imgCircle4)
                tintGrey(binding.imgCircle5)
            }
            AstroScreenScene.RAASHI -> {
                tintGreen(binding.imgCircle1)
                tintGreen(binding.imgCircle2)
                tintGreen(binding.imgCircle3)
                tintGreen(binding.imgCircle4)
                tintGrey(binding.imgCircle5)
            }
            AstroScreenScene.NAKSHATRA -> {
                tintGreen(binding.imgCircle1)
                tintGreen(binding.imgCircle2)
                tintGreen(binding.imgCircle3)
                tintGreen(binding.imgCircle4)
                tintGreen(binding.imgCircle5)
            }
            else -> {

            }
        }
    }


    /**
     * Builds a fresh Scene for the requested step, seeded from editMemberDetails, then activates
     * it. The main screen goes into mainContainer and every other step into selectionContainer.
     * selectedNakshatraID is used only by the NAKSHATRA branch.
     */
    private fun showScene(
        screenName: AstroScreenScene,
        astroMemberProfileData: AstroMemberProfileData?,
        isTamilMember: Boolean,
        selectedNakshatraID: Int?
    ) {

        when (screenName) {

            AstroScreenScene.ASTRO_MAIN -> {

                sceneAstroMain = Scene(
                    binding.mainContainer,
                    AstroFragment(requireContext()).apply {
                        // The view lifecycle scope ties the main view's coroutines to this sheet's
                        // view, so they stop when the view is destroyed.
                        coroutineScope = this@AstroContainerBottomsheet.viewLifecycleOwner.lifecycleScope
                        iAstroClickListener = this@AstroContainerBottomsheet
                        profileID = profileId
                        prinoVan = journey
                        this.astroMemberProfileData = astroMemberProfileData
                        this.tamilMember = isTamilMember
                        this.profileSwipeHandler = this@AstroContainerBottomsheet.profileSwipeHandler
                    }
                )


                // Activation must come before showTamilPlaceholders, because TransitionManager.go
                // is what puts the main view into the scene root that method searches.
                activateScene(screenName)

                // Each time the main screen is shown, the edit buffer is overwritten from the
                // profile. Any missing profile value becomes an empty string.
                editMemberDetails.time_of_birth = astroMemberProfileData?.member?.profile_info?.time_of_birth ?: ""
                editMemberDetails.city_of_birth = astroMemberProfileData?.member?.profile_info?.city ?: ""
                editMemberDetails.state_of_birth = astroMemberProfileData?.member?.profile_info?.state ?: ""
                editMemberDetails.country_of_birth = astroMemberProfileData?.member?.profile_info?.country ?: ""



                if (isTamilMember) {
                    showTamilPlaceholders()
                }
                // Joins and re-splits the place parts, which trims each one. City "Pune", state ""
                // and country "India" join to "Pune, , India" and come back as "Pune", "" and
                // "India".
                splitAddress("${editMemberDetails.city_of_birth}, ${editMemberDetails.state_of_birth}, ${editMemberDetails.country_of_birth}")

                timeAndPlace.timezone = astroMemberProfileData?.member?.profile_info?.timezone ?: ""

            }

            AstroScreenScene.TIME_OF_BIRTH -> {

                // Two stored formats are parsed: "h:mm AM/PM", which has a space, and "HH:mm:ss"
                // with no space. Any other string, including an empty one, leaves the picker
                // without preset values.
                val timeString = editMemberDetails.time_of_birth
                sceneTimeOfBirth = Scene(
                    binding.selectionContainer,
                    AstroTimeOfBirthSelection(requireContext())
                )
                // "10:30 PM" splits to ["10:30", "PM"] and then ["10", "30"], giving hour 10, mins
                // 30 and am_pm "PM".
                val parts = timeString.split(" ")
                val time = parts[0].split(":")
                if (parts.size > 1) {
                    if (time.size > 1) {
                        sceneTimeOfBirth = Scene(
                            binding.selectionContainer,
                            AstroTimeOfBirthSelection(requireContext()).apply {
                                val hourStr = time[0].toInt()
                                hour = hourStr
                                mins = time[1].toInt()
                                am_pm = parts[1]
                            }
                        )
                    }
                } else {
                    // 24-hour time, converted to a 12-hour clock with AM/PM
                    if (time.size > 2) {
                        // "18:45:00" becomes hour 6 PM and "12:05:00" stays 12 PM. "00:20:00"
                        // keeps hour 0 with AM, because only hours of 12 or more are changed.
                        var hour24 = time[0].toInt()
                        val amPm: String = if (hour24 == 12) "PM"
                        else if (hour24 > 12) {
                            hour24 -= 12
                            "PM"
                        }
                        else "AM"
                        sceneTimeOfBirth = Scene(
                            binding.selectionContainer,
                            AstroTimeOfBirthSelection(requireContext()).apply {
                                hour = hour24
                                mins = time[1].toInt()
                                am_pm = amPm
                            }
                        )
                    }
                }
                activateScene(screenName)
                // The time step always enables Next on entry. The other steps leave the button in
                // whatever state it was last set to.
                setNextEnabled(true)
            }
            AstroScreenScene.PLACE_OF_BIRTH -> {
                // The stored parts are joined as "city, state, country" and passed as the
                // preloaded place text.
                val placeString = "${editMemberDetails.city_of_birth}, ${editMemberDetails.state_of_birth}, ${editMemberDetails.country_of_birth}"
                scenePlaceOfBirth = Scene(
                    binding.selectionContainer,
                    AstroPlacesSelection(requireContext()).apply {
                        memberPreLoadedPlace = placeString
                        // The places view reports a choice through onPlaceSelected, which updates
                        // timeAndPlace and the place fields.
                        iAstroClickListener = this@AstroContainerBottomsheet
                    }
                )
                activateScene(screenName)
            }

            AstroScreenScene.MANGLIK_DOSHA -> {
                sceneManglikDosh = Scene(
                    binding.selectionContainer,
                    AstroManglikSelection(requireContext()).apply {
                        // Preselects from the stored manglik string, which readManglikSelection or
                        // onEvent set.
                        selectedItem = editMemberDetails.manglik
                    })
                activateScene(screenName)
            }

            AstroScreenScene.RAASHI -> {
                sceneRaashi = Scene(
                    binding.selectionContainer,
                    AstroRaashiSelection(requireContext()).apply {
                        // The raashi view reports a choice through onRaashiSelected, which writes
                        // moon_sign.
                        iAstroClickListener = this@AstroContainerBottomsheet
                        raashiID = editMemberDetails.moon_sign
                    }
                )
                activateScene(screenName)
            }

            AstroScreenScene.NAKSHATRA -> {
                sceneNakshatra = Scene(
                    binding.selectionContainer,
                    AstroNakshatraSelection(requireContext()).apply {
                        // The nakshatra list is shown for the chosen raashi. Shown callers always
                        // pass a non-null ID, so the fallback to the stored value is not reached
                        // from this file.
                        raashiID = editMemberDetails.moon_sign
                        this.selectedNakshatraID =
                            selectedNakshatraID ?: editMemberDetails.birth_star_nakshatra
                    }
                )
                activateScene(screenName)
            }

            AstroScreenScene.LOADER -> {
                sceneLoader = Scene(
                    binding.selectionContainer,
                    AstroLoaderAnimation(requireContext())
                )
                activateScene(screenName)
            }
        }
    }

    /**
     * Runs the scene change, records currentScene, updates the Next label, step text and circles,
     * and tracks a displayed event. The time and manglik steps switch the layout to progress mode.
     * The place, raashi and nakshatra steps assume that mode is already set by the step before
     * them.
     */
    private fun activateScene(scene: AstroScreenScene) {
        when (scene) {
            AstroScreenScene.ASTRO_MAIN -> {
                binding.progressGroup.visibility = View.GONE
                binding.mainContent.visibility = View.VISIBLE
                binding.selectionContainer.removeAllViews()
                // A null transition swaps the scene immediately, without animation. The selection
                // container is cleared first so no step view stays behind the main screen.
                TransitionManager.go(sceneAstroMain, null)
                currentScene = sceneAstroMain
                iAstroRevampTracking.trackAstroEvent(AstroRevampTrackingEvents.ASTRO_MAIN_DISPLAYED,profileId)
            }
            AstroScreenScene.TIME_OF_BIRTH -> {
                binding.progressGroup.visibility = View.VISIBLE
                binding.mainContent.visibility = View.GONE
                // Clears the main container so the main screen is not left behind the time step,
                // for example when entering from onEditTimeOfBirth.
                binding.mainContainer.removeAllViews()
                TransitionManager.go(sceneTimeOfBirth, null)
                currentScene = sceneTimeOfBirth
                val labels = getSceneLabels(scene)
                val nextLabel = labels.first
                val progressText = labels.second
                binding.btnNext.text = nextLabel
                updateProgressCircles(scene)
                binding.tvStep.text = progressText
                iAstroRevampTracking.trackAstroEvent(AstroRevampTrackingEvents.TIME_OF_BIRTH_DISPLAYED,profileId)
            }
            AstroScreenScene.PLACE_OF_BIRTH -> {
                TransitionManager.go(scenePlaceOfBirth, null)
                currentScene = scenePlaceOfBirth
                val labels = getSceneLabels(scene)
                val nextLabel = labels.first
                val progressText = labels.second
                binding.btnNext.text = nextLabel
                updateProgressCircles(scene)
                binding.tvStep.text = progressText
                iAstroRevampTracking.trackAstroEvent(AstroRevampTrackingEvents.PLACE_OF_BIRTH_DISPLAYED,profileId)

            }
            AstroScreenScene.MANGLIK_DOSHA -> {
                binding.progressGroup.visibility = View.VISIBLE
                binding.mainContent.visibility = View.GONE
                TransitionManager.go(sceneManglikDosh, null)
                currentScene = sceneManglikDosh
                val labels = getSceneLabels(scene)
                val nextLabel = labels.first
                val progressText = labels.second
                binding.btnNext.text = nextLabel
                updateProgressCircles(scene)
                binding.tvStep.text = progressText
                iAstroRevampTracking.trackAstroEvent(AstroRevampTrackingEvents.MANGLIK_DOSHA_DISPLAYED,profileId)

            }
            AstroScreenScene.RAASHI -> {
                TransitionManager.go(sceneRaashi, null)
                currentScene = sceneRaashi
                val labels = getSceneLabels(scene)
                val nextLabel = labels.first
                val progressText = labels.second
                binding.btnNext.text = nextLabel
                updateProgressCircles(scene)
                binding.tvStep.text = progressText
                iAstroRevampTracking.trackAstroEvent(AstroRevampTrackingEvents.RAASHI_DISPLAYED,profileId)

            }
            AstroScreenScene.NAKSHATRA -> {
                TransitionManager.go(sceneNakshatra, null)
                currentScene = sceneNakshatra
                val labels = getSceneLabels(scene)
                val nextLabel = labels.first
                val progressText = labels.second
                binding.btnNext.text = nextLabel
                updateProgressCircles(scene)
                binding.tvStep.text = progressText
                iAstroRevampTracking.trackAstroEvent(AstroRevampTrackingEvents.NAKSHATRA_DISPLAYED,profileId)

            }
            AstroScreenScene.LOADER -> {
                binding.progressGroup.visibility = View.GONE
                binding.mainContent.visibility = View.VISIBLE
                // The loader uses TransitionManager's default transition, not the null transition
                // used by the other scenes. Its displayed event is tracked in onState, and only
                // when showTracker is set.
                TransitionManager.go(sceneLoader)
                currentScene = sceneLoader
            }
        }
    }

    /**
     * Fills the three place fields from a comma-separated string, using "" for missing parts.
     * "Pune, Maharashtra" gives "Pune", "Maharashtra" and "".
     */
    private fun splitAddress(address: String): Unit {
        val addressArray = address.split(",")
        editMemberDetails.city_of_birth = if (addressArray.size > 0) addressArray[0].trim() else ""
        editMemberDetails.state_of_birth = if (addressArray.size > 1) addressArray[1].trim() else ""
        editMemberDetails.country_of_birth = if (addressArray.size > 2) addressArray[2].trim() else ""
    }

    /**
     * Binds the view model to this listener for the view's lifecycle. States are delivered to
     * onState and events to onEvent.
     */
    private fun observeState() {
        viewModel.let {
            ViewBinder(this, it).bind(viewLifecycleOwner)
        }
    }

    /**
     * Pressing OK closes the whole sheet, not just the alert.
     */
    private fun showAlertPopup(title: String?, desc: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(desc)
            .setPositiveButton("OK") { _, _ ->
                dismissAllowingStateLoss()
            }
            .create().show()
    }

    /**
     * Runs only after the main scene is activated, because it searches that scene's root. It shows
     * the Tamil placeholders, hides the compatibility group and sets the premium text's bottom
     * padding to toDp(20), or 0 when no activity is attached.
     */
    private fun showTamilPlaceholders() {
        val grp_placeholders = sceneAstroMain.sceneRoot.findViewById<ConstraintHelper>(R.id.grp_tamil_placeholders)
        val grp_compatibility = sceneAstroMain.sceneRoot.findViewById<ConstraintHelper>(R.id.grp_compatibility)
        val txt_premium_visible = sceneAstroMain.sceneRoot.findViewById<TextView>(R.id.txt_premium_user_visible)

        txt_premium_visible.setPadding(0, 0, 0, activity?.toDp(20)?.toInt() ?: 0)
        grp_placeholders.visibility = View.VISIBLE
        grp_compatibility.visibility = View.GONE
    }

    /**
     * Stores the checked option's label text, except that "Not Sure" is stored as "Don't Know".
     */
    private fun readManglikSelection() {
        val radioGroup: RadioGroup = sceneManglikDosh.sceneRoot.findViewById(R.id.rd_grp)
        val radioButton: RadioButton = sceneManglikDosh.sceneRoot.findViewById(radioGroup.checkedRadioButtonId)
        var selectedMangalik = if ("Not Sure" == radioButton.text.toString())
            "Don't Know"
        else
            radioButton.text.toString()

        editMemberDetails.manglik = selectedMangalik
    }

    /**
     * Matches the checked label against the Nakshatra constants by name and stores the ordinal
     * plus 1. A constant at ordinal 4 is stored as 5. A label with no match falls back to ASHWINI.
     */
    private fun readNakshatraSelection() {
        val radioGroup: RadioGroup = sceneNakshatra.sceneRoot.findViewById(R.id.rd_grp)
        val selectedNakshatraName = sceneNakshatra.sceneRoot.findViewById<RadioButton>(radioGroup.checkedRadioButtonId).text.toString()
        editMemberDetails.birth_star_nakshatra = run {
            val calculatedValue = AstroConstants.Nakshatra.values().find { it.nakshatraName == selectedNakshatraName }
            val obtainedNakshatra = calculatedValue ?: AstroConstants.Nakshatra.ASHWINI
            obtainedNakshatra.ordinal + 1
        }
    }

    /**
     * TimePicker's hour is in 24-hour form, so the stored string has three colon-separated fields
     * ending in ":00". When the step is rebuilt, showScene reads it back through its no-space
     * branch.
     */
    private fun readTimeOfBirth(): Unit {
        val timeOfBirthPicker = sceneTimeOfBirth.sceneRoot.findViewById<TimePicker>(R.id.timeOfBirthPicker)
        timeAndPlace.hour = timeOfBirthPicker.hour
        timeAndPlace.min = timeOfBirthPicker.minute

        editMemberDetails.time_of_birth =
            with(AstroConstants) { "${timeOfBirthPicker.hour.toString().padTwoDigits()}:${timeOfBirthPicker.minute.toString().padTwoDigits()}:00" }
    }


    /* Interface Implementations */

    override fun onState(state: AstroScreenState): Unit {

        // The main-screen states store the profile and the Tamil flag before building the main
        // scene, so a later step back from time of birth can rebuild it the same way.
        if (state is AstroScreenState.LoadAstroMainScreen) {
            memberProfileData = state.astroMemberDetails
            isTamilMember = false
            showScene(AstroScreenScene.ASTRO_MAIN, memberProfileData, false, 1)
        } else if (state is AstroScreenState.LoadAstroTamilScreen) {
            memberProfileData = state.astroMemberDetails
            isTamilMember = true
            showScene(AstroScreenScene.ASTRO_MAIN, memberProfileData, true, 1)
        } else if (state is AstroScreenState.ShowLoading) {
            // The loader scene is rebuilt and shown, and it is tracked only when the state asks
            // for it.
            showScene(AstroScreenScene.LOADER, null, false, 1)
            if (state.showTracker) iAstroRevampTracking.trackAstroEvent(
            AstroRevampTrackingEvents.LOADER_DISPLAYED,profileId)
        } else if (state is AstroScreenState.Idle) {
            // Idle is handled as a failure: an error popup is shown, whose OK closes the sheet,
            // and a CLOSE event is tracked.
            showAlertPopup(null, "Something went wrong! Please try again later.")
            iAstroRevampTracking.trackAstroEvent(
                AstroRevampTrackingEvents.CLOSE,profileId)
        } else if (state is AstroScreenState.ReplaceLoader)
            // Re-enters an existing Scene without rebuilding it, so the scene for loadScene must
            // already have been built by an earlier showScene call.
            activateScene(state.loadScene)
        else if (state is AstroScreenState.Close) {
            // Close reloads the member details instead of dismissing the sheet.
            viewModel.handleAction(AstroAction.GetUpdatedMemberDetails(profileId))
        }

    }

    /**
     * Called by the raashi view. The new moon_sign is what the nakshatra step filters on.
     */
    override fun onRaashiSelected(raashiId: Int){
        editMemberDetails.moon_sign = raashiId
    }

    override fun onPlaceSelected(
        selectedTimezone: Float?,
        selectedCity: String,
        selectedState: String,
        selectedCountry: String
    ) {
        // Trims the selected parts and stores them, so the place step's save and the later edit
        // save both use this choice.
        timeAndPlace.timezone_value = selectedTimezone
        editMemberDetails.city_of_birth = selectedCity.trim()
        editMemberDetails.state_of_birth = selectedState.trim()
        editMemberDetails.country_of_birth = selectedCountry.trim()
    }

    /**
     * Tracks CLOSE only when asked, then dismisses the sheet in either case.
     */
    override fun onDismissRequested(shouldTrackClose: Boolean) {
        if(shouldTrackClose) {
            iAstroRevampTracking.trackAstroEvent(AstroRevampTrackingEvents.CLOSE,profileId)
        }
        dismissAllowingStateLoss()
    }



    /**
     * Reloads member details for the same profile through the view model.
     */
    override fun refresh() {
        viewModel.handleAction(AstroAction.GetUpdatedMemberDetails(profileId))
    }

    /**
     * Entry from the main screen into step 1 of the edit flow. It rebuilds the time scene from the
     * stored time of birth.
     */
    override fun onEditTimeOfBirth() {
        showScene(AstroScreenScene.TIME_OF_BIRTH, null, false, 1)
    }

    /**
     * Sets the Next button's enabled flag and its matching background together. The background
     * stays unchanged if no context is attached.
     */
    override fun setNextEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnNext.isEnabled = true
            binding.btnNext.background = getContext()?.drawable(R.drawable.rounded_background_solid_blue)
        } else {
            binding.btnNext.isEnabled = false
            binding.btnNext.background = getContext()?.drawable(R.drawable.rounded_background_grey_disabled)
        }
    }

    /**
     * Takes the horoscope values returned by the view model into the edit buffer, then opens step
     * 3, so the manglik, raashi and nakshatra steps start preselected from them.
     */
    override fun onEvent(event: AstroEditFlowAction) {
        if (event is AstroEditFlowAction.EditScreenFlowUpdatedData) {
            editMemberDetails.manglik = event.astroHoroscopeData.horoscope.mangalik_status
            editMemberDetails.moon_sign = event.astroHoroscopeData.horoscope.raashi
            editMemberDetails.birth_star_nakshatra = event.astroHoroscopeData.horoscope.nakshatra
            showScene(AstroScreenScene.MANGLIK_DOSHA, null, false, 1)
        }
    }
}
