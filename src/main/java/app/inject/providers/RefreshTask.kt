/*
 * Refreshes the profile-type DAO, then posts Unit so observers learn the refresh has finished.
 */
package app.inject.providers

import androidx.lifecycle.MutableLiveData

class RefreshTask(private val liveData: MutableLiveData<Unit>,private val repo :ProfileDetailRepo): Runnable {



    override fun run() {
        repo.profileTypeDao.refresh()
        liveData.postValue(Unit)
    }


}
