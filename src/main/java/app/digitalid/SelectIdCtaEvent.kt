/*
 * The single event posted when the select-ID call to action is chosen.
 */
package app.digitalid

object SelectIdCtaEvent : DigitalIdEvent()
