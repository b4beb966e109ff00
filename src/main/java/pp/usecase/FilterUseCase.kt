package pp.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Contract for a step that updates one option in place and returns nothing.
 */
interface FilterUseCase {
    fun process(item:RensaToOptionUI)
}
