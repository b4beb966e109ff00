/*
 * One shared listing item whose key is a fixed string.
 */
package app.listing.state

object AttendingEventTipsState : KeyedState("FenteRioAttendingEventTipsState")
