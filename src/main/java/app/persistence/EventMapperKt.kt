/*
 * Maps ValueDisplayWrapper to and from the education DAO model: value is joined with joinWith for
 * storage and split with splitBy on read, displayValue passes through unchanged.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorEducationDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun ValueDisplayWrapper.toEducationDaoModel(): IxbeNorEducationDaoModel {
    val targetValue = value.joinWith()
    return IxbeNorEducationDaoModel(displayValue, targetValue)
}

fun IxbeNorEducationDaoModel.toValueDisplayWrapper(): ValueDisplayWrapper {
    val sourceValue = value.splitBy()
    return ValueDisplayWrapper(sourceValue, displayValue)
}
