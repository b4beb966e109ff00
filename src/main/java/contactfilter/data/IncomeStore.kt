package contactfilter.data

import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData

/** The income option's state as the options were last built or edited (one per app run). */
class IncomeStore : IncomeRepo {
    var incomeData: IncomeData? = null
        private set

    override fun save(incomeData: IncomeData) {
        this.incomeData = incomeData
    }
}
