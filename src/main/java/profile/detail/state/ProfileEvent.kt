/*
 * Closed root of profile events; subclasses must share its package and module.
 */
package profile.detail.state

sealed class ProfileEvent
