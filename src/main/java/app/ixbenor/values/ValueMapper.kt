/*
 * Maps a stored nested row to a display wrapper, splitting its joined value back apart.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao.IxbeNorReligionNestedDaoModel
import partner.preference.text.splitBy

fun IxbeNorReligionNestedDaoModel.toValueDisplay() =
    ValueDisplayWrapper(value.splitBy(), displayValue)
