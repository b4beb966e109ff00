/*
 * Maps ValueDisplayWrapper to and from the gotra DAO model, storing value via joinWith and
 * restoring it via splitBy, with displayValue kept as is.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorGotraDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun ValueDisplayWrapper.toGotraDaoModel(): IxbeNorGotraDaoModel {
    val targetValue = value.joinWith()
    return IxbeNorGotraDaoModel(displayValue, targetValue)
}

fun IxbeNorGotraDaoModel.toValueDisplayWrapper(): ValueDisplayWrapper {
    val sourceValue = value.splitBy()
    return ValueDisplayWrapper(sourceValue, displayValue)
}
