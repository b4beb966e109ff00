/*
 * Maps a country lookup model to Country2, passing its fields by position.
 */
package app.home.mapping

import app.lookup.options.Country2
import lookupdao.CountryDaoModel

fun CountryDaoModel.toProfileCardUi(): Country2 {
  return Country2(
    this.id,
    this.displayValue,
    this.value,
    this.category
  )
}
