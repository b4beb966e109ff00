/*
 * Date-separator item whose id is its timestamp written as a decimal string.
 */
package chat.profilemessage

data class DateState(val time: Long) : ChatItem {
    override val id: String
        get() = time.toString()
}
