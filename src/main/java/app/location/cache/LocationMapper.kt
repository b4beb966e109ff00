/*
 * Converts countries between the selection model and the stored row. List values are joined into
 * single strings for storage and split back apart on read.
 */
package app.location.cache

import lookup.network.ppmodel.BaseSelectionViewModel
import lookup.network.ppmodel.ValueCategoryCurrencyWrapper
import partner.preference.dao2.IxbeNorCountryDaoModel
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun BaseSelectionViewModel.toEntity(): IxbeNorCountryDaoModel {
    // A null category stays null and is not joined, and toModel likewise keeps it null.
    return IxbeNorCountryDaoModel(
        displayValue,
        value.joinWith(),
        category?.joinWith(),
        currency
    )
}

fun IxbeNorCountryDaoModel.toModel(): ValueCategoryCurrencyWrapper {
    return ValueCategoryCurrencyWrapper(
        this.value.splitBy(),
        this.displayValue,
        this.category?.splitBy(),
        this.currency
    )
}
