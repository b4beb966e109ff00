/*
 * A chat event that carries an optional message text. Two instances are equal exactly when their
 * message strings are equal, and a null message hashes to 0.
 */
package app.message

class MessageState(val message: String?) : RecentChatEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageState) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Message(message=$message)"
    }
}
