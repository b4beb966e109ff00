/*
 * Builds the live-event objects, and the outputs of some methods are the inputs of others.
 * provideLiveSocket creates the socket used as the EventActionHandler. provideLiveRepository
 * combines that handler with the member account repository. provideLiveViewModel then takes that
 * repository, the tracker from provideLiveTracking, dispatchers, a date source, the session
 * manager and the waiting experiment.
 */
package modules

import app.callbacks.ErrorCallback
import app.callbacks.ResultCallback
import app.events2.EventActionHandler
import app.live.LiveEventRepository
import app.live.LiveEventRepositoryImpl
import app.live.state.FenteRioViewModel
import app.logging2.Logger2
import app.session3.SessionManager
import app.socket.AndroidFenteRioSocket
import app.tracking.fenterio.FenteRioTracker
import app.tracking.fenterio.FenteRioTrackerImpl
import app.tracking9.SnowplowBaseTrackingData
import com.zalvara.SoaHeaders
import datetime.DateSource
import app.coroutines.AppCoroutineDispatchers2
import javax.inject.Provider
import app.account.AccountRepository as MemberAccountRepository
import app.experiment.FenteRioNewWaitingExperiment

/**
 * This module provides the live event repository.
 */
class LiveModule {
    fun provideLiveRepository(
        fenteRioSocket: EventActionHandler,
        memberRepository: MemberAccountRepository
    ): LiveEventRepository {
        return LiveEventRepositoryImpl(fenteRioSocket, memberRepository)
    }

    fun provideLiveSocket(
        soaHeaders: Provider<SoaHeaders>,
        errorLogger: ErrorCallback
    ): EventActionHandler {
        // Headers are read through a lambda, so each invocation calls the Provider again rather
        // than capturing a single value when the object is built.
        return AndroidFenteRioSocket({ soaHeaders.get() }, errorLogger)
    }

    fun provideLiveTracking(
        snowplowTracker: ResultCallback,
        baseTrackingData: Provider<SnowplowBaseTrackingData>,
        logger: Logger2
    ): FenteRioTracker {
        // The base tracking data is also deferred through a lambda over the Provider, so it is
        // looked up only when the tracker invokes it.
        return FenteRioTrackerImpl({ baseTrackingData.get() }, snowplowTracker, logger)
    }

    fun provideLiveViewModel(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        dateProvider: DateSource,
        repo: LiveEventRepository,
        fenteRioTracking: FenteRioTracker,
        memberRepository: MemberAccountRepository,
        meetSdkManager: SessionManager,
        fenteRioWaitingExperiment: FenteRioNewWaitingExperiment
    ): FenteRioViewModel {
        // The constructor takes repo before dateProvider, which is the reverse of the parameter
        // order here.
        return FenteRioViewModel(appCoroutineDispatchers, repo, dateProvider, fenteRioTracking, memberRepository, meetSdkManager, fenteRioWaitingExperiment)
    }
}
