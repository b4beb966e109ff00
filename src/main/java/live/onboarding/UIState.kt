/*
 * Snapshot of the onboarding rows that the view model posts.
 */
package live.onboarding

import app.adapter.DisplayableItem

data class UIState(
    val onboardingData: List<DisplayableItem>
) : DisplayableItem
