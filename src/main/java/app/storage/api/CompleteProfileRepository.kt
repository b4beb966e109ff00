/*
 * Selects a key-value item, exposes its profile as LiveData wrapped in Resource, and stores a raw
 * response string under an external id.
 */
package app.storage.api

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile

interface CompleteProfileRepository {
  fun selectItem(kvsObject: KeyValueStore)
  fun observeProfile(item: KeyValueStore): LiveData<Resource<Profile>>
  fun saveProfile(extId: String, responseString: String)
}
