/*
 * Maps ValueDisplayWrapper to and from the disability DAO model, running value through joinWith
 * when storing and splitBy when reading back.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorDisabilityDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun ValueDisplayWrapper.toDisabilityDaoModel(): IxbeNorDisabilityDaoModel {
    val targetValue = value.joinWith()
    // The DAO model takes the display text first, while the wrapper takes value first.
    return IxbeNorDisabilityDaoModel(displayValue, targetValue)
}

fun IxbeNorDisabilityDaoModel.toValueDisplayWrapper(): ValueDisplayWrapper {
    val sourceValue = value.splitBy()
    return ValueDisplayWrapper(sourceValue, displayValue)
}
