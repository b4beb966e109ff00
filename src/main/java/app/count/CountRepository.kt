/*
 * Declares a store of integer counts keyed by count type that can be read, set singly or in
 * batches, decremented, and observed as whole-map snapshots, plus a suspending batch fetch and a
 * logout hook.
 */
package app.count

import app.homecount.BatchCountResponse
import auth.LogoutCallback
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import kotlinx.coroutines.flow.SharedFlow
import network.ApiResult

interface CountRepository : LogoutCallback {
    fun getCount(countType: CountType): Int

    fun observeCounts(): SharedFlow<Map<CountType, Int>>

    fun setCount(countType: CountType, count: Int, notify: Boolean)

    suspend fun fetchCount(): ApiResult<BatchCountResponse>

    fun setCounts(countPairs: List<Pair<CountType, Int>>, notify: Boolean)

    fun decrementCount(countType: CountType, notify: Boolean)
}
