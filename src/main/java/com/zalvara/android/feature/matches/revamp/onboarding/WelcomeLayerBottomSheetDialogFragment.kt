/*
 * A full-screen onboarding welcome sheet that greets the member by display name, shows a formatted
 * mantra, and tracks each user action. onCreate sets the theme and injects the preference helper
 * and tracker, so both fields are ready only after that call, before the view is built. Close and
 * get-started track a named event and dismiss. Privacy opens a separate privacy sheet with this
 * fragment as its listener, and when that sheet is dismissed this one tracks and closes too. Every
 * dismissal then reaches the host callback registered through setOnDismissListener.
 */
package com.zalvara.android.feature.matches.revamp.onboarding

import privacy.FemalePrivacyListener
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import databinding.WelcomeLayerScreenBinding
import app.di4.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.ui.FemalePrivacyBottomSheet
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import tracking.MatchesOnBoardingTracking
import javax.inject.Inject

class WelcomeLayerBottomSheetDialogFragment : BaseBottomSheetDialogFragment<WelcomeLayerScreenBinding>(), FemalePrivacyListener {

    /**
     * Supplies memberInfo for the welcome title; it is filled by the injection in onCreate.
     */
    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    override fun getLayoutId(): Int {
        return R.layout.fragment_welcome_layer_screen
    }

    @Inject
    lateinit var iMatchesOnBoardingTracking: MatchesOnBoardingTracking

    /**
     * Optional host callback; left null, dismissal notifies no one.
     */
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Injection runs after super.onCreate and before onViewCreated, which reads both injected
        // fields.
        InjectorHolder.component().inject(this)
    }


    /**
     * Called by the privacy sheet through FemalePrivacyListener; it logs a privacy-specific close
     * event and then closes the welcome sheet.
     */
    override fun onPrivacyDismissed() {
        iMatchesOnBoardingTracking.track("welcome_layer_close_clicked_from_privacy")
        dismiss()
    }

    /**
     * Runs for any dismissal of the dialog, so the close, get-started and privacy paths all reach
     * the host callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    private fun getScreenHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog and its views exist by then; the !! assertions throw
        // if the dialog or the design_bottom_sheet container is missing.
        val dialog = this.dialog
        // Stretch the sheet to full screen height and keep it expanded
        val bottomSheet: FrameLayout = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // A peek height equal to the full screen height keeps even a collapsed sheet covering the
        // screen.
        behavior.setPeekHeight(getScreenHeight())
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Not hideable, so dragging down cannot hide the sheet; it closes only through dismiss.
        behavior.setHideable(false)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
    }

    private fun onCloseClicked(view: View) {
        iMatchesOnBoardingTracking.track("welcome_layer_close_clicked")
        dismiss()

    }

    private fun onGetStartedClicked(view: View) {
        iMatchesOnBoardingTracking.track("welcome_layer_get_started_clicked")
        dismiss()
    }

    /**
     * The host context must be an AppCompatActivity for this cast. The privacy sheet goes on the
     * activity's fragment manager, and commitAllowingStateLoss lets the transaction run even after
     * state has been saved.
     */
    private fun onPrivacyClicked(view: View) {
        val femalePrivacyBottomSheet = FemalePrivacyBottomSheet()
        femalePrivacyBottomSheet.setListener(this)
        (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(
                femalePrivacyBottomSheet,
                FemalePrivacyBottomSheet::class.java.simpleName
        ).commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inserts the stored member display name into the formatted welcome string.
        binding.welcomeTitle.text = getString(R.string.welcome_with_name, iPreferenceHelper.memberInfo.displayName)

        // The mantra string carries HTML markup, so it is parsed into styled text rather than
        // shown as raw tags.
        binding.mantraText.text = Html.fromHtml(getString(R.string.on_boarding_welcome_zalvara_mantra_header), Html.FROM_HTML_MODE_LEGACY)
        binding.closeButton.setOnClickListener(this::onCloseClicked)
        binding.getStartedButton.setOnClickListener(this::onGetStartedClicked)
        // Tracked each time the view is created, so a recreated view logs another display event.
        iMatchesOnBoardingTracking.track("welcome_layer_displayed")

        binding.privacyButton.setOnClickListener(this::onPrivacyClicked)
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

}
