/*
 * Receives an IdOption through onIdSelected; the navigator hands it to the selection fragment.
 */
package digitalid.navigation

import com.zalvara.android.feature.digital_id_verification.IdOption

interface IdOptionCallback {
    fun onIdSelected(idOption: IdOption)
}
