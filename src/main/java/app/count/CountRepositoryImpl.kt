/*
 * Keeps counts in an in-memory map guarded by the instance monitor and, when a caller passes
 * notify, pushes a copy of the whole map to a replaying shared flow. fetchCount builds a request
 * on the IO dispatcher and passes it to the API, but it never writes the result into the map;
 * callers apply results through setCounts. logout empties the map without emitting, so observers
 * keep the last snapshot they received.
 */
package app.count

import app.homecount.BatchCountResponse
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.home_screen.data.count.repository.network.CountNetworkRepository
import app.coroutines.AppCoroutineDispatchers2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import network.ApiResult
import javax.inject.Inject

class CountRepositoryImpl @Inject constructor(
    private val countApi: com.zalvara.android.feature.home_screen.data.count.repository.network.CountRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val homeScreenFetchCountRequest: CountNetworkRepository,
) : CountRepository {

    /**
     * A type that has never been set reads as 0 through getCount.
     */
    private val counts = mutableMapOf<CountType, Int>()

    /**
     * replay = 1 hands new collectors the latest snapshot, and with DROP_OLDEST tryEmit never
     * fails or suspends, so emitting while holding the lock is allowed.
     */
    private val countsChannel =
        MutableSharedFlow<Map<CountType, Int>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    @Synchronized
    override fun getCount(countType: CountType): Int =
        counts[countType] ?: 0


    override fun observeCounts(): kotlinx.coroutines.flow.SharedFlow<Map<CountType, Int>> =
        countsChannel.asSharedFlow()

    @Synchronized
    override fun setCount(countType: CountType, count: Int, notify: Boolean) {
        counts[countType] = count
        // toMap copies the map, so later writes do not change a snapshot that was already emitted.
        if (notify) countsChannel.tryEmit(counts.toMap())
    }

    override suspend fun fetchCount(): ApiResult<BatchCountResponse> =
        withContext(appCoroutineDispatchers.io) {
            val countRequest = homeScreenFetchCountRequest.batchCountRequestBuilder.invoke()
            countApi.fetch(countRequest)
        }

    @Synchronized
    override fun setCounts(countPairs: List<Pair<CountType, Int>>, notify: Boolean) {
        counts.putAll(countPairs)
        if (notify) countsChannel.tryEmit(counts.toMap())
    }

    @Synchronized
    override fun logout() {
        counts.clear()
    }

    @Synchronized
    override fun decrementCount(countType: CountType, notify: Boolean) {
        // An absent or zero count becomes -1 because no floor is applied here. The nested calls to
        // synchronized methods work because the monitor is reentrant.
        val newCount = getCount(countType) - 1
        setCount(countType, newCount, notify)
    }
}
