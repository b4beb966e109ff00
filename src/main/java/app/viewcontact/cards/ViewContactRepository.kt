/*
 * Contract for the view-contact data layer: start a request observed as LiveData, look up contact
 * labels and short-code messages, and send messages.
 */
package app.viewcontact.cards

import androidx.lifecycle.LiveData
import app.tracking8.EventContext
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum

interface ViewContactRepository {

  /**
   * Callers observe the returned LiveData for the Resource-wrapped response. The response is not
   * returned directly.
   */
  fun start(
    profileId: String,
    prinoVan: EventContext
  ): LiveData<Resource<ViewContactResponseData>>

  fun getContactLabel(membershipsTag: String): String

  /**
   * Returns nothing, so callers get no delivery result. It differs from sendMessage only by the
   * extra s argument.
   */
  fun sendTextMessage(
    profileId: String,
    message: String,
    s: String,
    metaKey: MetaKey
  )

  fun sendMessage(
    profileId: String,
    message: String,
    metaKey: MetaKey
  )

  /**
   * Takes the display name, gender and membership tag along with the short code, and returns the
   * mapping as LiveData.
   */
  fun getMessageForShortCode(
    shortcode: Status.MessageShortCodes,
    displayName: String,
    gender: GenderEnum,
    membershipsTag: String
  ): LiveData<ErrorLabelMapping>
}
