/*
 * Converts ValueDisplayWrapper to and from the currency row, joining the value into one column.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorCurrencyDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

/**
 * Display text goes first, then the joined value.
 */
fun ValueDisplayWrapper.toCurrencyRecord() = IxbeNorCurrencyDaoModel(displayValue, value.joinWith())

/**
 * splitBy rebuilds the value list from the column.
 */
fun IxbeNorCurrencyDaoModel.toModel() = ValueDisplayWrapper(
    displayValue = displayValue,
    value = value.splitBy()
)
