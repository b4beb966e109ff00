package relationship.state

import androidx.lifecycle.LiveData
import com.zalvara.android.data.models.relationship.MetaKey

/**
 * A queue of connect requests waiting to be sent; profileIds publishes the ids still pending.
 */
interface ConnectDataSource {
    val profileIds: LiveData<List<String>>

    /**
     * Adds the request when shouldInclude is true, otherwise takes it off the queue.
     */
    fun submit(data: ConnectDataHolder, shouldInclude: Boolean)

    data class ConnectDataHolder(val profileId: String, val metaKey: MetaKey)
}
