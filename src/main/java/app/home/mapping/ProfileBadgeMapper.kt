/*
 * Maps a mother-tongue lookup model to MotherTongue2, passing its fields by position.
 */
package app.home.mapping

import app.lookup.options.MotherTongue2
import lookupdao.MotherTongueDaoModel

fun MotherTongueDaoModel.toProfileBadgeUi(): MotherTongue2 {
  return MotherTongue2(
    this.id,
    this.displayValue,
    this.value,
    this.category
  )
}
