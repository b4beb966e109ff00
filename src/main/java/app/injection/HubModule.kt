package app.injection

import com.zalvara.android.repo.auth.batch.BatchDataDump
import com.zalvara.android.repo.member.MemberRepository
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton
import dagger.Module
import javax.inject.Singleton
import redirection.StackRedirectionStateProvider
import eventtracking.EventTracker
import ondeck.AnalyticsEvent
import ondeck.OnDeckUseCase
import dagger.Provides

/** Bindings of the home hub: the signed-in member as the last launch batch returned it. */
@Module
object HubModule {

    @Provides
    fun provideMemberRepository(): MemberRepository =
        MemberRepository { BatchDataDump.response?.memberData?.data?.firstOrNull() }

    @Provides
    fun provideAnalyticsEventTracker(useCase: OnDeckUseCase): EventTracker<AnalyticsEvent> =
        object : EventTracker<AnalyticsEvent> {
            override fun track(event: AnalyticsEvent) = useCase.track(event)
        }

    /** One switcher session and one stack redirection state for the app, which logout resets. */
    @Provides
    @Singleton
    fun provideSwitcherSession(): SwitcherSessionSingleton = SwitcherSessionSingleton()

    @Provides
    @Singleton
    fun provideStackRedirectionState(): StackRedirectionStateProvider = StackRedirectionStateProvider()
}
