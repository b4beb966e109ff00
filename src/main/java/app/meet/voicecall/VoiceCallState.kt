/*
 * Screen states of a voice call, each wrapping the CallDetails it was built from. Every subclass
 * passes its details to the base, so callDetails always returns that same object. Each subclass
 * defines equality as same subclass plus equal details. Only CallEndedState also compares its
 * missed flag. As a result, an incoming and an outgoing state with identical details are never
 * equal.
 */
package app.meet.voicecall

import com.zalvara.android.feature.chat.meet.data.CallDetails

sealed class VoiceCallState(
  val callDetails: CallDetails
) {

  class OutgoingCallState(private val details: CallDetails) : VoiceCallState(details) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The is check limits equality to another OutgoingCallState, so a different subclass with
      // equal details compares unequal. The sibling states below follow the same pattern.
      if (other !is OutgoingCallState) return false

      if (details != other.details) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash uses details alone, matching equals, which compares nothing else.
      return details.hashCode()
    }

    override fun toString(): String {
      return "OutgoingCallState(details=$details)"
    }
  }

  class IncomingCallState(private val details: CallDetails) : VoiceCallState(details) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is IncomingCallState) return false

      if (details != other.details) return false

      return true
    }

    override fun hashCode(): Int {
      return details.hashCode()
    }

    override fun toString(): String {
      return "IncomingCallState(details=$details)"
    }
  }

  class CallConnectedState(private val details: CallDetails) : VoiceCallState(details) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CallConnectedState) return false

      if (details != other.details) return false

      return true
    }

    override fun hashCode(): Int {
      return details.hashCode()
    }

    override fun toString(): String {
      return "CallConnectedState(details=$details)"
    }
  }

  /**
   * Ends a call that did not finish normally. In the view model it is posted for no answer, busy,
   * declined, an ended call whose reason is "declined", and a missed call.
   */
  class CallEndedState(
    private val details: CallDetails,
    private val missed: Boolean = false
  ) : VoiceCallState(details) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CallEndedState) return false

      if (details != other.details) return false
      // Two ended states with equal details still differ if one is missed and the other is not.
      return missed == other.missed
    }

    override fun hashCode(): Int {
      var result = details.hashCode()
      // Example: a details hash of 10 with missed true gives 31 * 10 + 1 = 311.
      result = 31 * result + if (missed) 1 else 0
      return result
    }

    override fun toString(): String {
      return "CallEndedState(details=$details, isMissed=$missed)"
    }

    /**
     * Exposes the private flag, since missed is not a public property.
     */
    fun isMissed() = missed
  }

  /**
   * Posted by the view model for a terminated call, and for an ended call whose end reason is not
   * "declined".
   */
  class CallEndedSuccessState(private val details: CallDetails) : VoiceCallState(details) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CallEndedSuccessState) return false

      if (details != other.details) return false

      return true
    }

    override fun hashCode(): Int {
      return details.hashCode()
    }

    override fun toString(): String {
      return "CallEndedSuccessState(details=$details)"
    }
  }

  class CallConnectingState(private val details: CallDetails) : VoiceCallState(details) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CallConnectingState) return false

      if (details != other.details) return false

      return true
    }

    override fun hashCode(): Int {
      return details.hashCode()
    }

    override fun toString(): String {
      return "CallConnectingState(details=$details)"
    }
  }
}
