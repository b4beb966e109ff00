/*
 * Wires the partner-preference screens into a Dagger graph. Most @Provides methods build one
 * concrete class and expose it under an interface type, so consumers depend only on that
 * interface. Data enters through the two API bindings and the injected IxbeNorRepository. It flows
 * into the NorsaLioDataSource, which is assembled from the API, the rules mapper, the suggestions
 * repository and the formatting use cases, and from there into the view models. No binding carries
 * a scope annotation, so Dagger builds a new object for every injection point. The graph has to
 * stay acyclic, with NorsaLioDataSource near its top.
 */
package app.di.database

import app.chat.suggestions.SuggestionsLimits
import app.coroutines.AppCoroutineDispatchers2
import app.location.cache.LocationRepository
import app.lookup.repository.LookupRepository
import app.network.ClientProvider
import app.partner.diet.DietSelectionMapper
import app.partner.diet.IncomeSelectionUseCase
import app.partner.diet.IxbeNorIncomeSelectionUseCase
import app.partner.diet.IxbeNorRangeSelectionUseCase
import app.partner.diet.IxbeNorSingleSelectionUseCase
import app.partner.diet.PpCountryValidator
import app.partner.diet.CurrencyRangeProvider as PpCurrencyRangeProvider
import app.partner.diet.PpDisplayFormatter
import app.partner.diet.PpDisplayValueUseCase as PpDisplayValueUseCaseImpl
import app.partner.diet.PpEmptySelectionRule
import app.partner.diet.PpFieldValidator
import app.partner.diet.PpFieldVisibilityChecker
import app.partner.diet.PpIncomeDisplayValueUseCase as PpIncomeDisplayValueUseCaseImpl
import app.partner.diet.PpMotherTongueChecker
import app.partner.diet.PpSelectionRepository
import app.partner.diet.PpSelectionValidator
import app.partner.diet.PpUiObjectUpdater
import app.partner.diet.PpDietDisplayValueUseCase as DietDisplayValueUseCase
import app.partner.suggestions.MergePartnerPreferencesWithRulesRepository
import app.partner.suggestions.NorsaLioMapper
import app.partner.suggestions.NorsaLioDataSource
import app.partner.suggestions.PartnerPreferencesRepository as PartnerPreferencesRepositoryImpl
import app.partner.suggestions.PpSuggestionsRepository
import app.partner.suggestions.PpSuggestionsRepository2
import app.norsalio.labels.DefaultNorsaLioLabels
import app.norsalio.labels.KeyLabelProvider
import app.norsalio.labels.NorsaLioLabelResolver
import app.norsalio.labels.NorsaLioLabels
import app.norsalio.rangeselection.IxbeNorRangeSelectionViewModel
import app.norsalio.rangeselection.IxbeNorSingleSelectionViewModel
import app.norsalio.rangeselection.IxbeNorIncomeSelectionViewModel
import app.norsalio.rangeselection.IxbeNorMultipleSelectionViewModel
import app.norsalio.rangeselection.IxbeNorViewModel
import app.ixbenor.values.CityLookup
import app.ixbenor.values.CityLookupWithValues
import app.ixbenor.values.StateLookup
import app.persistence.CommentStore
import app.persistence.MediaStore
import app.preference.adapter.PreferenceHelperAdapter
import app.preference.adapter.PreferenceSuggestionsData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.SoaHeaders
import dagger.Module
import dagger.Provides
import lookup.LookUpViewModel
import app.account.AccountRepository
import member.session.AccessTokenProvider
import member.session.MemberLoginProvider
import member.session.MemberSessionData
import partner.preference.IxbeNorApi
import partner.preference.IxbeNorApi2
import partner.preference.PartnerSuggestionApi
import partner.preference.PpSuggestionsApi
import partner.preference.display.IxbeNorRepository
import preferences.PreferenceStore
import javax.inject.Provider

/**
 * Every provider is an instance method, so Dagger needs an instance of this module; it can create
 * one itself because the class has a no-argument constructor and no state.
 */
@Module
class IxbeNorModule {

    /**
     * Returned under its own class type, so consumers inject LookUpViewModel directly; the
     * PreferenceStore is handed over as the view model's local storage alongside the lookup
     * repository.
     */
    @Provides
    fun provideLookupCache(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        localStorage: PreferenceStore,
        lookupRepository: LookupRepository
    ): LookUpViewModel {
        return LookUpViewModel(appCoroutineDispatchers, localStorage, lookupRepository)
    }

    /**
     * Arguments are passed by position, so their order here must follow the
     * MergePartnerPreferencesWithRulesRepository constructor, not the names of the parameters. The
     * validator it receives is the PpEmptySelectionRule bound below.
     */
    @Provides
    fun provideIxbeNorValidator(
        iPpDisplayTitleMapper: KeyLabelProvider,
        ppDisplayValueUseCase: PpDisplayFormatter,
        iMemberRepository: AccountRepository,
        iPpWarningUseCase: PpSelectionValidator,
        ppFieldVisibilityCheckUseCase: PpFieldValidator,
        ixbeNorSingleSelectionUseCase: PpSelectionRepository
    ): NorsaLioMapper {
        // Bound only as NorsaLioMapper, and NorsaLioDataSource receives this instance. Its
        // inputs therefore must not include NorsaLioDataSource.
        return MergePartnerPreferencesWithRulesRepository(
            iPpDisplayTitleMapper,
            ppDisplayValueUseCase,
            iMemberRepository,
            iPpWarningUseCase,
            ppFieldVisibilityCheckUseCase,
            ixbeNorSingleSelectionUseCase
        )
    }

    /**
     * The suggestion limits come from the PreferenceSuggestionsData binding at the end of this
     * module, and the API comes from provideIxbeNorSuggestionsApi.
     */
    @Provides
    fun provideIxbeNorSuggestions(
        ixbeNorDaoWrapper: IxbeNorRepository,
        iSuggestionsPreferenceData: SuggestionsLimits,
        iPpSuggestionsApi: PartnerSuggestionApi,
        ppCasteDao: CityLookupWithValues,
    ): PpSuggestionsRepository {
        // IxbeNorRepository is the first parameter of this method but is passed third. The call
        // follows the constructor's order, so reordering this argument list changes which value
        // fills which slot.
        return PpSuggestionsRepository2(
            iSuggestionsPreferenceData,
            iPpSuggestionsApi,
            ixbeNorDaoWrapper,
            ppCasteDao
        )
    }

    /**
     * Needs no inputs. The resulting labels are consumed only by provideIxbeNorDisplayLabelMapper,
     * which wraps them into the KeyLabelProvider the mapper uses.
     */
    @Provides
    fun provideDisplayTitleMapper(): NorsaLioLabels {
        return DefaultNorsaLioLabels()
    }

    @Provides
    fun provideIxbeNorApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateWay: ClientProvider
    ): IxbeNorApi {
        // Headers are passed as a lambda instead of a SoaHeaders value, so they are fetched from
        // the Provider each time the API invokes it rather than once at construction.
        // provideIxbeNorSuggestionsApi follows the same pattern.
        return IxbeNorApi2(
            networkGateWay,
            { soaHeaders.get() },
            apiDomains,
        )
    }

    @Provides
    fun provideIxbeNorIncomeSelectionUseCase(
        iPpCurrencyDao: CommentStore,
        iPpCountryDao: LocationRepository,
        iPpIncomeRangeFromNestedDao: StateLookup,
        iPpIncomeRangeToNestedDao: CityLookup
    ): IncomeSelectionUseCase {
        // The result is requested by the income view model and by the NorsaLioDataSource, and each
        // of them gets its own instance built from the same four stores.
        return IxbeNorIncomeSelectionUseCase(
            iPpCurrencyDao,
            iPpCountryDao,
            iPpIncomeRangeFromNestedDao,
            iPpIncomeRangeToNestedDao
        )
    }

    @Provides
    fun provideIxbeNorIncomeSelectionState(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        ixbeNorIncomeSelectionUseCase: IncomeSelectionUseCase,
        ppDisplayValueUseCase: PpDisplayFormatter,
    ): IxbeNorIncomeSelectionViewModel {
        // Only dispatchers, the income use case and the display formatter are needed here; this
        // view model does not go through NorsaLioDataSource.
        return IxbeNorIncomeSelectionViewModel(
            appCoroutineDispatchers,
            ixbeNorIncomeSelectionUseCase,
            ppDisplayValueUseCase
        )
    }

    /**
     * Both this view model and NorsaLioDataSource take a PpSuggestionsRepository. Because
     * nothing is scoped, each gets its own instance rather than a shared one.
     */
    @Provides
    fun provideIxbeNorMotherTongueState(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        iIxbeNorDaoWrapper: IxbeNorRepository,
        ppDisplayValueUseCase: PpDisplayFormatter,
        pPSuggestionsRepository: PpSuggestionsRepository,
        authCredentials: MemberLoginProvider,
        ppMotherTongueUseCase: PpMotherTongueChecker,
        iPpMotherTongueDao: MediaStore,
        ixbeNorRepository: NorsaLioDataSource,
    ): IxbeNorMultipleSelectionViewModel {
        // Requesting this view model builds a complete NorsaLioDataSource subtree, with its own
        // API client, mapper and suggestions repository, in addition to the suggestions repository
        // passed directly.
        return IxbeNorMultipleSelectionViewModel(
            appCoroutineDispatchers,
            iIxbeNorDaoWrapper,
            ppDisplayValueUseCase,
            pPSuggestionsRepository,
            authCredentials,
            ppMotherTongueUseCase,
            iPpMotherTongueDao,
            ixbeNorRepository
        )
    }

    @Provides
    fun provideIxbeNorRangeUseCase(
        iIxbeNorDaoWrapper: IxbeNorRepository,
        ppDisplayValueUseCase: PpDisplayFormatter
    ): PpUiObjectUpdater {
        // Bound as PpUiObjectUpdater. In this module, only the range-selection view model consumes
        // it.
        return IxbeNorRangeSelectionUseCase(
            iIxbeNorDaoWrapper,
            ppDisplayValueUseCase
        )
    }

    @Provides
    fun provideIxbeNorRangeSelectionState(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        iIxbeNorRangeSelectionUseCase: PpUiObjectUpdater,
    ): IxbeNorRangeSelectionViewModel {
        return IxbeNorRangeSelectionViewModel(
            appCoroutineDispatchers,
            iIxbeNorRangeSelectionUseCase
        )
    }

    @Provides
    fun provideIxbeNorSingleSelectionUseCase(
        iIxbeNorDaoWrapper: IxbeNorRepository
    ): PpSelectionRepository {
        // Consumed both by the rules mapper and by the single-selection view model, and built
        // separately for each.
        return IxbeNorSingleSelectionUseCase(iIxbeNorDaoWrapper)
    }

    @Provides
    fun provideIxbeNorDietSelectionState(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        ppDietDisplayValueUseCase: DietSelectionMapper,
        ixbeNorSingleSelectionUseCase: PpSelectionRepository,
        ppDisplayValueUseCase: PpDisplayFormatter
    ): IxbeNorSingleSelectionViewModel {
        // Receives the diet mapper and the single-selection repository as distinct inputs. Their
        // order in this call must match the view model's constructor.
        return IxbeNorSingleSelectionViewModel(
            appCoroutineDispatchers, ppDietDisplayValueUseCase, ixbeNorSingleSelectionUseCase, ppDisplayValueUseCase
        )
    }

    @Provides
    fun provideIxbeNorSelectionState(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        iIxbeNorRepository: NorsaLioDataSource,
        ppDisplayValueUseCase: PpDisplayFormatter
    ): IxbeNorViewModel {
        // Reads everything through NorsaLioDataSource, so injecting this view model pulls in the
        // whole repository graph below provideIxbeNorRepository.
        return IxbeNorViewModel(
            appCoroutineDispatchers,
            iIxbeNorRepository,
            ppDisplayValueUseCase
        )
    }

    /**
     * Every dependency here is built fresh for this call. If the mapper, suggestions repository,
     * income use case or display formatter came to depend on NorsaLioDataSource, Dagger would
     * reject the graph as a cycle at compile time.
     */
    @Provides
    fun provideIxbeNorRepository(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        ixbeNorApi: IxbeNorApi,
        ppDisplayValueUseCase: PpDisplayFormatter,
        ppFieldVisibilityCheckUseCase: PpFieldValidator,
        ppSuggestionsRepository: PpSuggestionsRepository,
        authCredentials: MemberLoginProvider,
        ixbeNorDaoWrapper: IxbeNorRepository,
        iPpCountryDao: LocationRepository,
        ixbeNorIncomeSelectionUseCase: IncomeSelectionUseCase,
        iMergePartnerPreferencesWithRulesRepository: NorsaLioMapper
    ): NorsaLioDataSource {
        // The mapper is passed third and the suggestions repository fourth, out of step with the
        // parameter list. The constructor's positional order decides this, so any change has to
        // follow the PartnerPreferencesRepository constructor.
        return PartnerPreferencesRepositoryImpl(
            appCoroutineDispatchers,
            ixbeNorApi,
            iMergePartnerPreferencesWithRulesRepository,
            ppSuggestionsRepository,
            ppFieldVisibilityCheckUseCase,
            authCredentials,
            ixbeNorDaoWrapper,
            ppDisplayValueUseCase,
            iPpCountryDao,
            ixbeNorIncomeSelectionUseCase
        )
    }

    @Provides
    fun provideIxbeNorDietUseCase(
        iIxbeNorDaoWrapper: IxbeNorRepository
    ): DietSelectionMapper {
        // The import alias maps DietDisplayValueUseCase to PpDietDisplayValueUseCase, which reads
        // from IxbeNorRepository. It feeds the display formatter and the single-selection view
        // model.
        return DietDisplayValueUseCase(iIxbeNorDaoWrapper)
    }

    @Provides
    fun provideIxbeNorDisplayLabelMapper(
        iNorsaLioDisplayLabel: NorsaLioLabels
    ): KeyLabelProvider {
        // Wraps the default labels from provideDisplayTitleMapper. The mapper asks this resolver
        // for titles rather than reading NorsaLioLabels itself.
        return NorsaLioLabelResolver(iNorsaLioDisplayLabel)
    }

    @Provides
    fun provideIxbeNorDisplayValueUseCase(
        ixbeNorDaoWrapper: IxbeNorRepository,
        ppDietDisplayValueUseCase: DietSelectionMapper,
        iPpIncomeDisplayValueUseCase: PpCurrencyRangeProvider
    ): PpDisplayFormatter {
        // This formatter is the most widely requested binding here: the mapper, the data source,
        // the range use case and four view models take it. Because nothing is scoped, each request
        // also builds a new diet mapper and currency range provider beneath it.
        return PpDisplayValueUseCaseImpl(
            ixbeNorDaoWrapper,
            ppDietDisplayValueUseCase,
            iPpIncomeDisplayValueUseCase
        )
    }

    @Provides
    fun provideIxbeNorFieldVisibilityUseCase(): PpFieldValidator {
        // Takes no inputs. Both the rules mapper and the data source receive separate instances of
        // it.
        return PpFieldVisibilityChecker()
    }

    @Provides
    fun provideIxbeNorIncomeDisplayValueUseCase(
        iMemberRepository: AccountRepository,
        ixbeNorDaoWrapper: IxbeNorRepository,
    ): PpCurrencyRangeProvider {
        // Combines the account repository with IxbeNorRepository, and is consumed only by the
        // display formatter as its income source.
        return PpIncomeDisplayValueUseCaseImpl(
            iMemberRepository,
            ixbeNorDaoWrapper
        )
    }

    @Provides
    fun provideIxbeNorMotherTongueUseCase(
        iPreferenceHelper: IPreferenceHelper
    ): PpMotherTongueChecker {
        // PreferenceHelperAdapter wraps the platform preference helper so that PpCountryValidator
        // receives the adapter's type. The validator is then exposed to the multiple-selection
        // view model as its PpMotherTongueChecker.
        return PpCountryValidator(PreferenceHelperAdapter(iPreferenceHelper))
    }

    @Provides
    fun provideIxbeNorSuggestionsApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateWay: ClientProvider
    ): PartnerSuggestionApi {
        return PpSuggestionsApi(
            networkGateWay,
            { soaHeaders.get() },
            apiDomains,
        )
    }

    @Provides
    fun provideIxbeNorWarningUseCase(): PpSelectionValidator {
        // Takes no inputs. This rule is what the rules mapper uses as its PpSelectionValidator.
        return PpEmptySelectionRule()
    }

    @Provides
    fun providePreferenceSuggestionsPreferenceData(iPreferenceHelper: IPreferenceHelper): SuggestionsLimits {
        // A named argument binds the helper to the iPreferenceHelper parameter, so this call does
        // not depend on that parameter's position in the constructor.
        return PreferenceSuggestionsData(iPreferenceHelper = iPreferenceHelper)
    }

}
