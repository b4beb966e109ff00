package chatmodel

/** A message not yet read: its sender's login and name, and its text. */
data class UnreadMessage(val from: String, val senderName: String?, val messageText: String) {
    val memberlogin: String get() = from
    val displayName: String? get() = senderName
}
