/*
 * Finds the position of a member among the mini-profile entries of a categorized list by matching
 * memberlogin against the given id.
 */
package velsator

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.inbox.base.CategorizedModel

/**
 * Determines a specific [MiniProfileData]'s index among
 * a List of [CategorizedModel]s
 *
 */
object MiniProfileLocator {
    @Throws(Exception::class)
    fun findMemberIndex(mParticularDateList: List<Any>?, memberId: String): Int {

        // A null list throws instead of returning -1.
        if (mParticularDateList == null) { throw Exception("Not found") }

        // Every element must be a CategorizedModel or the cast throws. The index counts only
        // mini-profile entries, so [other, A, B] finds B at 1, and the result is -1 when nothing
        // matches.
        val miniProfileList = mParticularDateList.filter { (it as CategorizedModel<*, *>).item() is MiniProfileData }
        return miniProfileList.map { (it as CategorizedModel<*, *>).item() as MiniProfileData }
                .indexOfFirst { it.memberlogin == memberId }
    }
}
