/*
 * Storage contract for the prompt: the request type, the saved state, an observable show status,
 * and saving state.
 */
package app.network.di2

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource

interface LordeTorRepo {
    fun getRequestType(): String
    fun getState(): LordeTorPreference
    fun observeShowStatus(): LiveData<Resource<Boolean>>
    fun saveState(state: LordeTorPreference)
}
