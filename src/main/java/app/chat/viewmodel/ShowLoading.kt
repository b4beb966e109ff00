package app.chat.viewmodel

/** The profile listing is loading. */
object ShowLoading : ActiveChatState()
