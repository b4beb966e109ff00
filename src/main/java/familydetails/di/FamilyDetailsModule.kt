package familydetails.di

import android.content.Context
import app.account.AccountRepository
import app.callbacks.ResultCallback
import app.coroutines.AppCoroutineDispatchers2
import app.familydetails.tracking.FamilyDetailsTracker
import app.familydetails.tracking.FamilyDetailsTrackerImpl
import app.home.events.MainActivityIntents
import app.logging2.Logger2
import app.service.FamilyDetailsFragmentFactory
import app.tracking9.SnowplowBaseTrackingData
import com.zalvara.android.data.preference.PreferenceUtil
import dagger.Binds
import dagger.Module
import dagger.Provides
import familydetails.data.FamilyDetailsRepository
import familydetails.data.FamilyDetailsRepositoryImpl
import familydetails.ui.FamilyDetailsPage2FragmentFactory
import familylabel.LabelProvider
import familylabel.PronounLabelProvider
import javax.inject.Provider

/**
 * Bindings of the family details screens (FamilyDetailsPage1Activity and its two pages): the
 * repository over the family details API, the tracker, the labels, the pages' factories and what
 * the activity does when the member leaves. The view models have @Inject constructors.
 */
@Module
abstract class FamilyDetailsModule {

    @Binds
    abstract fun bindFamilyDetailsRepository(repository: FamilyDetailsRepositoryImpl): FamilyDetailsRepository

    companion object {
        @Provides
        fun provideFamilyDetailsTracker(
            snowplowTracker: ResultCallback,
            baseTrackingData: Provider<SnowplowBaseTrackingData>,
            logger: Logger2
        ): FamilyDetailsTracker = FamilyDetailsTrackerImpl({ baseTrackingData.get() }, snowplowTracker, logger)

        @Provides
        fun provideFamilyLabelProvider(memberRepository: AccountRepository): LabelProvider =
            PronounLabelProvider(memberRepository)

        @Provides
        fun provideFamilyDetailsFragmentFactory(): FamilyDetailsFragmentFactory = FamilyDetailsFragmentFactory()

        @Provides
        fun provideFamilyDetailsPage2FragmentFactory(): FamilyDetailsPage2FragmentFactory = FamilyDetailsPage2FragmentFactory()

        @Provides
        fun provideMainActivityIntents(): MainActivityIntents = MainActivityIntents()
    }
}
