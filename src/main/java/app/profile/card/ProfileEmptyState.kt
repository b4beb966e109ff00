/*
 * UI effect singleton with no data; one instance is shared everywhere.
 */
package app.profile.card

object ProfileEmptyState : UiEffect()
