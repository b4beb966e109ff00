/*
 * Maps an income-range-from nested row to ValueDisplayWrapper, passing its stored value through
 * splitBy.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao.IxbeNorIncomeRangeFromNestedDaoModel
import partner.preference.text.splitBy

fun IxbeNorIncomeRangeFromNestedDaoModel.mapToValue() = ValueDisplayWrapper(displayValue=displayValue, value = value.splitBy())
