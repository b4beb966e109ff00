/*
 * Open base for call entries holding id, timestamp and a mutable canBlock flag.
 */
package chat.profilemessage

open class CallState(
    override val id: String,
    override val time: Long,
    open var canBlock: Boolean,
) : TimedState
