/*
 * Defines a closed set of actions: argument-free actions are singleton objects, and the rest are
 * data classes carrying a message, a profile id or a position, so a `when` over Action can be
 * exhaustive.
 */
package app.bulklist

sealed class Action {
	object ActionBack : Action()
	object ActionRefresh : Action()
	object ActionLoadMore : Action()
	object ActionRetry : Action()
	object ActionReload : Action()
	data class ActionConnectAll(val message: String = "") : Action()
	object ActionOpen : Action()
	object ActionShare : Action()
	object ActionDismiss : Action()
	data class MarkAsViewed(val profileId: String) : Action()
	data class RegisterConnect(val profileId: String) : Action()
	data class ActionNextPage(val position: Int) : Action()
	object ActionIdle : Action()
}
