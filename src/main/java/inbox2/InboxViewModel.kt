/*
 * Loads inbox messages off the main thread and exposes them through a single LiveData. Each load
 * call queues work on a one-thread executor, so loads run one at a time in the order they were
 * requested. The latest result reaches observers through postValue. onCleared shuts the executor
 * down.
 */
package inbox2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.inbox.ui.CachedInboxRepository
import com.moengage.inbox.core.model.InboxMessageTag
import com.moengage.core.internal.logger.Logger as Logger2
import java.util.concurrent.Executors

/**
 * ViewModel for inbox messages.
 */
class InboxViewModel constructor(private val cyvoVioRepository: CachedInboxRepository) : ViewModel() {
    private val logTag = "CyvoVio_2.1.1_InboxViewModel"
    private val executor = Executors.newSingleThreadExecutor()
    private val inboxLiveData = MutableLiveData<InboxMessageTag>()

    fun getInboxMessagesLiveData2(): LiveData<InboxMessageTag> {
        Logger2.log { "$logTag getInboxMessagesLiveData() : Will fetch messages." }
        return inboxLiveData
    }

    fun loadInboxMessages2(filter : String) {
        Logger2.log { "$logTag loadInboxMessages() : " }
        try {
            // After onCleared has shut the executor down, submit throws
            // RejectedExecutionException; the catch below only logs it.
            executor.submit { postInboxMessages(filter) }
        } catch (e: Exception) {
            Logger2.log(1, e) { "$logTag loadInboxMessages() : " }
        }
    }

    private fun postInboxMessages(searchTagInbox: String) {
        // postValue is needed because this runs on the executor thread. A blank filter, such as ""
        // or " ", loads all local messages; otherwise only messages for that tag are loaded.
        inboxLiveData.postValue(
            if(searchTagInbox.isBlank()) cyvoVioRepository.getLocalData() else cyvoVioRepository.getLocalDataForTag(
                searchTagInbox))
    }

    override fun onCleared() {
        executor.shutdown()
        super.onCleared()
    }
}
