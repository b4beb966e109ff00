/*
 * Routes an option to the manglik or diet step by its key and leaves options with any other key
 * unchanged.
 */
package pp.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

internal class RensaToFilterProcessor(
    private val dietUseCase: DietUseCase,
    private val manglikUseCase: ManglikUseCase) :
    FilterUseCase {
    override fun process(item: RensaToOptionUI) {
        // Keys are compared exactly, so case must match.
        when (item.key) {
            "manglik"->{
                manglikUseCase.process(item)
            }
            "diet" -> {
                dietUseCase.process(item)
            }
        }
    }

}
