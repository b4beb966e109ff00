/*
 * Shows a bottom sheet that nudges the user about one profile and reports what the user does to
 * tracking and to two callbacks the caller sets. The caller builds it through newInstance, which
 * stores the profile id and nudge type as arguments. onCreate reads them back and injects
 * dependencies. onViewCreated then loads match data, fills the texts and wires both buttons. Texts
 * come from the nudge content in preferences when both title and description resolve, otherwise
 * from string resources. Separately, after two seconds a scale pulse behind the CTA starts and
 * repeats through a chain of animator listeners.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import app.di4.InjectorHolder
import app.databinding.ContextualNudgeBottomSheetBaseBinding
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.main.postLaunchSetup.model.NudgesContentContainer
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import matches.nudge.MatchData
import matches.nudge.NudgeManager
import tracking.MatchesOnBoardingTracking
import nudge.NudgeBottomSheetData

class ContextualNudgeBottomSheetDialogFragment : BaseBottomSheetDialogFragment<ContextualNudgeBottomSheetBaseBinding>() {

    /**
     * Fires when the close button dismisses the sheet, or when anything other than the CTA button
     * does.
     */
    var onDismissCallback: (() -> Unit)? = null
    var onCtaClickCallback: ((profileId: String) -> Unit)? = null

    private var pulseAnimator: Animator? = null
    /**
     * The button handlers set these flags before calling dismiss(), so onDismiss can tell a button
     * dismissal from any other.
     */
    private var ctaClicked = false
    private var closeClicked = false
    private var profileId = ""
    /**
     * onCreate replaces this whenever arguments exist, using an empty string if the key is
     * missing.
     */
    private var nudgeType = Nudges.first.value

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var nudgeOnBoardingRepo: NudgeManager

    @Inject
    lateinit var iMatchesOnBoardingTracking: MatchesOnBoardingTracking

    override fun getLayoutId(): Int {
        return R.layout.fragment_contextual_nudge_bottom_sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Injecting here sets the injected fields before onViewCreated and the helper methods read
        // them.
        InjectorHolder.getInjector().inject(this)
        arguments?.let{
            profileId = it.getString("profile_id", "")
            nudgeType = it.getString("NUDGE_TYPE", "")
        }
    }

    companion object {

        /**
         * The argument keys written here must match the keys that onCreate reads.
         */
        fun newInstance(nudgeBottomSheetData: NudgeBottomSheetData): ContextualNudgeBottomSheetDialogFragment {
            val fragment = ContextualNudgeBottomSheetDialogFragment()
            val args = Bundle()
            args.putString("profile_id", nudgeBottomSheetData.profileId)
            args.putString("NUDGE_TYPE", nudgeBottomSheetData.nudgeType.value)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Stops a running pulse as the sheet goes away; the listener's onAnimationCancel also
        // clears the field.
        pulseAnimator?.cancel()
        pulseAnimator = null

        // Only report a plain dismissal when neither button handled it
        if (!ctaClicked && !closeClicked) {
            onDismissCallback?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a blank id the sheet is dismissed at once.
        if(profileId.isBlank()){
            dismiss()
        }

        lifecycleScope.launch {
            // When getMatchData returns null the coroutine stops here, so the texts stay as laid
            // out and neither button gets a listener.
            val matchData = nudgeOnBoardingRepo.getMatchData(profileId) ?: return@launch

            // Event names are built from the nudge type, so a type of "x" yields
            // "x_nudge_displayed_isExactMatch" or "x_nudge_displayed_isNotExactMatch".
            if (matchData.isExactMatch) {
                iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_displayed_isExactMatch", profileId)
            } else {
                iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_displayed_isNotExactMatch", profileId)
            }

            val context = binding.root.context
            val (title, description) = resolveNudgeTexts(context, matchData, nudgeType)
            binding.titleText.text = title
            binding.descriptionText.text = description

            binding.closeButton.setOnClickListener {
                // This path invokes onDismissCallback itself, and setting closeClicked first keeps
                // onDismiss from invoking it a second time.
                closeClicked = true
                iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_close_clicked", profileId)
                onDismissCallback?.invoke()
                dismiss()
            }

            binding.ctaButton.setOnClickListener {
                // Only onCtaClickCallback is invoked here, with the profile id; ctaClicked keeps
                // onDismiss from also firing onDismissCallback.
                ctaClicked = true
                iMatchesOnBoardingTracking.trackEvent("${nudgeType}_nudge_cta_clicked", profileId)
                onCtaClickCallback?.invoke(profileId)
                dismiss()
            }
        }

        // Runs apart from the data load above, so the pulse starts after two seconds whether or
        // not the match data has arrived.
        lifecycleScope.launchWhenCreated {
            delay(2000)
            startButtonPulseAnimation()
        }
    }

    // Uses the configured nudge content when complete, else the bundled string resources
    private fun resolveNudgeTexts(context: Context, matchData: MatchData, nudgeTypeStr: String): Pair<String?, String?> {
        val nudgePref = iPreferenceHelper.matchesOnBoardingNudgePreference?.nudgeContent
        // If Nudges.fromValue throws IllegalArgumentException for the stored string, the first
        // nudge type is used.
        val nudges = try {
            Nudges.fromValue(nudgeTypeStr)
        } catch (e: IllegalArgumentException) {
            Nudges.first
        }
        // Only first and second have configured content; any other value, or a missing container,
        // yields null and so the fallback texts.
        val result = when (nudges) {
            Nudges.first -> nudgePref?.firstNudgeContentContainer?.let { buildNudgeTexts(matchData, it, context) }
            Nudges.second -> nudgePref?.secondNudgeContentContainer?.let { buildNudgeTexts(matchData, it, context) }
            else -> null
        }
        // Both parts must be present. A configured title with a null description discards the
        // title too and uses both fallback strings.
        return if (result?.first != null && result.second != null) {
            result
        } else {
            buildFallbackTexts(matchData, context)
        }
    }

    /**
     * Picks the exact or not-exact content by matchData.isExactMatch. A null content or null field
     * leaves that slot null, which resolveNudgeTexts treats as incomplete.
     */
    private fun buildNudgeTexts(matchData: MatchData, container: NudgesContentContainer, context: Context): Pair<String?, String?> {
        val content = if (matchData.isExactMatch) {
            container.exactNudgeContent
        } else {
            container.notExactNudgeContent
        }
        val title = content?.title?.let { fillName(it, matchData.displayName) }
        val description = content?.description?.let { fillPronoun(it, context) }
        return Pair(title, description)
    }

    /**
     * The display name fills the title's format argument, and the pronoun from
     * PreferenceManager.getHimHerPartner fills the description's.
     */
    private fun buildFallbackTexts(matchData: MatchData, context: Context): Pair<String, String> {
        return if (matchData.isExactMatch) {
            Pair(
                getString(R.string.nudge_title_exact_match, matchData.displayName),
                getString(R.string.nudge_description_exact_match, PreferenceManager.getHimHerPartner(context))
            )
        } else {
            Pair(
                getString(R.string.nudge_title_not_exact_match, matchData.displayName),
                getString(R.string.nudge_description_not_exact_match, PreferenceManager.getHimHerPartner(context))
            )
        }
    }

    private fun fillName(text: String, displayName: String): String {
        // Replaces every occurrence, so "Meet {name}, {name}" with "R" becomes "Meet R, R"; text
        // without the placeholder comes back unchanged.
        return text.replace("{name}", displayName)
    }

    private fun fillPronoun(text: String, context: Context): String {
        val pronoun = PreferenceManager.getHimHerPartner(context)
        return text.replace("{pronoun}", pronoun)
    }

    private fun startButtonPulseAnimation() {

        // Cancelling first stops any set already running before a new one is built.
        pulseAnimator?.cancel()

        val view: CardView = binding.animationView
        val start = Rect()
        val end = Rect()
        val offset = Point()
        binding.ctaButton.getGlobalVisibleRect(start)
        binding.root.getGlobalVisibleRect(end, offset)
        // Shifting both rects by the root's global offset puts them in the root's own coordinates,
        // so end starts at 0,0 when the root is fully visible.
        start.offset(-offset.x, -offset.y)
        end.offset(-offset.x, -offset.y)
        val startD = RectF(start)
        val endD = RectF(end)
        // Scale from the button's bounds up to the root's, keeping the aspect ratio
        val startScale: Float
        // When the root's aspect ratio exceeds the button's, the heights set the scale and startD
        // is widened; otherwise the widths set it and startD is made taller.
        if (endD.width() / endD.height() > startD.width() / startD.height()) {
            startScale = startD.height() / endD.height()
            val vertMargin = (endD.width() * startScale - startD.width()) / 2
            startD.left -= vertMargin.toInt()
            startD.right += vertMargin.toInt()
        } else {
            // For example, a 200x50 button in a 400x400 root has ratios 4 and 1, so this branch
            // runs: startScale = 200/400 = 0.5, and the margin (400*0.5-50)/2 = 75 grows startD to
            // 200 tall.
            startScale = startD.width() / endD.width()
            val horzMargin = (endD.height() * startScale - startD.height()) / 2
            startD.top -= horzMargin.toInt()
            startD.bottom += horzMargin.toInt()
        }

        val set = AnimatorSet()
        // The animation view grows from startScale to full size over one second, decelerating.
        set.play(ObjectAnimator.ofFloat(view, View.SCALE_X, startScale, 1f))
            .with(ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale, 1f))
        set.duration = 1000
        set.interpolator = DecelerateInterpolator()
        set.addListener(PulseAnimatorListener(view, this))
        set.start()

        pulseAnimator = set
    }

    /**
     * Holds the fragment so it can clear pulseAnimator and schedule restarts on the fragment's
     * lifecycleScope.
     */
    private class PulseAnimatorListener(private val view: CardView, private val fragment: ContextualNudgeBottomSheetDialogFragment) : AnimatorListenerAdapter() {

        /**
         * Each cycle also fades the view to 0.25 alpha over 300 ms. FadeOutListener and
         * HideOnEndListener then take it to 0 alpha and GONE, so the fade lasts 1000 ms like the
         * scale.
         */
        override fun onAnimationStart(animation: Animator) {
            view.animate().setDuration(300).alpha(0.25f).setListener(FadeOutListener(view))
        }

        // Restarts the pulse after a pause
        override fun onAnimationEnd(animation: Animator) {
            // Replaying the same set gives one pulse about every three seconds: 1000 ms of
            // animation plus the 2000 ms pause.
            fragment.lifecycleScope.launchWhenCreated {
                delay(2000)
                animation.start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            // Clearing the field leaves a later onDismiss with no set to cancel.
            fragment.pulseAnimator = null
        }
    }

    private class FadeOutListener(private val view: CardView) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Makes the view visible again before the longer fade to full transparency.
            view.visibility = View.VISIBLE
            view.animate().setDuration(700).alpha(0f).setListener(
                HideOnEndListener(view)
            )
        }
    }

    private class HideOnEndListener(private val view: CardView) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Each cycle ends with the view GONE.
            view.visibility = View.GONE
        }
    }
}
