package contactfilter.data

import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData

/** Keeps the income option's state (country, base currency, slabs) built with the options. */
interface IncomeRepo {
    fun save(incomeData: IncomeData)

    fun saveIncomeData(incomeData: IncomeData) = save(incomeData)
    fun updateIncome(incomeData: IncomeData) = save(incomeData)
}
