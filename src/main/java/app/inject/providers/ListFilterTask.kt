/*
 * Filters a profile list through the repository's profile DAO and posts the result to LiveData
 * when run.
 */
package app.inject.providers

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.profile.detail.data.Profile

class ListFilterTask(private val liveData: MutableLiveData<List<Profile>?>,private val repo: ProfileDetailRepo, private val list: List<Profile>) : Runnable{

    override fun run() {
        liveData.postValue(repo.profileDao.filterProfiles(list))
    }
}
