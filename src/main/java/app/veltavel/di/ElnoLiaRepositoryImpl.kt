/*
 * Serves stoppage and strip data from stored preferences as LiveData. Strip data is mapped from a
 * single trigger LiveData that only postStoppageTrigger feeds, so it emits nothing until a trigger
 * is posted. Name, picture and reg-flow config are read afresh on each trigger. The two config
 * getters instead return a new LiveData per call, filled once with the stored value.
 */
package app.veltavel.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import javax.inject.Inject

class ElnoLiaRepositoryImpl @Inject constructor(
  private val preferenceHelper: IPreferenceHelper,
  private val preferenceUtil: PreferenceUtil,
  private val elnoLiaApi: ElnoLiaApi
) : ElnoLiaRepository {

  private val stoppageTrigger = MutableLiveData<Boolean>()
  // The stoppage is shown only when triggered, with 7 pending days and bucket "C"
  private val stripData: LiveData<Triple<Boolean, String, String>> = stoppageTrigger.map { trigger ->
    if (trigger && preferenceHelper.elnoLiaRegFlowStoppageInfo.pendingDays == 7 && preferenceHelper.elnoLiaRegFlowStoppageInfo.bucket.equals("C", ignoreCase = true)) {
      // Both branches carry the same name and picture, so only the first element says whether to
      // show the stoppage.
      Triple(true, preferenceHelper.loggerMemberName, preferenceHelper.memberInfo.imagePath.orEmpty())
    } else {
      Triple(false, preferenceHelper.loggerMemberName, preferenceHelper.memberInfo.imagePath.orEmpty())
    }
  }

  override fun getStripData(): LiveData<Triple<Boolean, String, String>> = stripData

  /**
   * postValue sets the value on the main thread later, so observers receive it after this call
   * returns.
   */
  override fun getRegFlowStoppageInfo(): LiveData<ElnoLiaConfigInfo> {
    return MutableLiveData<ElnoLiaConfigInfo>().apply {
      postValue(preferenceHelper.elnoLiaRegFlowStoppageInfo)
    }
  }

  override fun getShowPayToStrip(): LiveData<Boolean> {
    return preferenceHelper.showPayToStrip
  }

  override fun postStoppageTrigger(trigger: Boolean) {
    stoppageTrigger.postValue(trigger)
  }

  override fun getStoppageInfo(): MutableLiveData<ElnoLiaConfigInfo> {
    return MutableLiveData<ElnoLiaConfigInfo>().apply {
      postValue(preferenceHelper.elnoLiaStoppageInfo)
    }
  }

}
