/*
 * Defines a contract that builds UI options from an option resource and a value resource, titling
 * groups through mapGroupTitle, then converts those options to output type O.
 */
package app.rensato.filter

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Generic transformer interface for match pool options data transformation
 */
interface RensaToOptionsTransformer<T, V, O> {
    fun buildOptions(
        optionResource: Resource<T>,
        valueResource: Resource<V>,
        mapGroupTitle: (String) -> String
    ): List<RensaToOptionUI>

    fun toOutput(options: List<RensaToOptionUI>): O
}
