/*
 * Maps a religion lookup model to the app's Religion option, passing its fields by position.
 */
package app.home.mapping

import app.lookup.options.Religion as Religion2
import lookupdao.ReligionDaoModel

fun ReligionDaoModel.toProfileFooterUi(): Religion2 {
  return Religion2(
    this.id,
    this.displayValue,
    this.value,
    this.category
  )
}
