package com.zalvara.android.data.payment

import java.io.Serializable

/**
 * One EMI plan row of the chosen bank, with the amounts of the price breakdown that matches the
 * cart's add-ons. isExpanded marks the row the plans list shows open.
 */
class ShowBankModel(
    val perMonthEmi: Int?,
    val interestRate: Int,
    val tenure: Int,
    val totalEmi: Int?,
    val principleAmount: Int?,
    val interest: Int?,
    val isHideBadge: Boolean
) : Serializable {
    var isExpanded: Boolean = false
}
