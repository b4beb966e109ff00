/*
 * Wraps a resolved call type; toString labels it ResponseDTO.
 */
package app.di.singletons

import com.zalvara.android.feature.chat.meet.receivers.CallType

data class CallTypeResult(val callType: CallType) {
    fun get(): CallType = callType

    override fun toString(): String = "ResponseDTO(callType=$callType)"
}
