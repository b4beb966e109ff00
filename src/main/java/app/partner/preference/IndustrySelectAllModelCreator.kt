/*
 * Turns three strings into an industry row model, passing each through by name. findAll uses it as
 * the mapper for every row, so the argument order is displayValue, value, parentValue.
 */
package app.partner.preference

import partner.preference.dao.IxbeNorIndustryNestedDaoModel

internal object IndustrySelectAllModelCreator : Function3<String, String, String,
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
