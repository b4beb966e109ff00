/*
 * Converts ValueDisplayWrapper to and from the age row, joining the value into one column.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorAgeDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

/**
 * Display text goes first, then the joined value.
 */
fun ValueDisplayWrapper.toAgeRecord() = IxbeNorAgeDaoModel(displayValue, value.joinWith())

fun IxbeNorAgeDaoModel.toModel() = ValueDisplayWrapper(
    displayValue = displayValue,
    value = value.splitBy(),
)
