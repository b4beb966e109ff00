/*
 * Declares one call that fetches a member's experiment configuration and wraps the result in a
 * Resource.
 */
package app.experiments

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.config.model.ExperimentsResponseModel

interface ExperimentsRepository {
    fun fetchExperiments(memberlogin: String): Resource<GenericData<ExperimentsResponseModel>>
}
