/*
 * Sealed root for one-off events from the verification view model; SelectIdCtaEvent is its only
 * shown subtype.
 */
package app.digitalid

sealed class DigitalIdEvent
