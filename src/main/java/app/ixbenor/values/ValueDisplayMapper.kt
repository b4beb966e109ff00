package app.ixbenor.values

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import partner.preference.dao.IxbeNorReligionNestedDaoModel

/**
 *
 * Converts [IxbeNorReligionNestedDaoModel]
 * to [ValueDisplayValueParentWrapper]
 */
fun IxbeNorReligionNestedDaoModel.toValueDisplayWrapper() =
    ValueDisplayValueParentWrapper(value = value, displayValue = displayValue, parentValue = parentValue)
