package mapper

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * The listing text of an income preference: "Open to all" unless a range is asked for, otherwise
 * the currency and the two ends of the range ("INR 5 Lakh to 10 Lakh"), an open end left out.
 */
object ValueMapper {
    fun mapSelection(option: RensaToOptionUI): String {
        val income = option.income
        if (!option.flags.showIncome || income == null) return "Open to all"
        val from = income.incomeMin?.takeIf { it.isNotBlank() }
        val to = income.incomeMax?.takeIf { it.isNotBlank() }
        val range = when {
            from != null && to != null -> "$from to $to"
            from != null -> "From $from"
            to != null -> "Up to $to"
            else -> return "Open to all"
        }
        val currency = (income.currency ?: income.baseCurrency)?.takeIf { it.isNotBlank() }
        return if (currency != null) "$currency $range" else range
    }
}
