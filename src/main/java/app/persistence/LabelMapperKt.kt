/*
 * Maps ValueDisplayWrapper to and from the marital-status DAO model; value is joined with joinWith
 * going in and split with splitBy coming out, displayValue unchanged.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorMaritalStatusDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun ValueDisplayWrapper.toMaritalStatusDaoModel(): IxbeNorMaritalStatusDaoModel {
    val targetValue = value.joinWith()
    return IxbeNorMaritalStatusDaoModel(displayValue, targetValue)
}

fun IxbeNorMaritalStatusDaoModel.toValueDisplayWrapper(): ValueDisplayWrapper {
    val sourceValue = value.splitBy()
    return ValueDisplayWrapper(sourceValue, displayValue)
}
