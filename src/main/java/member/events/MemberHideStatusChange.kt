/*
 * Member event carrying the new hidden state as a boolean.
 */
package member.events

data class MemberHideStatusChange(val hidden: Boolean)  : MemberEvent()
