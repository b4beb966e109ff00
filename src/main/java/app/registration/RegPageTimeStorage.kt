/*
 * For each registration page, records the start of the current day in milliseconds and reads it
 * back, stored as a decimal string in preferences.
 */
package app.registration

import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import datetime.DateSource
import preferences.PreferenceStore

class RegPageTimeStorage(
  private val localStorage: PreferenceStore,
  private val dateProvider: DateSource,
) : RegPageTimeStore {

  override fun savePageTime(regPage: RegPage) {
    val currentDate: Long = dateProvider.startOfTodayMillis()
    localStorage.putString(getPageTimeKey(regPage), currentDate.toString())
  }

  override fun getPageTime(regPage: RegPage): Long? {
    // Gives null when nothing is saved; a stored string that is not a number makes toLong throw.
    return localStorage.getString(getPageTimeKey(regPage))?.toLong()
  }

  private fun getPageTimeKey(regPage: RegPage) = when (regPage) {
    // Page2x0 and Page2x1 share one key, so saving either page overwrites the time read back for
    // the other.
    RegPage.Page2x0,
    RegPage.Page2x1 -> PREF_KEY_REG_PAGE_2x1_TIME

    RegPage.Page2x2 -> PREF_KEY_REG_PAGE_2x2_TIME
  }

  private companion object {
    private const val PREF_KEY_REG_PAGE_2x1_TIME = "reg_page_time_2x1"
    private const val PREF_KEY_REG_PAGE_2x2_TIME = "reg_page_time_2x2"
  }
}
