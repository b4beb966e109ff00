/*
 * Serves contact data. Draft messages are fetched from the view contact API on the network
 * executor and delivered through LiveData, phone details are observed from
 * ProfileContactRepository, and premium status is read from stored member info.
 */
package app.contact.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di6.AppExecutors
import app.profile.contact.ProfileContactRepository
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import javax.inject.Inject
import javax.inject.Provider

class ViewContactRepositoryImpl @Inject constructor(private val phonebookDao : ProfileContactRepository,
                                private val executors: AppExecutors,
                                private val preferenceHelper: IPreferenceHelper,
                                private val soaHeaderBundle: Provider<Map<String, String>>,
                                private val viewContactApi : ViewContactAPI
) : ContactsRepository {

    override fun getDraftMessage(profileId: String): LiveData<Resource<DraftMsgData>> {

        // The LiveData is returned at once, still empty; values arrive later through postValue
        // because they are set on executor threads.
        val data = MutableLiveData<Resource<DraftMsgData>>()

        executors.networkExecutor.execute({
            postLoadingAndFetch(data, this, profileId)
        })

        return data

    }

    private fun postLoadingAndFetch(data: MutableLiveData<Resource<DraftMsgData>>,
                                    repo: ViewContactRepositoryImpl,
                                    profileId: String) {
        data.postValue(Resource.Companion.loading())
        // Loading is posted before the fetch is queued as a second task on the same executor, so
        // observers see loading before the result.
        repo.executors.networkExecutor.execute({
            fetchDraftMessage(repo, profileId, data)
        })
    }

    private fun fetchDraftMessage(repo: ViewContactRepositoryImpl, profileId: String, data: MutableLiveData<Resource<DraftMsgData>>) {
        val it = repo.viewContactApi.getDraftMessage(profileId)
        // The API call blocks this executor thread. modifyData keeps the response resource but
        // swaps its payload for the nested message data, which may be null.
        data.postValue(it.modifyData(it.data?.messages?.data))
    }

    override fun getPhoneDetails(profileId : ProfileId) = phonebookDao.observeDetails(profileId.id)

    /**
     * Only the exact lowercase string "true" counts as premium; any other value, or null, gives
     * false.
     */
    override fun isPremiumMember() = "true" == preferenceHelper.memberInfo.premiumStatus
}
