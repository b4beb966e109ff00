/*
 * Maps ValueDisplayWrapper to and from the ethnicity DAO model, joining value with joinWith on the
 * way in and splitting it with splitBy on the way out.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorEthnicityDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun ValueDisplayWrapper.toEthnicityDaoModel(): IxbeNorEthnicityDaoModel {
    val targetValue = value.joinWith()
    return IxbeNorEthnicityDaoModel(displayValue, targetValue)
}

fun IxbeNorEthnicityDaoModel.toValueDisplayWrapper(): ValueDisplayWrapper {
    val sourceValue = value.splitBy()
    return ValueDisplayWrapper(sourceValue, displayValue)
}
