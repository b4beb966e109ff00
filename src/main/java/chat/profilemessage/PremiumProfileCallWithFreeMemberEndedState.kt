/*
 * Holds one ended-call item for a premium profile calling a free member, with hand-written equals,
 * hashCode and toString that each use all eight constructor properties. The id, time and canBlock
 * properties override CallState members and are forwarded to its constructor.
 */
package chat.profilemessage

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

class PremiumProfileCallWithFreeMemberEndedState(
    override val id: String,
    val message: String,
    val gender: GenderEnum,
    override val time: Long,
    val enableVideoCalling: Boolean,
    override var canBlock: Boolean,
    val duration: String,
    val callType: CallType
): CallState(id, time, canBlock) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity returns true at once; any non-instance, including the other call-ended state
        // classes with the same fields, returns false.
        if (other !is PremiumProfileCallWithFreeMemberEndedState) return false

        if (id != other.id) return false
        if (message != other.message) return false
        if (gender != other.gender) return false
        if (time != other.time) return false
        if (enableVideoCalling != other.enableVideoCalling) return false
        if (canBlock != other.canBlock) return false
        if (duration != other.duration) return false
        if (callType != other.callType) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from id and folds in each later field as 31 * result + hash, so swapping
        // the order of two fields changes the result; enableVideoCalling and canBlock contribute 1
        // when true and 0 when false.
        var result = id.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (if (enableVideoCalling) 1 else 0)
        result = 31 * result + (if (canBlock) 1 else 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + callType.hashCode()
        return result
    }
    override fun toString(): String =
        "PremiumProfileCallWithFreeMemberEndedState(id=$id, message=$message, gender=$gender, time=$time, enableVideoCalling=$enableVideoCalling, canBlock=$canBlock, duration=$duration, callType=$callType)"

}
