/*
 * Converts an income-range-to nested row into a ValueDisplayWrapper, keeping displayValue and
 * passing the stored value through splitBy.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao.IxbeNorIncomeRangeToNestedDaoModel
import partner.preference.text.splitBy

fun IxbeNorIncomeRangeToNestedDaoModel.mapToValue() = ValueDisplayWrapper(displayValue=displayValue,value = value.splitBy())
