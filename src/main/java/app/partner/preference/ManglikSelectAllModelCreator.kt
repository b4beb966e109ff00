/*
 * Turns two strings into a manglik row model. getAll uses it as the mapper, taking displayValue
 * first and value second.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorManglikDaoModel

internal object ManglikSelectAllModelCreator : Function2<String, String, IxbeNorManglikDaoModel> {
  override fun invoke(displayValue: String, value: String): IxbeNorManglikDaoModel =
      IxbeNorManglikDaoModel(
    displayValue = displayValue,
    value = value
  )
}
