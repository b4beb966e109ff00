/*
 * Suspending mapper that combines a partner result and a partner rules result, each wrapped in
 * ApiResult, into the PpUiObject list.
 */
package app.partner.suggestions

import network.ApiResult
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.PartnerRules
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

interface NorsaLioMapper {
  suspend fun mapToUiObjects(
    partner: ApiResult<Partner>,
    partnerRules: ApiResult<PartnerRules>,
  ): List<PpUiObject>
}
