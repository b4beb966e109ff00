/*
 * Adapts a fixed set of injected stores into the IxbeNorRepository used by the partner-preference
 * screens. It saves preference, privacy and horoscope payloads into those stores, lists the
 * selectable options for each PpUIObjectKey, turns stored values back into display text, and
 * resolves income-range labels and a country's currency. A `when` on the key picks the store for
 * each request. Keys with no store behind them get an empty list or an empty string. The only
 * state is the store references set at construction, and every read goes straight to a store with
 * no caching.
 */
package partner.preference.display

import app.chat.repository.ChatRepository
import app.chat.store.MessageListStore
import app.chat.store.MessageListWriter
import app.chat.store.ProfileListStore
import app.chat.store.ProfileSummaryStore
import app.location.cache.DistrictRepository
import app.location.cache.LocationRepository
import app.location.cache.StateRepository
import app.ixbenor.values.CityLookup
import app.ixbenor.values.CityLookupWithValues
import app.ixbenor.values.ContinentLookup
import app.ixbenor.values.CountryGroupLookup
import app.ixbenor.values.CountryLookupRoot
import app.ixbenor.values.CountryQuery
import app.ixbenor.values.RegionLookup
import app.ixbenor.values.StateLookup
import app.persistence.ArticleStore
import app.persistence.AuthorStore
import app.persistence.CommentStore
import app.persistence.DraftStore
import app.persistence.EventStore
import app.persistence.FileStore
import app.persistence.GroupStore
import app.persistence.HistoryStore
import app.persistence.InvoiceStore
import app.persistence.JobStore
import app.persistence.KeyStore
import app.persistence.LabelStore
import app.persistence.MediaStore
import app.persistence.NoteStore
import app.persistence.OrderStore
import app.persistence.PlaylistStore
import app.persistence.QuoteStore
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import lookup.network.ppmodel.HoroscopeData
import lookup.network.ppmodel.IxbeNor
import lookup.network.ppmodel.PrivacyOptions
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.PreferenceLabels
import partner.preference.text.joinWith

/**
 * Takes 33 stores, one per preference, privacy or horoscope section, and keeps them for the
 * object's lifetime. The parameter names describe sections, while the declared types are generic
 * store interfaces, so the name is the guide to which section a store holds.
 */
class IxbeNorDaoWrapper(
    ppAgeDao: ArticleStore,
    ppChildrenDao: AuthorStore,
    ppCurrencyDao: CommentStore,
    ppDietDao: DraftStore,
    ppEducationAreaDao: FileStore,
    ppEducationDao: GroupStore,
    ppEthnicityDao: HistoryStore,
    ppHeightDao: JobStore,
    ppManglikDao: KeyStore,
    ppMaritalStatusDao: LabelStore,
    ppMotherTongueDao: MediaStore,
    ppPhotographDao: NoteStore,
    ppRelationshipDao: OrderStore,
    ppResidencyStatusDao: PlaylistStore,
    ppWorkingWithDao: QuoteStore,
    ppIncomeRangeFromDao: CountryLookupRoot,
    ppIncomeRangeFromNestedDao: StateLookup,
    ppIncomeRangeToDao: CountryQuery,
    ppIncomeRangeToNestedDao: CityLookup,
    ppReligionDao: ContinentLookup,
    ppCasteDao: CityLookupWithValues,
    ppGotraDao: InvoiceStore,
    ppIndustryDao: CountryGroupLookup,
    ppOccupationDao: RegionLookup,
    ppCountryDao: LocationRepository,
    ppStateDao: DistrictRepository,
    ppDistrictDao: StateRepository,
    ppDisabilityDao: EventStore,
    horoscopeManglikDao: ChatRepository,
    privacyOptionsPhotoDao: MessageListStore,
    privacyOptionsVideoSettingDaysDao: MessageListWriter,
    privacyOptionsVideoSettingSlotsDao: ProfileSummaryStore,
    privacyOptionsVideoSettingSettingsDao: ProfileListStore
) : IxbeNorRepository {

    /**
     * Each field is assigned exactly once in init below. Being `val`s declared without
     * initialisers, they must all be set there or the class will not compile.
     */
    private val ageDao : ArticleStore
    private val childrenDao : AuthorStore
    private val currencyDao : CommentStore
    private val dietDao : DraftStore
    private val educationAreaDao : FileStore
    private val educationDao : GroupStore
    private val ethnicityDao : HistoryStore
    private val heightDao : JobStore
    private val manglikDao : KeyStore
    private val maritalStatusDao : LabelStore
    private val motherTongueDao : MediaStore
    private val photographDao : NoteStore
    private val relationshipDao : OrderStore
    private val residencyStatusDao : PlaylistStore
    private val workingWithDao : QuoteStore
    private val incomeRangeFromDao: CountryLookupRoot
    private val incomeRangeFromNestedDao: StateLookup
    private val incomeRangeToDao: CountryQuery
    private val incomeRangeToNestedDao: CityLookup
    private val religionDao: ContinentLookup
    private val casteDao: CityLookupWithValues
    private val gotraDao: InvoiceStore
    private val industryDao: CountryGroupLookup
    private val occupationDao: RegionLookup
    private val countryDao: LocationRepository
    private val stateDao: DistrictRepository
    private val districtDao: StateRepository
    private val disabilityDao: EventStore
    private val horoscopeManglikDao: ChatRepository
    private val privacyOptionsPhotoDao: MessageListStore
    private val privacyOptionsVideoSettingDaysDao: MessageListWriter
    private val privacyOptionsVideoSettingSlotsDao: ProfileSummaryStore
    private val privacyOptionsVideoSettingSettingsDao: ProfileListStore

    /**
     * Copies each parameter into the field whose name drops the `pp` prefix. The last five use
     * `this.` because their parameter and field names are identical.
     */
    init {
        ageDao = ppAgeDao
        childrenDao = ppChildrenDao
        currencyDao = ppCurrencyDao
        dietDao = ppDietDao
        educationAreaDao = ppEducationAreaDao
        educationDao = ppEducationDao
        ethnicityDao = ppEthnicityDao
        heightDao = ppHeightDao
        manglikDao = ppManglikDao
        maritalStatusDao = ppMaritalStatusDao
        motherTongueDao = ppMotherTongueDao
        photographDao = ppPhotographDao
        relationshipDao = ppRelationshipDao
        residencyStatusDao = ppResidencyStatusDao
        workingWithDao = ppWorkingWithDao
        incomeRangeFromDao = ppIncomeRangeFromDao
        incomeRangeFromNestedDao = ppIncomeRangeFromNestedDao
        incomeRangeToDao = ppIncomeRangeToDao
        incomeRangeToNestedDao = ppIncomeRangeToNestedDao
        religionDao = ppReligionDao
        casteDao = ppCasteDao
        gotraDao = ppGotraDao
        industryDao = ppIndustryDao
        occupationDao = ppOccupationDao
        countryDao = ppCountryDao
        stateDao = ppStateDao
        districtDao = ppDistrictDao
        disabilityDao = ppDisabilityDao
        this.horoscopeManglikDao = horoscopeManglikDao
        this.privacyOptionsPhotoDao = privacyOptionsPhotoDao
        this.privacyOptionsVideoSettingDaysDao = privacyOptionsVideoSettingDaysDao
        this.privacyOptionsVideoSettingSlotsDao = privacyOptionsVideoSettingSlotsDao
        this.privacyOptionsVideoSettingSettingsDao = privacyOptionsVideoSettingSettingsDao
    }

    /**
     * Only CASTE has option entries that carry a parent value. Every other key returns an empty
     * list.
     */
    override suspend fun getValuesForKey(ppUIObjectKey: PpUIObjectKey): List<ValueDisplayValueParentWrapper> = when (ppUIObjectKey) {
        PpUIObjectKey.CASTE -> casteDao.listWrappers()
        else -> emptyList()
    }

    /**
     * This `when` has no `else`, so it must cover every PpUIObjectKey. Adding a key will not
     * compile until a branch is added here. PLACEHOLDER, AGE, HEIGHT and INCOME deliberately yield
     * no options.
     */
    override suspend fun getOptionsForKey(ppUIObjectKey: PpUIObjectKey): List<ValueDisplayWrapper> = when (ppUIObjectKey) {
        PpUIObjectKey.PLACEHOLDER -> emptyList()
        PpUIObjectKey.AGE -> emptyList()
        PpUIObjectKey.HEIGHT -> emptyList()
        PpUIObjectKey.MARITAL_STATUS -> maritalStatusDao.fetchAll()
        // Entries whose label equals okIfNotStayingTogetherValue are copied with the label
        // yesIfLiveSeparateValue. Their value is untouched, so saved selections still match.
        // resolveDisplayValue applies the same swap so that the list and the summary agree.
        PpUIObjectKey.CHILDREN -> childrenDao.fetchAll().map { valueDisplayValueWrapper ->
            if (valueDisplayValueWrapper.displayValue == PreferenceLabels.okIfNotStayingTogetherValue) {
                valueDisplayValueWrapper.copy(displayValue = PreferenceLabels.yesIfLiveSeparateValue)
            } else valueDisplayValueWrapper
        }
        // Results from this store are rebuilt as plain ValueDisplayWrapper objects holding only
        // value and displayValue. The same pattern is used for mother tongue, countries and
        // industry.
        PpUIObjectKey.COMMUNITY -> religionDao.fetchAll().map { ValueDisplayWrapper(it.value, it.displayValue)}
        PpUIObjectKey.ETHNICITY -> ethnicityDao.fetchAll()
        PpUIObjectKey.CASTE -> casteDao.fetchAll()
        PpUIObjectKey.MOTHER_TONGUE -> motherTongueDao.fetchAll().map { ValueDisplayWrapper(it.value, it.displayValue)}
        PpUIObjectKey.MANGLIK -> manglikDao.fetchAll()
        PpUIObjectKey.GOTRA -> gotraDao.fetchAll()
        // GREW_UP_IN and COUNTRY read the same country store, so both pickers show an identical
        // list.
        PpUIObjectKey.GREW_UP_IN -> countryDao.fetchAll().map { ValueDisplayWrapper(it.value, it.displayValue)}
        PpUIObjectKey.COUNTRY -> countryDao.fetchAll().map { ValueDisplayWrapper(it.value, it.displayValue)}
        // STATE and DISTRICT here return the whole store. The parent-filtered lists come from
        // getOptionsForParent.
        PpUIObjectKey.STATE -> stateDao.fetchAll()
        PpUIObjectKey.DISTRICT -> districtDao.fetchAll()
        PpUIObjectKey.RESIDENCY_STATUS -> residencyStatusDao.fetchAll()
        PpUIObjectKey.EDUCATION -> educationDao.fetchAll()
        PpUIObjectKey.WORKING_WITH -> workingWithDao.fetchAll()
        PpUIObjectKey.INDUSTRY -> industryDao.fetchAll().map{  ValueDisplayWrapper(it.value, it.displayValue)}
        PpUIObjectKey.OCCUPATION -> occupationDao.fetchAll()
        PpUIObjectKey.INCOME -> emptyList()
        PpUIObjectKey.DISABILITY -> disabilityDao.fetchAll()
        PpUIObjectKey.RELATIONSHIP -> relationshipDao.fetchAll()
        PpUIObjectKey.DIET -> dietDao.fetchAll()
    }

    /**
     * Overwrites each stored preference section from one IxbeNor. Locations go through
     * saveLocations on the country store. Caste, occupation, state, district and the nested income
     * stores are not written directly here.
     */
    override suspend fun saveIxbeNor(ixbeNor: IxbeNor) {
        // The sections are written one after another. If any save throws, the sections already
        // written stay written and the remaining ones are skipped, so a failure can leave the
        // stores partly updated.
        ageDao.save(ixbeNor.age)
        childrenDao.save(ixbeNor.children)
        currencyDao.save(ixbeNor.currency)
        dietDao.save(ixbeNor.diet)
        educationAreaDao.save(ixbeNor.educationArea)
        educationDao.save(ixbeNor.education)
        ethnicityDao.save(ixbeNor.ethnicity)
        heightDao.save(ixbeNor.height)
        manglikDao.save(ixbeNor.manglik)
        maritalStatusDao.save(ixbeNor.maritalStatus)
        motherTongueDao.save(ixbeNor.motherTongue)
        photographDao.save(ixbeNor.photograph)
        relationshipDao.save(ixbeNor.relationship)
        residencyStatusDao.save(ixbeNor.residencyStatus)
        workingWithDao.save(ixbeNor.workingWith)
        disabilityDao.save(ixbeNor.disability)
        gotraDao.save(ixbeNor.gotra)
        // Income is stored as two separate sections, a lower bound and an upper bound.
        incomeRangeFromDao.save(ixbeNor.incomeRangeFrom)
        incomeRangeToDao.save(ixbeNor.incomeRangeTo)
        religionDao.save(ixbeNor.religion)
        industryDao.save(ixbeNor.industry)
        // Locations are passed to replaceAll on the country store rather than save, unlike every
        // other section.
        countryDao.replaceAll(ixbeNor.locations)
    }

    /**
     * The photo setting and the three parts of videoSetting (days, slots and settings) each go to
     * their own store, in that order. As with saveIxbeNor, an exception part-way leaves the
     * earlier writes in place.
     */
    override suspend fun savePrivacyOptions(privacyOptions: PrivacyOptions) {
        privacyOptionsPhotoDao.save(privacyOptions.photo)
        privacyOptionsVideoSettingDaysDao.save(privacyOptions.videoSetting.days)
        privacyOptionsVideoSettingSlotsDao.save(privacyOptions.videoSetting.slots)
        privacyOptionsVideoSettingSettingsDao.save(privacyOptions.videoSetting.settings)
    }

    /**
     * Returns a (from, to) pair of income labels for one currency. Both bounds are used only when
     * both are non-null, so a lone fromValue with a null toValue is discarded in favour of the
     * defaults.
     */
    override suspend fun getIncomeRangeForKey(
        baseCurrencyName: String,
        fromValue: String?,
        toValue: String?
    ): Pair<String, String> {
        return if (fromValue != null && toValue != null) {
            // Each bound is looked up within baseCurrencyName and falls back to the raw value when
            // no match exists. For example, a fromValue with no entry in that currency comes back
            // unchanged as the label.
            val resolvedFromValue = incomeRangeFromNestedDao.findByValue(fromValue, baseCurrencyName)?.displayValue ?: fromValue
            val resolvedToValue = incomeRangeToNestedDao.findByValue(toValue, baseCurrencyName)?.displayValue ?: toValue
            Pair(resolvedFromValue, resolvedToValue)
        } else {
            // Without a selected range, default to the full span for the currency
            Pair(
                incomeRangeFromNestedDao.listByParent(baseCurrencyName).first().displayValue,
                incomeRangeToNestedDao.listByParent(baseCurrencyName).last().displayValue
            )
        }
    }

    /**
     * Only the manglik part of the horoscope data is persisted.
     */
    override suspend fun saveHoroscopeData(horoscopeData: HoroscopeData) {
        horoscopeManglikDao.save(horoscopeData.horoscopeManglik)
    }

    /**
     * Lists the children of parentValue for the four keys that have a hierarchy. STATE calls
     * getDistricts on stateDao, and DISTRICT calls getStates on districtDao. Any other key returns
     * an empty list.
     */
    override suspend fun getOptionsForParent(
        ppUIObjectKey: PpUIObjectKey,
        parentValue: String
    ): List<ValueDisplayWrapper> = when (ppUIObjectKey) {
        PpUIObjectKey.CASTE -> casteDao.listByParent(parentValue)
        PpUIObjectKey.STATE -> stateDao.getDistricts(parentValue)
        PpUIObjectKey.DISTRICT -> districtDao.getStates(parentValue)
        PpUIObjectKey.OCCUPATION -> occupationDao.listByParent(parentValue)
        else -> emptyList()
    }

    /**
     * The parent-aware path is taken only when at least one of parentValue and grandParentValue is
     * non-blank. grandParentValue is never used for a lookup itself.
     */
    override suspend fun getDisplayValueForKey(
        ppUIObjectKey: PpUIObjectKey,
        value: String,
        parentValue: String?,
        grandParentValue: String?
    ): String = if (parentValue.isNullOrBlank() && grandParentValue.isNullOrBlank()) {
        resolveDisplayValue(ppUIObjectKey, value)
    } else {
        when (ppUIObjectKey) {
            // If parentValue is null while grandParentValue is set, the plain lookup is used. A
            // blank but non-null parentValue, for example "", still reaches findByValue with that
            // blank parent.
            PpUIObjectKey.CASTE -> when (parentValue) {
                null -> resolveDisplayValue(ppUIObjectKey, value)
                else -> casteDao.findByValue(value, parentValue)?.displayValue ?: value
            }
            else -> resolveDisplayValue(ppUIObjectKey, value)
        }
    }

    /**
     * Maps a stored value to its label for one key. Most branches call find and fall back to the
     * raw value, so an unknown code is shown as-is rather than hidden. This `when` is also
     * exhaustive with no `else`.
     */
    private suspend fun resolveDisplayValue(
        ppUIObjectKey: PpUIObjectKey,
        value: String
    ): String = when (ppUIObjectKey) {
        // PLACEHOLDER and INCOME give an empty label. Income text comes from getIncomeRangeForKey
        // instead.
        PpUIObjectKey.PLACEHOLDER -> ""
        PpUIObjectKey.AGE -> ageDao.find(value)?.displayValue ?: value
        PpUIObjectKey.HEIGHT -> {
            // Worked cases: a stored "5'" becomes "5' 0''" and then "5' 0\"". A stored "5' 4''"
            // skips the appended zero and becomes "5' 4\"". A label already containing a double
            // quote is returned unchanged.
            val heightString = heightDao.find(value)?.displayValue ?: value
            // Add zero inches when missing (no inches mark of either form), then write inches with a double quote
            if (!heightString.contains("''") && !heightString.contains("\"")) "$heightString 0''".replace("''", "\"")
            else heightString.replace("''", "\"")
        }
        PpUIObjectKey.MARITAL_STATUS -> maritalStatusDao.find(value)?.displayValue ?: value
        // Applies the same label swap as the CHILDREN options list, after the raw-value fallback,
        // so a raw value equal to okIfNotStayingTogetherValue is also rewritten.
        PpUIObjectKey.CHILDREN -> {
            val displayValue = childrenDao.find(value)?.displayValue ?: value
            when (displayValue) {
                PreferenceLabels.okIfNotStayingTogetherValue -> PreferenceLabels.yesIfLiveSeparateValue
                else -> displayValue
            }
        }
        // There is no keyed find here. Every religion entry is fetched, and the first one whose
        // value, after joinWith(), equals the given value supplies the label. This costs a full
        // scan on each call.
        PpUIObjectKey.COMMUNITY -> religionDao.fetchAll().firstOrNull { it.value.joinWith() == value }?.displayValue ?: value
        PpUIObjectKey.ETHNICITY -> ethnicityDao.find(value)?.displayValue ?: value
        PpUIObjectKey.CASTE -> casteDao.find(value)?.displayValue ?: value
        PpUIObjectKey.MOTHER_TONGUE -> motherTongueDao.find(value)?.displayValue ?: value
        PpUIObjectKey.MANGLIK -> manglikDao.find(value)?.displayValue ?: value
        PpUIObjectKey.GOTRA -> gotraDao.find(value)?.displayValue ?: value
        // GREW_UP_IN and COUNTRY resolve through the same country lookup, so one code gives the
        // same label for both.
        PpUIObjectKey.GREW_UP_IN -> countryDao.find(value)?.displayValue ?: value
        PpUIObjectKey.COUNTRY -> countryDao.find(value)?.displayValue ?: value
        PpUIObjectKey.STATE -> stateDao.find(value)?.displayValue ?: value
        PpUIObjectKey.DISTRICT -> districtDao.find(value)?.displayValue ?: value
        PpUIObjectKey.RESIDENCY_STATUS -> residencyStatusDao.find(value)?.displayValue ?: value
        PpUIObjectKey.EDUCATION -> educationDao.find(value)?.displayValue ?: value
        PpUIObjectKey.WORKING_WITH -> workingWithDao.find(value)?.displayValue ?: value
        PpUIObjectKey.INDUSTRY -> industryDao.find(value)?.displayValue ?: value
        PpUIObjectKey.OCCUPATION -> occupationDao.find(value)?.displayValue ?: value
        PpUIObjectKey.INCOME -> ""
        PpUIObjectKey.DISABILITY -> disabilityDao.find(value)?.displayValue ?: value
        PpUIObjectKey.RELATIONSHIP -> relationshipDao.find(value)?.displayValue ?: value
        PpUIObjectKey.DIET -> dietDao.find(value)?.displayValue ?: value
    }

    /**
     * Returns null when no country entry matches the given value. Otherwise it returns whatever
     * currency that entry carries.
     */
    override suspend fun getCurrencyForCountry(
        country: String
    ): String? {
        val countryObject = countryDao.find(country)
        return countryObject?.currency
    }
}
