/*
 * Saves and reads a per-page timestamp, with null when none is saved.
 */
package app.registration

import com.zalvara.kmm.members.registration.data.registration.repository.RegPage

interface RegPageTimeStore {
  fun savePageTime(regPage: RegPage)

  fun getPageTime(regPage: RegPage): Long?
}
