/*
 * Turns a ValueDisplayWrapper into a photograph row, joining its value into one column.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorPhotographDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith

fun ValueDisplayWrapper.toPhotographRecord() = IxbeNorPhotographDaoModel(displayValue, value.joinWith())
