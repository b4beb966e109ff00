/*
 * Contract for a status flow that over-scroll events start and stop() halts.
 */
package app.matches.redirect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface RedirectUseCase {

    val status : Flow<NewMatchesStatus>

    fun stop()

    fun onListingOverScrolled(coroutineScope : CoroutineScope)
}
