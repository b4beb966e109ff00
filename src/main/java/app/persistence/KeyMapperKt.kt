/*
 * Maps ValueDisplayWrapper to and from the manglik DAO model, with value joined by joinWith when
 * stored and split by splitBy when read.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorManglikDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun ValueDisplayWrapper.toManglikDaoModel(): IxbeNorManglikDaoModel {
    val targetValue = value.joinWith()
    return IxbeNorManglikDaoModel(displayValue, targetValue)
}

fun IxbeNorManglikDaoModel.toValueDisplayWrapper(): ValueDisplayWrapper {
    val sourceValue = value.splitBy()
    return ValueDisplayWrapper(sourceValue, displayValue)
}
