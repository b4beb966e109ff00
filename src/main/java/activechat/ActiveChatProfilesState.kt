/*
 * Gives the active-chat code this package's name for the chat profiles-by-type state.
 */
package activechat

typealias ActiveChatProfilesState = app.chat.viewmodel.ProfilesByTypeState
