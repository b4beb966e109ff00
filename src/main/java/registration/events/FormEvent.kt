/*
 * Closed set of events that a form flow can receive.
 */
package registration.events

sealed class FormEvent {
    /**
     * Start carries the tracking form name, with a default when none is given.
     */
    data class Start(val trackingFormName: String = "android_native_acme_about_yourself_post_pc") : FormEvent()
    object Next   : FormEvent()
    object Retry  : FormEvent()
    object Cancel : FormEvent()
    object Skip   : FormEvent()
    object Finish : FormEvent()
}
