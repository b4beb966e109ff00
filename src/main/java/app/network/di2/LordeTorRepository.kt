/*
 * Reports whether the prompt should show. observeShowStatus first posts LOADING with the cached
 * flag, then refreshes on the network executor. The refresh posts the server's status and flag to
 * the same LiveData and saves the flag with the refresh time into preferences. The LiveData is
 * created once, so repeated calls share it.
 */
package app.network.di2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di6.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import java.util.Calendar

class LordeTorRepository @javax.inject.Inject constructor(
        private val preferenceHelper: IPreferenceHelper,
        private val api: LordeTorApi,
        private val appExecutors: AppExecutors
) : LordeTorRepo {

    val statusLiveData by lazy {
        MutableLiveData<Resource<Boolean>>()
    }

    /**
     * A null photograph status becomes an empty string.
     */
    override fun getRequestType(): String =
        preferenceHelper.memberInfo.photoGraphStatus.orEmpty()


    override fun observeShowStatus(): LiveData<Resource<Boolean>> {
        // postValue is used because callers may be off the main thread; the cached flag stands in
        // while loading.
        statusLiveData.postValue(Resource(Status.LOADING, getState().shouldShow))
        appExecutors.networkExecutor.execute {
            refreshStatus()
        }
        return statusLiveData
    }

    private fun refreshStatus() {
        val response = api.fetchInterestSentStatus()
        logDebug("Response: ${response?.data}")
        // A null response or any missing level of the body counts as false.
        val shouldShow = response?.data?.data?.interestSentPhotoUpload ?: false
        // With no response at all, the status is UNSUCCESSFUL.
        val status = response?.status ?: Status.UNSUCCESSFUL
        statusLiveData.postValue(Resource(status, shouldShow))
        // mark current time as last refresh time
        synchronized(this) {
            val currentState = getState()
            saveState(currentState.copy(lastEventDate = Calendar.getInstance().timeInMillis, shouldShow = shouldShow))
        }
    }

    @Synchronized
    override fun saveState(updatedPreference: LordeTorPreference) {
        preferenceHelper.lordeTorConfig = updatedPreference
    }

    override fun getState(): LordeTorPreference {
        val preference = preferenceHelper.lordeTorConfig
        logDebug(preference.toString())
        return preference
    }

    private fun logDebug(message: String) {}
}
