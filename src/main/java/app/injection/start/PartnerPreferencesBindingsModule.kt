/*
 * Wires the contact filter screen. Its view model goes into the view model map, and the repository
 * it needs is assembled from the other bindings. One IncomeStore serves the whole component and is
 * handed to both the options mapper and the repository. The selections edit repo is wrapped in a
 * ValueToDisplayValueMapper. The experiment bucket is assigned to the options mapper after
 * construction, before the repository receives it.
 */
package app.injection.start

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import android.content.Context
import app.rensato.filter.ContactFilterOptionsMapper
import app.rensato.filter.ValueToDisplayValueMapper
import app.rensato.selections.ContactFiltersViewModel
import app.search.options.PreferenceLookup
import app.search.options.RensaToSelector
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import contactfilter.data.ContactFilterRepoImpl
import contactfilter.data.IncomeRepo
import contactfilter.data.IncomeStore
import contactfilter.data.RensaToSelectionsRepoImpl
import javax.inject.Provider
import javax.inject.Singleton
import network.ContactFilterApi
import rensato.mapper.RensaToOptionMapper
import repository.ContactFilterRepo
import repository.MatchPoolSelectionsEditRepo
import retrofit2.Retrofit

/**
 * The contact filter screen's (RensaToScreensActivity) view model with its repository, for the app's
 * ViewModelProvider.Factory (the partner preference screen's stoppage view model is SearchModule's).
 */
@Module
abstract class PartnerPreferencesBindingsModule {

    companion object {
        /**
         * The repository is unscoped, so each time the factory creates this view model, it gets a
         * newly built repository.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ContactFiltersViewModel::class)
        @JvmStatic
        fun provideContactFiltersViewModel(repo: ContactFilterRepo): ViewModel = ContactFiltersViewModel(repo)

        @Provides
        @Singleton
        @JvmStatic
        fun provideIncomeRepo(): IncomeRepo = IncomeStore()

        /**
         * This binding is unscoped, so every injection creates its own RensaToSelectionsRepoImpl
         * around the given mapper.
         */
        @Provides
        @JvmStatic
        fun provideMatchPoolSelectionsEditRepo(mapper: RensaToOptionMapper): MatchPoolSelectionsEditRepo = RensaToSelectionsRepoImpl(mapper)

        /**
         * Builds the options mapper first and then the repository. The same lookup and income repo
         * go to both.
         */
        @Provides
        @JvmStatic
        fun provideContactFilterRepo(
            context: Context, retrofit: Retrofit, soaHeaders: Provider<Map<String, String>>, preferenceHelper: IPreferenceHelper,
            appPreferenceHelper: AppPreferenceHelper, selector: RensaToSelector, database: RoomAppDatabase, lookup: PreferenceLookup,
            selectionsRepo: MatchPoolSelectionsEditRepo, incomeRepo: IncomeRepo, premiumisationOfContactFilterExp: ExperimentBucket
        ): ContactFilterRepo {
            // The mapper receives the singleton income repo, so it shares that state with the
            // repository built below.
            val mapper = ContactFilterOptionsMapper(appPreferenceHelper, incomeRepo, lookup)
            // This property is not a constructor argument. It is set here, before the mapper is
            // passed on, so the repository never receives the mapper without the bucket.
            mapper.premiumisationOfContactFilterExp = premiumisationOfContactFilterExp
            // A new ContactFilterApi is created on each call from the Retrofit instance, the SOA
            // headers Provider and the preference helper.
            return ContactFilterRepoImpl(
                context, ContactFilterApi(retrofit, soaHeaders, preferenceHelper), selector, database, lookup,
                ValueToDisplayValueMapper(selectionsRepo), mapper, incomeRepo
            )
        }
    }
}
