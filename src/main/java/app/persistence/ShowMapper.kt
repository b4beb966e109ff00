/*
 * Converts ValueDisplayWrapper to and from the diet row, joining the value into one column.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorDietDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

/**
 * Arguments are positional: display text, then the joined value.
 */
fun ValueDisplayWrapper.toDietRecord() = IxbeNorDietDaoModel(displayValue, value.joinWith())

fun IxbeNorDietDaoModel.toModel() = ValueDisplayWrapper(
    displayValue = displayValue,
    value = value.splitBy(),
)
