/*
 * Stateless list marker placed between the tips entry and the footer items.
 */
package live.onboarding

import app.adapter.DisplayableItem

object OnboardingDivider : DisplayableItem
