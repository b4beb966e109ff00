/*
 * Maps ValueDisplayWrapper to and from the height DAO model, joining value with joinWith for
 * storage and splitting it with splitBy when read.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorHeightDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun ValueDisplayWrapper.toHeightDaoModel(): IxbeNorHeightDaoModel {
    val targetValue = value.joinWith()
    return IxbeNorHeightDaoModel(displayValue, targetValue)
}

fun IxbeNorHeightDaoModel.toValueDisplayWrapper(): ValueDisplayWrapper {
    val sourceValue = value.splitBy()
    return ValueDisplayWrapper(sourceValue, displayValue)
}
