/*
 * Turns three strings into an industry row model, passing each through by name. findByValues uses
 * it as the row mapper, so the argument order is displayValue, value, parentValue.
 */
package app.partner.preference

import partner.preference.dao.IxbeNorIndustryNestedDaoModel

internal object IndustryValueModelCreator : Function3<String, String, String,
    IxbeNorIndustryNestedDaoModel> {
  override fun invoke(
    displayValue: String,
    value: String,
    parentValue: String,
  ): IxbeNorIndustryNestedDaoModel = IxbeNorIndustryNestedDaoModel(
    displayValue = displayValue,
    value = value,
    parentValue = parentValue
  )
}
