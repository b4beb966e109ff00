/*
 * Converts ValueDisplayWrapper to and from the children row, joining the value into one column.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorChildrenDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun ValueDisplayWrapper.toChildrenRecord() = IxbeNorChildrenDaoModel(displayValue, value.joinWith())

/**
 * splitBy rebuilds the value list from the stored column.
 */
fun IxbeNorChildrenDaoModel.toModel() = ValueDisplayWrapper(
    displayValue = displayValue,
    value = value.splitBy(),
)
