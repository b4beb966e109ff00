package campaign.sync

import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.pushamp.internal.model.CampaignData
import dh.n_2
import ig.r_2
import ig.s_2
import ig.t_2
import org.json.JSONException

/**
 * Unqualified calls below resolve to the delegated local and remote repositories. This class adds
 * only the guarded sync.
 */
class CampaignSyncRepository(
    private val localRepository: gj.a_2,
    private val remoteRepository: hj.b_2,
    private val sdkInstance: t_2,
) : gj.a_2 by localRepository,
    hj.b_2 by remoteRepository {

    @Throws(NetworkRequestDisabledException::class, NetworkRequestFailedException::class, JSONException::class)
    fun syncCampaignData(fromAppOpen: Boolean): CampaignData {
        // Checked before the request is built, so a disabled state never reaches the network.
        if (!isFeatureEnabled()) {
            throw NetworkRequestDisabledException("Account/SDK/Feature disabled.")
        }
        val syncData = ej.b_2(d(), b(), fromAppOpen)

        return when (val apiResult = f(syncData)) {
            is s_2 -> {
                // The sync time is stored only on the success branch. A failed result throws and
                // leaves it unchanged.
                val updatedSyncTime = n_2.b()
                e(updatedSyncTime)
                // Throws ClassCastException if the payload is not CampaignData.
                apiResult.a() as CampaignData
            }
            is r_2 -> {
                throw NetworkRequestFailedException("API Sync Failed")
            }
        }
    }

    fun isFeatureEnabled(): Boolean {
        return (a() && sdkInstance.c().i() &&
                sdkInstance.c().e().d())
    }
}
