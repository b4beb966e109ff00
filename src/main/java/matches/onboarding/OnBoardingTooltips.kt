/*
 * Shows the onboarding UI on the matches screens: a value-prop balloon for a profile type, and the
 * welcome layer bottom sheet. showValueProp takes the title, description and button text for the
 * type and sizes the balloon by a width fraction for that type. It fills the balloon's views and
 * wires the close and CTA buttons to track and dismiss. It then posts the show step to the anchor
 * view, and that step tracks the display. Every event name ends with the suffix for the profile
 * type from getTrackingSuffix. showWelcomeLayer adds a bottom sheet that cannot be cancelled,
 * through the activity's fragment manager.
 */
package matches.onboarding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.matches.revamp.onboarding.WelcomeLayerBottomSheetDialogFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import tracking.MatchesOnBoardingTracking

fun showValueProp(
    context: Context,
    profileTypeConstants: ProfileTypeConstants,
    anchorView: View,
    matchesOnBoardingTracking: MatchesOnBoardingTracking,
    callback: (() -> Unit)?
) {
    val (title, description, ctaText) = getPropTexts(context, profileTypeConstants)

    // Types other than the three handled in getPropTexts get blank texts, so no balloon is built,
    // shown or tracked for them. A blank resource string for a handled type stops it the same way.
    if (title.isBlank() || description.isBlank() || ctaText.isBlank()) {
        return
    }

    // For example, recently_joined gives 0.25f and daily_recommendations gives 0.6f.
    val widthPercentage = getWidthFraction(profileTypeConstants)

    // The trailing lambda is handed to BalloonUtils, which decides when it runs; the lambda only
    // forwards to the optional callback, and it does nothing when that callback is null.
    val customBalloonForValueProp =
        BalloonUtils.getOverlayViewForMatchesProp(
            context,
            BalloonUtils.TooltipConfig(
                widthPercentage,
                BalloonUtils.MainLayoutType.BOTTOM
            )
        ) {
            invokeCallback(
                callback
            )
        }

    // The balloon's content layout must contain these four view ids, because the results are used
    // without null checks.
    val propTitleText = customBalloonForValueProp.getContentView()
        .findViewById<TextView>(R.id.prop_tab_name_text)

    val propDescriptionText = customBalloonForValueProp.getContentView()
        .findViewById<TextView>(R.id.prop_description_text)

    val propCTAText = customBalloonForValueProp.getContentView()
        .findViewById<TextView>(R.id.prop_view_tab_button)

    propTitleText.setText(title)
    propDescriptionText.setText(description)
    propCTAText.setText(ctaText)

    // The close button tracks its own event, then dismisses the balloon.
    customBalloonForValueProp.getContentView()
        .findViewById<ImageView>(R.id.close_matches_prop_button).setOnClickListener {
            onCloseClicked(
                matchesOnBoardingTracking,
                profileTypeConstants,
                customBalloonForValueProp,
                it
            )
        }

    propCTAText.setOnClickListener {
        onCtaClicked(matchesOnBoardingTracking, profileTypeConstants, customBalloonForValueProp, it)
    }

    // Posting defers the show until the anchor's queued work has run, so the anchor is laid out
    // before the balloon aligns to it. The display event is tracked only at that point, not when
    // the balloon is built.
    anchorView.post {
        showBalloon(
            customBalloonForValueProp,
            anchorView,
            matchesOnBoardingTracking,
            profileTypeConstants
        )
    }
}

private fun invokeCallback(
    callback: (() -> Unit)?
) {
    callback?.invoke()
}

private fun onCloseClicked(
    matchesOnBoardingTracking: MatchesOnBoardingTracking,
    profileTypeConstants: ProfileTypeConstants,
    customBalloonForValueProp: Balloon,
    view: View
) {
    // For example, the matches type produces the event "prop_close_clicked_mymatches".
    matchesOnBoardingTracking.trackEvent("prop_close_clicked" + getTrackingSuffix(profileTypeConstants))
    customBalloonForValueProp.dismiss()
}

private fun onCtaClicked(
    matchesOnBoardingTracking: MatchesOnBoardingTracking,
    profileTypeConstants: ProfileTypeConstants,
    customBalloonForValueProp: Balloon,
    view: View
) {
    // The CTA only tracks and dismisses; any navigation has to come from the callback passed to
    // BalloonUtils.
    matchesOnBoardingTracking.trackEvent("prop_cta_clicked" + getTrackingSuffix(profileTypeConstants))
    customBalloonForValueProp.dismiss()
}

private fun showBalloon(
    customBalloonForValueProp: Balloon,
    anchorView: View,
    matchesOnBoardingTracking: MatchesOnBoardingTracking,
    profileTypeConstants: ProfileTypeConstants
) {
    // Places the balloon below the anchor view.
    customBalloonForValueProp.showAlignBottom(anchorView)
    matchesOnBoardingTracking.trackEvent("prop_displayed" + getTrackingSuffix(profileTypeConstants))
}

/**
 * Any type not listed falls back to 0.5f, the same fraction as matches.
 */
private fun getWidthFraction(profileTypeConstants: ProfileTypeConstants): Float {
    return when (profileTypeConstants) {
        ProfileTypeConstants.daily_recommendations -> 0.6f
        ProfileTypeConstants.matches -> 0.5f
        ProfileTypeConstants.recently_joined -> 0.25f
        else -> 0.5f
    }
}

/**
 * Any type not listed gets an empty suffix, so its event names would have nothing added.
 */
private fun getTrackingSuffix(profileTypeConstants: ProfileTypeConstants): String {
    return when (profileTypeConstants) {
        ProfileTypeConstants.daily_recommendations -> {
            "_dr"
        }

        ProfileTypeConstants.matches -> {
            "_mymatches"
        }

        ProfileTypeConstants.recently_joined -> {
            "_newmatches"
        }

        else -> {
            ""
        }
    }
}

private fun getPropTexts(
    context: Context,
    profileTypeConstants: ProfileTypeConstants
): Triple<String, String, String> {
    // Each branch returns directly from the function; the order of the Triple is title,
    // description, CTA text, which matches the destructuring in showValueProp.
    return when (profileTypeConstants) {
        ProfileTypeConstants.daily_recommendations -> {
            return Triple(
                context.getString(R.string.daily),
                context.getString(R.string.todays_matches_value_prop_description),
                context.getString(R.string.view_daily)
            )
        }

        ProfileTypeConstants.matches -> {
            return Triple(
                context.getString(R.string.my_matches),
                context.getString(R.string.my_matches_value_prop_description),
                context.getString(R.string.view_my_matches)
            )
        }

        ProfileTypeConstants.recently_joined -> {
            return Triple(
                context.getString(R.string.new_matches),
                context.getString(R.string.new_matches_value_prop_description),
                context.getString(R.string.view_new_matches)
            )
        }

        else -> {
            return Triple(
                "",
                "",
                ""
            )
        }
    }
}

fun showWelcomeLayer(
    context: Context,
    callback: (() -> Unit)?
) {
    val welcomeLayerBottomSheetDialogFragment = WelcomeLayerBottomSheetDialogFragment()

    // The callback runs when the sheet is dismissed.
    welcomeLayerBottomSheetDialogFragment.setOnDismissListener(callback)
    // Back presses and taps outside cannot dismiss the sheet. If the context is not an
    // AppCompatActivity, the safe cast gives null and nothing is added, so the callback never
    // runs.
    welcomeLayerBottomSheetDialogFragment.isCancelable = false

    (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()?.add(
        welcomeLayerBottomSheetDialogFragment,
        WelcomeLayerBottomSheetDialogFragment::class.java.simpleName
    )?.commit()
}
