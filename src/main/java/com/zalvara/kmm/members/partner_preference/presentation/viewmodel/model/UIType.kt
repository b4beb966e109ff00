package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

sealed class UIType {//similar to enum but properties can be passed to, like in RANGE
    /**
     * Sealed, so a when covering all six kinds needs no else branch.
     */
    object TEXT : UIType()
    object SINGLESELECTION : UIType()
    object MORE : UIType()
    object HEADER : UIType()
    /**
     * Compared by field values, unlike the singleton kinds above.
     */
    data class INCOME(val includeNotSpecifiedIncome: Boolean,
                      val baseCurrencyName: String): UIType()
    data class RANGE(
        val fromSelectedValue: Int,
        val toSelectedValue: Int,
        val minRange: Int,
        val minValue: Int,
        val maxValue: Int
    ) :UIType()
}
