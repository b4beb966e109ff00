/*
 * Shows an onboarding nudge as a bottom sheet without a photo, filling a title and a description
 * from stored nudge content or from bundled strings. newInstance puts the profile id and nudge
 * type into the arguments, and onCreate injects dependencies and reads those values back.
 * onViewCreated binds the texts and button handlers and tracks the display. The host supplies
 * close and CTA callbacks through setters. Each button sets its flag, tracks the click, runs its
 * callback and then dismisses, and onDismiss runs the close callback only when neither flag is
 * set.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import databinding.ThirdNudgeWithoutPhotoBottomSheetBinding
import app.di4.InjectorHolder as ComponentHolder
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import javax.inject.Inject
import tracking.MatchesOnBoardingTracking
import nudge.NudgeBottomSheetData

class ThirdNudgeWithoutPhotoBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ThirdNudgeWithoutPhotoBottomSheetBinding>() {

    /**
     * The keys written here are the ones onCreate reads, so renaming one on either side leaves the
     * sheet with an empty id and it dismisses itself.
     */
    companion object Factory {
        fun newInstance(
            nudgeBottomSheetData: NudgeBottomSheetData
        ): ThirdNudgeWithoutPhotoBottomSheetDialogFragment =
                ThirdNudgeWithoutPhotoBottomSheetDialogFragment().apply {
                    val bundle = Bundle().apply {
                        putString("profile_id", nudgeBottomSheetData.profileId)
                        putString("NUDGE_TYPE", nudgeBottomSheetData.nudgeType.value)
                    }
                    arguments = bundle
                }
    }

    @Inject
    lateinit var iMatchesOnBoardingTracking: MatchesOnBoardingTracking
    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    /**
     * The callbacks are held only in fields, so a recreated instance has none until the host sets
     * them again.
     */
    private var closeCallback: (() -> Unit)? = null
    private var ctaCallback: (() -> Unit)? = null

    private var profileId: String = ""

    /**
     * These flags tell onDismiss whether a button already handled the dismissal.
     */
    private var closeClicked = false
    private var ctaClicked = false
    private var nudgeType: String = Nudges.third.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)

        // Injection has to happen before onViewCreated uses the tracker and the preference helper.
        ComponentHolder.getInjector().inject(this)

        arguments?.also {
            // A missing key yields "", which onViewCreated treats as a reason to dismiss.
            profileId = it.getString("profile_id", "")
            nudgeType = it.getString("NUDGE_TYPE", Nudges.third.value)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing without using either button counts as closing
        if (!ctaClicked && !closeClicked) {
            closeCallback?.invoke()
        }
    }

    fun setCtaCallback(callback: (() -> Unit)?) {
        this.ctaCallback = callback
    }

    fun setCloseCallback(callback: (() -> Unit)?) {
        this.closeCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissing here skips binding and tracking, and onDismiss still runs the close callback
        // if one is set.
        if (profileId.isNullOrBlank()) {
            dismiss()
            return
        }

        binding.apply {
            val nudgeText = resolveNudgeTexts(nudgeType)
            titleTextView.text = nudgeText.first
            descriptionTextView.text = nudgeText.second
            closeButton.setOnClickListener { onCloseClicked(it) }
            ctaButton.setOnClickListener { onCtaClicked(it) }
        }

        // A type value "t" produces the event "t_nudge_displayed_without_photo", which is distinct
        // from the photo variant's display event.
        iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_displayed_without_photo", profileId)
    }

    private fun onCloseClicked(closeButton: View) {
        // The flag is set before dismiss, so onDismiss does not invoke the close callback again.
        closeClicked = true
        iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_close_clicked", profileId)
        closeCallback?.invoke()
        dismiss()
    }

    private fun onCtaClicked(ctaButton: View) {
        ctaClicked = true
        iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_cta_clicked", profileId)
        ctaCallback?.invoke()
        dismiss()
    }

    /**
     * An unparseable type is treated as third through the caught IllegalArgumentException. Only
     * third reads the stored content, and any other recognised type gets the bundled pair. If the
     * stored title or description is null or blank, both bundled strings are used. For example, a
     * stored title "Hi" with a null description shows both bundled texts.
     */
    private fun resolveNudgeTexts(nudgeType: String): Pair<String?, String?> {
        val nudgeContent = iPreferenceHelper.getMatchesOnBoardingNudgePreference()?.nudgeContent
        val nudgeTypeEnum = try {
            Nudges.from(nudgeType)
        } catch (ex: IllegalArgumentException) {
            Nudges.third
        }

        val texts = when (nudgeTypeEnum) {
            Nudges.third -> {
                if (nudgeContent != null) {
                    nudgeContent.thirdNudgeContent?.let {
                        Pair(
                            first = it.title,
                            second = it.description
                        )
                    }
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }

        // Fall back to the bundled texts when the stored content lacks a title or description
        return if ((texts != null) && (texts.first.isNullOrBlank().not()) && (texts.second.isNullOrBlank().not())) {
            texts
        } else {
            Pair(
                first = getString(R.string.third_nudge_type_2_title),
                second = getString(R.string.third_nudge_type_2_description)
            )
        }
    }

    /**
     * This supplies the layout that the base class inflates for this binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_third_nudge_without_photo_bottom_sheet

}
