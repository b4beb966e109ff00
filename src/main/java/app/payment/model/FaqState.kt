/*
 * Wraps a list of FaqDataModel as a single DisplayableItem.
 */
package app.payment.model

import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import displayable.DisplayableItem

class FaqState(
    val listFaqDataModel: List<FaqDataModel>
) : DisplayableItem
