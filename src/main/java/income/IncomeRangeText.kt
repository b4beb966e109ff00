package income

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import mapper.ValueMapper

/** The text an income field shows while no value is picked: its range, or "Open to all". */
object IncomeRangeText {
    fun defaultText(option: RensaToOptionUI): String = ValueMapper.mapSelection(option)
}
