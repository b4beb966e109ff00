/*
 * Sealed root for member events; subclasses must share this package and module.
 */
package member.events

sealed class MemberEvent
