/*
 * Contract for keeping the current promotional data, loading the promotional layer as LiveData and
 * pushing new data to a shared response stream.
 */
package promotion.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.batch.BannerDataHolder

interface PromotionalRepository {

    fun save(bannerDataHolder: BannerDataHolder)

    var promotionalData: PromotionalData?

     fun loadPromotionalLayer() : LiveData<Resource<PromotionalData>>

    val responseStream: MutableLiveData<Resource<PromotionalData>>

    fun saveAndStreamData(data: PromotionalData?)
}
