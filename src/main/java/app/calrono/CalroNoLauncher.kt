/*
 * Starts the free or premium screen for a profile and catches any exception, so a failed launch
 * only prints a stack trace. Each of the three public entry points sets a process-wide flag first
 * and then hands off to a private launcher. The premium path builds the same base intent as the
 * free one and then wraps it with a message and an action. The flag is set before the launch is
 * attempted, so it stays true even when launching fails.
 */
package app.calrono

import android.app.Activity
import app.calrono.free.CalroNoIntents
import app.calrono.premium.PremiumCalroNoIntents
import app.profile.actions.CalroNoPayload
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumCalroNo

object CalroNoLauncher {
    /**
     * The object is a singleton, so every caller shares this flag; only true is ever assigned
     * here.
     */
    private var bannerShown = false

    private fun markBannerShown() {
        bannerShown = true
    }

    private fun launchFreeIntent(
        input: CalroNoInput,
        activity: Activity
    ) {
        try {
            val intent = CalroNoIntents.buildIntent(
                profileId = input.profileId,
                profileImage = input.profileImage,
                profileStatus = input.photoStatus.toString(),
                profileName = input.profileName,
                memberImage = input.memberImage

            )
            CalroNoIntents.start(activity, intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun launchPremiumIntent(
        input: CalroNoInput,
        metaData: CalroNoMetaData,
        activity: Activity
    ) {
        try {
            val intent = CalroNoIntents.buildIntent(
                profileId = input.profileId,
                profileImage = input.profileImage,
                profileStatus = input.photoStatus.toString(),
                profileName = input.profileName,
                memberImage = input.memberImage
            )

            // Wraps the free intent, so the premium launch carries every free extra plus the
            // message and action.
            val premiumInput = PremiumCalroNoIntents.buildIntent(
                intent = intent,
                message = metaData.message,
                action = metaData.action
            )
            PremiumCalroNoIntents.start(activity, premiumInput)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFree(
        context: Activity,
        data: ShowFreeCalroNo
    ) {
        markBannerShown()
        launchFreeIntent(
            input = data.input,
            activity = context,
        )
    }

    fun showPremium(
        context: Activity,
        data: ShowPremiumCalroNo
    ) {
        markBannerShown()
        launchPremiumIntent(
            input = data.input,
            metaData = data.metaData,
            activity = context,
        )
    }

    /**
     * Payload callers always get the free screen, whatever their membership.
     */
    fun showFromPayload(context: Activity, data: CalroNoPayload) {
        markBannerShown()
        launchFreeIntent(
            input = data.input,
            activity = context,
        )
    }
}
