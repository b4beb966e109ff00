package app.di.database

import app.chat.db.ChatDatabase
import app.chat.repository.ChatRepository
import app.chat.repository.ChatSnapshotRepository
import app.chat.store.MessageListStore
import app.chat.store.MessageListStoreImpl
import app.chat.store.MessageListWriter
import app.chat.store.MessageListWriterImpl
import app.chat.store.ProfileListStore
import app.chat.store.ProfileListStoreImpl
import app.chat.store.ProfileSummaryStore
import app.chat.store.ProfileSummaryStoreImpl
import app.location.cache.DistrictRepository
import app.location.cache.DistrictRepositoryImpl
import app.location.cache.LocationRepository
import app.location.cache.LocationRepositoryImpl
import app.location.cache.StateRepository
import app.location.cache.StateRepositoryImpl
import app.ixbenor.values.CityLookup
import app.ixbenor.values.CityLookupWithValues
import app.ixbenor.values.ContinentLookup
import app.ixbenor.values.CountryGroupLookup
import app.ixbenor.values.CountryLookupRoot
import app.ixbenor.values.CountryQuery
import app.ixbenor.values.RegionLookup
import app.ixbenor.values.SqlCityLookup
import app.ixbenor.values.SqlCountryGroupLookup
import app.ixbenor.values.SqlCountryGroupLookupImpl
import app.ixbenor.values.SqlCountryLookupRoot
import app.ixbenor.values.SqlRegionLookup
import app.ixbenor.values.SqlStateLookup
import app.ixbenor.values.StateLookup
import app.ixbenor.values.ValueDisplayDataSource
import app.ixbenor.values.ValueParentRepository
import app.persistence.AlbumStoreImpl
import app.persistence.ArtistStoreImpl
import app.persistence.ArticleStore
import app.persistence.AuthorStore
import app.persistence.CommentStore
import app.persistence.DraftStore
import app.persistence.EventStore
import app.persistence.FileStore
import app.persistence.FileStoreImpl
import app.persistence.GenreStoreImpl
import app.persistence.GroupStore
import app.persistence.GroupStoreImpl
import app.persistence.HistoryStore
import app.persistence.HistoryStoreImpl
import app.persistence.ImageStoreImpl
import app.persistence.InvoiceStore
import app.persistence.InvoiceStoreImpl
import app.persistence.JobStore
import app.persistence.JobStoreImpl
import app.persistence.KeyStore
import app.persistence.KeyStoreImpl
import app.persistence.LabelStore
import app.persistence.LabelStoreImpl
import app.persistence.MediaStore
import app.persistence.MediaStoreImpl
import app.persistence.NoteStore
import app.persistence.NoteStoreImpl
import app.persistence.OrderStore
import app.persistence.PlaylistStore
import app.persistence.PlaylistStoreImpl
import app.persistence.QuoteStore
import app.persistence.ShowStoreImpl
import app.persistence.TrackStoreImpl
import app.persistence.UserStoreImpl
import partner.preference.display.IxbeNorDaoWrapper
import partner.preference.display.IxbeNorRepository
import dagger.Module
import dagger.Provides

/**
 * This class provides dependency injection (DI) functions for data access objects (DAOs).
 *
 */
@Module
class DatabaseDaoModule {

    
    /**
     * Pure assembly: every DAO is passed on unchanged and none is read here, so the caller must
     * supply all 33. The providers below each return one of these types. Callers see only
     * IxbeNorRepository, never the wrapper class.
     */
    @Provides
    fun provideProfileDaoAggregate(
        // DAO for age preferences.
        ppAgeDao: ArticleStore,
        // DAO for children preferences.
        ppChildrenDao: AuthorStore,
        // DAO for currency preferences.
        ppCurrencyDao: CommentStore,
        // DAO for diet preferences.
        ppDietDao: DraftStore,
        // DAO for education area preferences.
        ppEducationAreaDao: FileStore,
        // DAO for education preferences.
        ppEducationDao: GroupStore,
        // DAO for ethnicity preferences.
        ppEthnicityDao: HistoryStore,
        // DAO for height preferences.
        ppHeightDao: JobStore,
        // DAO for manglik preferences.
        ppManglikDao: KeyStore,
        // DAO for marital status preferences.
        ppMaritalStatusDao: LabelStore,
        // DAO for mother tongue preferences.
        ppMotherTongueDao: MediaStore,
        // DAO for photograph preferences.
        ppPhotographDao: NoteStore,
        // DAO for relationship preferences.
        ppRelationshipDao: OrderStore,
        // DAO for residency status preferences.
        ppResidencyStatusDao: PlaylistStore,
        // DAO for working with preferences.
        ppWorkingWithDao: QuoteStore,
        // DAO for income range from preferences.
        ppIncomeRangeFromDao: CountryLookupRoot,
        // DAO for income range from nested preferences.
        ppIncomeRangeFromNestedDao: StateLookup,
        // DAO for income range to preferences.
        ppIncomeRangeToDao: CountryQuery,
        // DAO for income range to nested preferences.
        ppIncomeRangeToNestedDao: CityLookup,
        // DAO for religion preferences.
        ppReligionDao: ContinentLookup,
        // DAO for caste preferences.
        ppCasteDao: CityLookupWithValues,
        // DAO for gotra preferences.
        ppGotraDao: InvoiceStore,
        // DAO for industry preferences.
        ppIndustryDao: CountryGroupLookup,
        // DAO for industry occupation preferences.
        ppIndustryOccupationDao: RegionLookup,
        // DAO for country preferences.
        ppCountryDao: LocationRepository,
        // DAO for state preferences.
        ppStateDao: DistrictRepository,
        // DAO for district preferences.
        ppDistrictDao: StateRepository,
        // DAO for disability preferences.
        ppDisabilityDao: EventStore,
        // DAO for horoscope manglik preferences.
        horoscopeManglikDao: ChatRepository,
        // DAO for privacy options photo preferences.
        privacyOptionsPhotoDao: MessageListStore,
        // DAO for privacy options video setting days preferences.
        privacyOptionsVideoSettingDaysDao: MessageListWriter,
        // DAO for privacy options video setting slots preferences.
        privacyOptionsVideoSettingSlotsDao: ProfileSummaryStore,
        // DAO for privacy options video setting settings preferences.
        privacyOptionsVideoSettingSettingsDao: ProfileListStore
    ): IxbeNorRepository {
        // Arguments are positional and must follow the wrapper's constructor order. When adding or
        // removing a DAO, change the parameter list, this call and its provider together. Swapping
        // two parameters of compatible types would still compile.
        return IxbeNorDaoWrapper(
            ppAgeDao,
            ppChildrenDao,
            ppCurrencyDao,
            ppDietDao,
            ppEducationAreaDao,
            ppEducationDao,
            ppEthnicityDao,
            ppHeightDao,
            ppManglikDao,
            ppMaritalStatusDao,
            ppMotherTongueDao,
            ppPhotographDao,
            ppRelationshipDao,
            ppResidencyStatusDao,
            ppWorkingWithDao,
            ppIncomeRangeFromDao,
            ppIncomeRangeFromNestedDao,
            ppIncomeRangeToDao,
            ppIncomeRangeToNestedDao,
            ppReligionDao,
            ppCasteDao,
            ppGotraDao,
            ppIndustryDao,
            ppIndustryOccupationDao,
            ppCountryDao,
            ppStateDao,
            ppDistrictDao,
            ppDisabilityDao,
            horoscopeManglikDao,
            privacyOptionsPhotoDao,
            privacyOptionsVideoSettingDaysDao,
            privacyOptionsVideoSettingSlotsDao,
            privacyOptionsVideoSettingSettingsDao

        )
    }

    
    /**
     * Each provider builds a new instance on every call from query accessors of the given
     * database. Nothing in this class caches, shares or closes those instances.
     */
    @Provides
    fun provideHoroscopeManglikDao(masterDatabase: ChatDatabase): ChatRepository =
        ChatSnapshotRepository(masterDatabase.horoscopeManglikDao)

    
    @Provides
    fun provideAgeDao(masterDatabase: ChatDatabase): ArticleStore =
        ImageStoreImpl(masterDatabase.ixbeNorAgeDao)

    
    @Provides
    fun provideChildrenDao(masterDatabase: ChatDatabase): AuthorStore =
        ArtistStoreImpl(masterDatabase.ixbeNorChildrenDao)

    
    /**
     * Three query sources go in, in this order. stateDao is also read by provideStateDao
     * and districtDao by provideDistrictDao, so a change to either query set reaches both
     * DAOs.
     */
    @Provides
    fun provideCountryDao(masterDatabase: ChatDatabase): LocationRepository =
        LocationRepositoryImpl(
            masterDatabase.cityDao,
            masterDatabase.stateDao,
            masterDatabase.districtDao
        )

    
    @Provides
    fun provideCurrencyDao(masterDatabase: ChatDatabase): CommentStore =
        TrackStoreImpl(masterDatabase.ixbeNorCurrencyDao)

    
    @Provides
    fun provideDietDao(masterDatabase: ChatDatabase): DraftStore =
        ShowStoreImpl(masterDatabase.ixbeNorDietDao)

    
    @Provides
    fun provideDisabilityDao(masterDatabase: ChatDatabase): EventStore =
        UserStoreImpl(masterDatabase.ixbeNorDisabilityDao)

    
    /**
     * Reads the same districtDao as provideCountryDao. The StateRepository it returns fills
     * the aggregate's ppDistrictDao parameter, so go by the type, not the name, when rewiring.
     */
    @Provides
    fun provideDistrictDao(masterDatabase: ChatDatabase): StateRepository =
        StateRepositoryImpl(masterDatabase.districtDao)

    
    @Provides
    fun provideEducationAreaDao(masterDatabase: ChatDatabase): FileStore =
        FileStoreImpl(masterDatabase.ixbeNorEducationAreaDao)

    
    @Provides
    fun provideEducationDao(masterDatabase: ChatDatabase): GroupStore =
        GroupStoreImpl(masterDatabase.ixbeNorEducationDao)

    
    @Provides
    fun provideEthnicityDao(masterDatabase: ChatDatabase): HistoryStore =
        HistoryStoreImpl(masterDatabase.ixbeNorEthnicityDao)
    

    
    @Provides
    fun provideHeightDao(masterDatabase: ChatDatabase): JobStore =
        JobStoreImpl(masterDatabase.ixbeNorHeightDao)


    
    @Provides
    fun provideGotraDao(masterDatabase: ChatDatabase): InvoiceStore =
        InvoiceStoreImpl(masterDatabase.ixbeNorGotraDao)

    
    @Provides
    fun provideManglikDao(masterDatabase: ChatDatabase): KeyStore =
        KeyStoreImpl(masterDatabase.ixbeNorManglikDao)

    
    @Provides
    fun provideMaritalStatusDao(masterDatabase: ChatDatabase): LabelStore =
        LabelStoreImpl(masterDatabase.ixbeNorMaritalStatusDao)

    
    @Provides
    fun providePhotographDao(masterDatabase: ChatDatabase): NoteStore =
        NoteStoreImpl(masterDatabase.ixbeNorPhotographDao)

    
    @Provides
    fun provideMotherTongueDao(masterDatabase: ChatDatabase): MediaStore =
        MediaStoreImpl(masterDatabase.ixbeNorMotherTongueDao)

    
    @Provides
    fun provideRelationshipDao(masterDatabase: ChatDatabase): OrderStore =
        AlbumStoreImpl(masterDatabase.ixbeNorRelationshipDao)

    
    /**
     * Reaction queries come first, then draft-message queries. provideIncomeRangeFromNestedDao
     * reads the same draft-message queries.
     */
    @Provides
    fun provideIncomeRangeFromDao(masterDatabase: ChatDatabase): CountryLookupRoot =
        SqlCountryLookupRoot(
            masterDatabase.ixbeNorIncomeRangeFromDao,
            masterDatabase.ixbeNorIncomeRangeFromNestedDao
        )

    
    @Provides
    fun provideIncomeRangeFromNestedDao(masterDatabase: ChatDatabase): StateLookup =
        SqlStateLookup(masterDatabase.ixbeNorIncomeRangeFromNestedDao)

    
    /**
     * Builds SqlCountryGroupLookupImpl as a CountryQuery. This is a different class from the
     * SqlCountryGroupLookup that provideIndustryDao returns. Shares ixbeNorIncomeRangeToNestedDao with
     * provideIncomeRangeToNestedDao.
     */
    @Provides
    fun provideIncomeRangeToDao(masterDatabase: ChatDatabase): CountryQuery =
        SqlCountryGroupLookupImpl(
            masterDatabase.ixbeNorIncomeRangeToDao,
            masterDatabase.ixbeNorIncomeRangeToNestedDao
        )

    
    @Provides
    fun provideIncomeRangeToNestedDao(masterDatabase: ChatDatabase): CityLookup =
        SqlCityLookup(masterDatabase.ixbeNorIncomeRangeToNestedDao)

    
    /**
     * Presence queries first, then block queries. provideIndustryOccupationDao reads the same
     * ixbeNorIndustryNestedDao.
     */
    @Provides
    fun provideIndustryDao(masterDatabase: ChatDatabase): CountryGroupLookup =
        SqlCountryGroupLookup(
            masterDatabase.ixbeNorIndustryDao,
            masterDatabase.ixbeNorIndustryNestedDao
        )

    
    @Provides
    fun provideIndustryOccupationDao(
        masterDatabase: ChatDatabase
    ): RegionLookup = SqlRegionLookup(masterDatabase.ixbeNorIndustryNestedDao)

    
    /**
     * ixbeNorReligionNestedDao is also the second source of provideReligionDao, so both DAOs depend on
     * the same query set.
     */
    @Provides
    fun provideCasteDao(masterDatabase: ChatDatabase): CityLookupWithValues =
        ValueDisplayDataSource(masterDatabase.ixbeNorReligionNestedDao)

    
    /**
     * Media queries first, topic queries second, both passed by position.
     */
    @Provides
    fun provideReligionDao(masterDatabase: ChatDatabase): ContinentLookup =
        ValueParentRepository(
            masterDatabase.ixbeNorReligionDao,
            masterDatabase.ixbeNorReligionNestedDao
        )

    
    @Provides
    fun provideResidencyStatusDao(masterDatabase: ChatDatabase): PlaylistStore =
        PlaylistStoreImpl(masterDatabase.ixbeNorResidencyStatusDao)

    
    /**
     * Shares stateDao with provideCountryDao. The DistrictRepository it returns fills
     * the aggregate's ppStateDao parameter.
     */
    @Provides
    fun provideStateDao(masterDatabase: ChatDatabase): DistrictRepository =
        DistrictRepositoryImpl(masterDatabase.stateDao)

    
    @Provides
    fun provideWorkingWithDao(masterDatabase: ChatDatabase): QuoteStore =
        GenreStoreImpl(masterDatabase.ixbeNorWorkingWithDao)

    
    @Provides
    fun providePrivacyOptionsPhotoDao(masterDatabase: ChatDatabase): MessageListStore =
        MessageListStoreImpl(masterDatabase.privacyOptionsPhotoDao)

    
    /**
     * Days, slots and settings are declared here in a different order than in the aggregate. Each
     * one fills the aggregate parameter of its own return type.
     */
    @Provides
    fun providePrivacyOptionsVideoSettingDaysDao(masterDatabase: ChatDatabase): MessageListWriter =
        MessageListWriterImpl(masterDatabase.privacyOptionsVideoSettingDaysDao)

    
    @Provides
    fun providePrivacyOptionsVideoSettingSettingsDao(masterDatabase: ChatDatabase): ProfileListStore =
        ProfileListStoreImpl(masterDatabase.privacyOptionsVideoSettingSettingsDao)

    
    @Provides
    fun providePrivacyOptionsVideoSettingSlotsDao(masterDatabase: ChatDatabase): ProfileSummaryStore =
        ProfileSummaryStoreImpl(masterDatabase.privacyOptionsVideoSettingSlotsDao)
}
