/*
 * Converts a stored StateModel row into a ValueDisplayWrapper, splitting its stored value back
 * apart.
 */
package app.location.cache

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao2.StateModel
import partner.preference.text.splitBy

fun StateModel.toModel(): ValueDisplayWrapper {
    return displayValue.let {
        ValueDisplayWrapper(value.splitBy(), it)
    }
}
