package tracking.malepa

sealed class EventSource(val name: String) {

    object NumberVerificationSource : EventSource("number_verification")
}
