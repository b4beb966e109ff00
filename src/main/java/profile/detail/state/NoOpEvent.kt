/*
 * Single profile event that carries no data.
 */
package profile.detail.state

object NoOpEvent : ProfileEvent()
