/*
 * Sends a consent change through FenvoVoApi and keeps the stored FenvoVoResponse in step with it.
 * On success, the stored response is saved again with its consent replaced by the new yes/no
 * value. Any other result leaves the stored response as it was.
 */
package fenvovo

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.retrofitwrapper.map
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse
import app.extensions.toYesNo as toYN
import com.evvitix.helpers.arch.Status

class FenvoVoUseCase(
  private val appPreferenceHelper: IPreferenceHelper,
  private val fenvoVoApi: FenvoVoApi
) {

  fun saveResponse(fenvoVoResponse: FenvoVoResponse) {
    appPreferenceHelper.setFenvoVoResponse(fenvoVoResponse)
  }

  fun getFenvoVoResponse(): FenvoVoResponse? = appPreferenceHelper.getFenvoVoResponse()

  suspend fun toggleFenvoVo(isFenvoVoEnabled: Boolean): Resource<FenvoVoResponse> {
    val result = fenvoVoApi.updateSubscriptionStatus(isFenvoVoEnabled)
    // The value given to map is built from the stored response before the result is checked; with
    // nothing stored, that value is null.
    return result.map(
      appPreferenceHelper.getFenvoVoResponse()?.copy(consent = isFenvoVoEnabled.toYN())
    ).also {
      handleResult(it)
    }
  }

  private fun handleResult(resource: Resource<FenvoVoResponse>) {
    when (resource.status) {
      Status.SUCCESS -> {
        // A successful result with null data, for example when no response was stored, saves
        // nothing.
        val value = resource.data ?: return
        saveResponse(value)
      }
      else -> {
        // DO-NOTHING
      }
    }
  }
}
