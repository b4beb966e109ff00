/*
 * Contract for reading stoppage config and the strip flag as LiveData, and for posting the trigger
 * that drives strip data.
 */
package app.veltavel.di

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo

interface ElnoLiaRepository {
  fun getRegFlowStoppageInfo(): LiveData<ElnoLiaConfigInfo>
  fun getShowPayToStrip(): LiveData<Boolean>
  fun postStoppageTrigger(trigger: Boolean)
  fun getStoppageInfo(): LiveData<ElnoLiaConfigInfo>
  fun getStripData(): LiveData<Triple<Boolean, String, String>>
}
