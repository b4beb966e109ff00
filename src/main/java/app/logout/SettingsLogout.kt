/*
 * Checks logout settings and performs sign-out. getDataLogout loads consent options on the network
 * dispatcher and, when the call succeeds with data, maps its status codes to a flag, saving the
 * expiry date on the "200" path; logout simply delegates to the helper.
 */
package app.logout

import app.account2.LogoutHelper
import apiresult.ApiSuccess
import app.consent.ConsentRepository
import settings.LogoutStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class SettingsLogout(
    private val repo: ConsentRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val preference: IPreferenceHelper,
    private val logoutRepo: LogoutHelper
) : LogoutUseCase {

    /**
     * Stores the expiry date on a "200" response; reports true for "200"
     * and for code "101" with sub-code "98".
     */
    private fun updateLogoutSettings(
        logoutSettingsDetailsModel: LogoutStatus,
        preference: IPreferenceHelper
    ): Boolean {
        // Stays false for any other status pair, e.g. "101" with "97".
        var logout = false
        logoutSettingsDetailsModel.apply {
            if (postSettingStatus.equals("200", true)) {
                logout = true
                // Only this path writes the expiry; the "101"/"98" path leaves the stored value
                // untouched.
                preference.setExpdt(expdt)
            } else if (postSettingStatus.equals("101", true) && statusVal.equals("98", true)) {
                logout = true
            }
        }
        return logout
    }

    override suspend fun logout() {
        logoutRepo.logout()
    }

    override suspend fun getDataLogout(): ResponseDTO {
        var logout = false
        // The flag is set inside this block and returned after the switch back to the caller's
        // context.
        withContext(appCoroutineDispatchers.networkIO) {
          // Any result other than ApiSuccess, and a success whose data is null, leaves the flag
          // false, giving ResponseDTO(false).
          when (val settings=repo.loadConsentOptions()){
          is ApiSuccess ->{
              settings.data?.let {
                  logout = updateLogoutSettings(it, preference)
              }
          }
          else ->{

          }
          }
        }
        return  ResponseDTO(logout)
    }
}
