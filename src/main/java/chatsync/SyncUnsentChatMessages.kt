/*
 * Resends every locally stored chat message on the network dispatcher. Messages are grouped by
 * sender, and each sender's messages go through one send use case taken from the provider.
 */
package chatsync

import android.util.Log
import app.chat.send.SendChatMessageRequest
import app.chat.send.SendChatMessageUseCase
import app.lookup.mapping.toSummary
import app.tracking8.EventContext
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SyncUnsentChatMessages constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatMessageRepository: ChatMessageRepository,
    private val sendNewChatMessage: Provider<SendChatMessageUseCase>,
) : SyncAction {

    private val dispatchers = appCoroutineDispatchers
    private val tag = "SyncUnsentChatMessages"
    override fun invoke() {
        // Runs on GlobalScope, so invoke returns at once and the work is not tied to any caller's
        // lifecycle.
        GlobalScope.launch(dispatchers.networkIO){
            chatMessageRepository.getAllMessages().groupBy { it.sender }
                .forEach {
                    // Each get() call fetches the use case once per sender, and that instance
                    // sends all of that sender's messages.
                    with(sendNewChatMessage.get()) {
                        Log.d(tag, "invoke: sending message for ${it.key}")
                        it.value.forEach {
                            Log.d(tag, "invoke: sending message $it")
                            // Each send waits 100 ms first, so ten messages take at least one
                            // second.
                            delay(100)
                            send(requestDTO = SendChatMessageRequest(sentMessageSummary = it.toSummary()), EventContext())
                        }
                    }
                }

        }
    }
}
