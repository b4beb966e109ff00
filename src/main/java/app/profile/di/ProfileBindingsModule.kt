package app.profile.di

import app.profile.tracking.CrossPlatformTracker
import app.profile.tracking.EventCallback
import app.dravorix.DravoRixDraftViewModel
import app.dravorix.DravoRixGate
import com.zalvara.android.feature.relationship.views.EvriNorType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import gamification.malepa.MalePaStatusManager
import gamification.malepa.MalePaStatusManagerImpl
import horoscope.AstroRepository
import horoscope.AstroRepositoryImpl

/**
 * The profile screens' collaborators under their interfaces: the horoscope repository, the
 * profile events' tracker, the member's verification-status manager and the drafts' gate.
 */
@Module
object ProfileBindingsModule {

    @Provides
    fun provideAstroRepository(repo: AstroRepositoryImpl): AstroRepository = repo

    @Provides
    fun provideMalePaStatusManager(manager: MalePaStatusManagerImpl): MalePaStatusManager = manager

    @Provides
    fun provideProfileEventCallback(tracker: CrossPlatformTracker): EventCallback = tracker

    @Provides
    fun provideDravoRixGate(viewModel: DravoRixDraftViewModel): DravoRixGate = viewModel

    /** The premium pitch the relationship CTAs show: the pitch experiment's bucket picks one of the three. */
    @Provides
    fun provideEvriNorType(bucket: ExperimentBucket): EvriNorType = when (bucket) {
        ExperimentBucket.B -> EvriNorType.PREMIUM_PITCH_NEW_2
        ExperimentBucket.C -> EvriNorType.PREMIUM_PITCH_NEW_3
        else -> EvriNorType.PREMIUM_PITCH_NEW_1
    }
}
