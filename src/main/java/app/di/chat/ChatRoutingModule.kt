/*
 * Binds chat interfaces to either legacy or CometChat-backed implementations according to an
 * experiment bucket. Each routed provider receives both candidate implementations already built,
 * reads the bucket through a Provider, and returns one of them. Since every provider here is
 * @Singleton, the bucket is read once, at first injection, and the choice then stays fixed for the
 * component's lifetime; a later bucket change does not switch implementations. AllowChatApi is not
 * routed and always resolves to AllowChatSoaApi.
 */
package app.di.chat

import app.chat.message.ChatMessageRepositoryImpl as CometChatMessageRepository
import app.chat.readreceipt.CometSendReadReceipt
import app.chat.send2.CometChatPacketSender
import app.chat.sender.ChatPacketSender
import app.chat.sender.LegacyChatPacketSender
import app.chat.typing.TypingStatusSender
import app.chat.typing.TypingStatusSenderImpl
import app.chat.TypingActionSender
import chat.MarkMessagesRead
import chat.MarkMessagesReadImpl
import chat.data.injection.ChatMessageRepository
import chat.data.injection.ChatMessageRepositoryImpl
import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApi
import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatSoaApi
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import javax.inject.Singleton

// Picks the CometChat implementations when the migration experiment bucket is B.
@InstallIn(SingletonComponent::class)
@Module
object ChatRoutingModule {

    /**
     * Bucket B yields cometChatPacketSender; any other bucket value yields legacyChatPacketSender.
     */
    @Singleton
    @Provides
    fun provideChatPacketSender(legacyChatPacketSender: LegacyChatPacketSender, cometChatPacketSender: CometChatPacketSender, migrationToCometChatZalvaraChat: Provider<ExperimentBucket>): ChatPacketSender =
        if (migrationToCometChatZalvaraChat.get() == ExperimentBucket.B) cometChatPacketSender else legacyChatPacketSender

    /**
     * Bucket B gives the CometChat repository, otherwise chat.data.injection's
     * ChatMessageRepositoryImpl; both classes share that simple name, hence the import alias.
     */
    @Singleton
    @Provides
    fun provideChatMessageRepository(
        chatMessageRepository: ChatMessageRepositoryImpl,
        cometChatMessageRepository: CometChatMessageRepository,
        migrationToCometChatZalvaraChat: Provider<ExperimentBucket>
    ): ChatMessageRepository =
        if (migrationToCometChatZalvaraChat.get() == ExperimentBucket.B) cometChatMessageRepository else chatMessageRepository

    @Singleton
    @Provides
    fun provideAllowChatUseCase(
        allowChatSoaApi: AllowChatSoaApi
    ): AllowChatApi = allowChatSoaApi

    /**
     * Bucket B routes read receipts to CometSendReadReceipt, otherwise to MarkMessagesReadImpl.
     */
    @Singleton
    @Provides
    fun provideSendReadReceipts(
        sendReadReceipts: MarkMessagesReadImpl,
        cometSendReadReceipt: CometSendReadReceipt,
        migrationToCometChatZalvaraChat: Provider<ExperimentBucket>
    ): MarkMessagesRead {
        return if (migrationToCometChatZalvaraChat.get() == ExperimentBucket.B) cometSendReadReceipt else sendReadReceipts
    }

    /**
     * Bucket B returns the TypingActionSender, which therefore has to implement
     * TypingStatusSender; otherwise TypingStatusSenderImpl, which sends via ConnectionManager.
     */
    @Singleton
    @Provides
    fun provideSendTypingStatus(
        sendTypingStatus: TypingStatusSenderImpl,
        cometSendTypingStatus: TypingActionSender,
        migrationToCometChatZalvaraChat: Provider<ExperimentBucket>
    ): TypingStatusSender {
        return if (migrationToCometChatZalvaraChat.get() == ExperimentBucket.B) cometSendTypingStatus else sendTypingStatus
    }
}
