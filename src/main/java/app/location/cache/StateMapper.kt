package app.location.cache

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao2.DistrictModel
import partner.preference.text.splitBy

/**
 * Splits the stored joined value back into a list; the display value is kept as is.
 */
fun DistrictModel.toModel(): ValueDisplayWrapper {
    return getDisplayValue().let {
        ValueDisplayWrapper(getValue().splitBy(), it)
    }
}
