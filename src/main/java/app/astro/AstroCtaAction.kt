package app.astro

import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * Told when the member takes an action through a profile card's call to action (astro included):
 * the action and the profile it was taken on.
 */
fun interface AstroCtaAction {
    fun onCtaActionPerformed(action: ACTIONS, profileId: String)
}
