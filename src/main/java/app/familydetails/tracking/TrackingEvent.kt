/*
 * Common base that gives every family-details event its event name.
 */
package app.familydetails.tracking

sealed class TrackingEvent(val name: String)
