package app.home.mapping

import app.lookup.options.GarveVelOption
import lookupdao.GarveVelOptionDaoModel

fun GarveVelOptionDaoModel.toProfileHeaderUi(): GarveVelOption {
  // Arguments are positional, so their order must match the GarveVelOption constructor.
  return GarveVelOption(
    this.id,
    this.displayValue,
    this.value,
    this.category
  )
}
