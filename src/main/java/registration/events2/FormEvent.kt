/*
 * Closed set of form events, in which Start alone carries data: a tracking form name and a
 * campaign id.
 */
package registration.events2

sealed class FormEvent {
    data class Start(val trackingFormName: String, val campaignId: String): FormEvent()
    object Reset: FormEvent()
    object Skip: FormEvent()
    object Close: FormEvent()
    object Done: FormEvent()
    object Back: FormEvent()
}
