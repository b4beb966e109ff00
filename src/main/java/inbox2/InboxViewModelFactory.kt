/*
 * Builds InboxViewModel instances for ViewModelProvider, passing in the shared
 * CachedInboxRepository.
 */
package inbox2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inbox.ui.CachedInboxRepository
import com.moengage.core.internal.logger.Logger as Logger2

/**
 * Factory to construct the [InboxViewModel]
 */
class InboxViewModelFactory constructor(private val cyvoVioRepository: CachedInboxRepository) : ViewModelProvider.Factory {
    private val logTag = "CyvoVio_2.1.1_InboxViewModelFactory"


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // Matches when the requested class is InboxViewModel or one of its supertypes; the
            // unchecked cast relies on that check.
            if (modelClass.isAssignableFrom(InboxViewModel::class.java)) {
                return InboxViewModel(cyvoVioRepository) as T
            }
        } catch (e: Exception) {
            Logger2.log(1, e) { "$logTag create() : " }
        }
        return create(modelClass)
    }
}
