/*
 * Contract for a suspending refresh of member list data.
 */
package app.memberlist

interface MemberListRefresher {
    suspend fun refreshLists()
}
