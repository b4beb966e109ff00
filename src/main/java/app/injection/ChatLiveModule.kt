/*
 * Tells Dagger how to build the chat upgrade-stoppage tracker and an error callback. The stoppage
 * tracker is built on the cross-platform tracking provided here, which in turn needs the
 * preference helper and Kafka tracker from elsewhere in the graph.
 */
package app.injection

import app.callbacks.ErrorCallback
import app.tracking8.CrashlyticsErrorLogger
import chat.tracking.ChatUpgradeStoppageTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import dagger.Module
import dagger.Provides
import usecase.ChatUpgradeStoppageUseCase

/** Bindings of the chat, call and live event screens. */
@Module
class ChatLiveModule {

    /**
     * No scope annotation, so every request for ErrorCallback gets a new logger.
     */
    @Provides
    fun provideErrorCallback(): ErrorCallback = CrashlyticsErrorLogger()

    @Provides
    fun provideCrossPlatformProjectTracking(
        preferenceHelper: IPreferenceHelper,
        kafkaTracker: SnowPlowKafkaTracker
    ): CrossPlatformProjectTracking = CrossPlatformProjectTracking(preferenceHelper, kafkaTracker)

    /**
     * Takes the tracking built just above, so both are made anew for each injection.
     */
    @Provides
    fun provideChatUpgradeStoppageTracker(
        tracking: CrossPlatformProjectTracking,
        useCase: ChatUpgradeStoppageUseCase
    ): ChatUpgradeStoppageTracker = ChatUpgradeStoppageTracker(tracking, useCase)
}
