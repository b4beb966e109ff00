/*
 * One-off voice call signals, kept apart from the lasting screen states: either an update to the
 * mute and call-quality flags, or a ringing notice.
 */
package app.meet.voicecall

sealed class VoiceCallEvent {
  class MuteStateChanged(val remoteAudioMuted: Boolean, val isCallQualityBad : Boolean) :
    VoiceCallEvent() {
    /**
     * Equality compares only the two flags, so two updates with the same flags are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is MuteStateChanged) return false

      if (remoteAudioMuted != other.remoteAudioMuted) return false
      return isCallQualityBad == other.isCallQualityBad
    }

    override fun hashCode(): Int {
      // Example: muted true and quality bad false give 31 * 1 + 0 = 31.
      var result = if (remoteAudioMuted) 1 else 0
      result = 31 * result + if (isCallQualityBad) 1 else 0
      return result
    }

    override fun toString(): String {
      return "MuteStateChanged(remoteAudioMuted=$remoteAudioMuted, isCallQualityBad=$isCallQualityBad)"
    }


  }

  /**
   * A singleton, because a ringing signal carries no data.
   */
  object CallRinging : VoiceCallEvent()
}
