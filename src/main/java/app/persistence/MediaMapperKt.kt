/*
 * Maps ValueCategoryCurrencyWrapper to and from the mother-tongue DAO model, converting both value
 * and the optional category with joinWith and splitBy. The DAO model takes display text, value,
 * category in that order, while the wrapper takes value, display text, category.
 */
package app.persistence

import app.ixbenor.dao.IxbeNorMotherTongueDaoModel
import lookup.network.ppmodel.ValueCategoryCurrencyWrapper
import partner.preference.text.joinWith
import partner.preference.text.splitBy

fun ValueCategoryCurrencyWrapper.toMotherTongueDaoModel(): IxbeNorMotherTongueDaoModel {
    val targetValue = value.joinWith()
    // A null category stays null instead of reaching joinWith.
    val targetCategory = category?.joinWith()
    return IxbeNorMotherTongueDaoModel(displayValue, targetValue, targetCategory)
}

fun IxbeNorMotherTongueDaoModel.toValueCategoryCurrencyWrapper(): ValueCategoryCurrencyWrapper {
    val sourceValue = value.splitBy()
    // A null stored category gives a null wrapper category, skipping splitBy.
    val sourceCategory = category?.splitBy()
    return ValueCategoryCurrencyWrapper(sourceValue, displayValue, sourceCategory)
}
