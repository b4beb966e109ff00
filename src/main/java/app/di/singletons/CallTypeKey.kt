package app.di.singletons

/** The message type of a call message ("video_call", ...), the key a CallTypeResolver resolves. */
data class CallTypeKey(val type: String)
