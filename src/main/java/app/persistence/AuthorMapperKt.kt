/*
 * Maps ValueDisplayWrapper one way into the education-area DAO model, running value through
 * joinWith and passing displayValue as the first argument.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorEducationAreaDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith

fun ValueDisplayWrapper.toEducationAreaDaoModel(): IxbeNorEducationAreaDaoModel {
    val targetValue = value.joinWith()
    return IxbeNorEducationAreaDaoModel(displayValue, targetValue)
}
