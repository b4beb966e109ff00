/*
 * Serves lookup option lists from three sources: a local master asset loaded once and held in
 * memory, DAO tables seeded from that asset, and network calls made per query. hasLookupData seeds
 * the religion, mother tongue, country and photo privacy tables that the observe methods read, and
 * a versioned preference key guards it. Getters that read master data share masterDataState
 * through loadMasterDataOnce and turn a load failure into an empty list. Network getters map each
 * returned item to an option whose id is its list index, and return an empty list on failure or on
 * a null anywhere along the response path.
 */
package app.lookup.repository

import app.birthyear.BirthYearSource
import app.coroutines.AppCoroutineDispatchers2
import app.home.mapping.toProfileBadgeUi as toMotherTongue
import app.home.mapping.toProfileHeaderUi as toGarveVelOption
import app.home.mapping.toProfileCardUi
import app.home.mapping.toProfileFooterUi as toReligion
import app.lookup.mapping2.toLookupItem
import app.lookup.network.LookupMasterService
import app.lookup.network.LookupService
import app.lookup.options.AnnualIncome
import app.lookup.options.ChildrenOptions
import app.lookup.options.City
import app.lookup.options.College2
import app.lookup.options.Company
import app.lookup.options.Country2
import app.lookup.options.Diet2
import app.lookup.options.District2
import app.lookup.options.Ethnicity2
import app.lookup.options.Height2
import app.lookup.options.LivingSinceOption
import app.lookup.options.MaritalStatus2
import app.lookup.options.MotherTongue2
import app.lookup.options.NumberOfChildrenOption
import app.lookup.options.GarveVelOption
import app.lookup.options.Qualification
import app.lookup.options.Religion as Religion2
import app.lookup.options.ResidencyStatusOption
import app.lookup.options.States
import app.lookup.options.SubCommunity
import app.lookup.options.WorkingAsOption
import app.lookup.options.WorkingWithOption
import app.network.result.ApiSuccess
import preferences.PreferenceStore
import app.storage2.ContactDao
import app.storage2.ListingDao
import app.storage2.ReminderDao
import app.storage2.SyncDao
import partner.preference.display.IxbeNorRepository
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.MasterData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * masterLocalDataVersion is used only to build versionKey and is not kept as a field.
 */
class LookupRepository2(
    private val livingSinceDataPopulator: BirthYearSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val lookupLocalAssetProvider: LookupMasterService,
    private val lookupApi: LookupService,
    private val localStorage: PreferenceStore,
    private val religionDao: SyncDao,
    private val motherTongueDao: ContactDao,
    private val countryDao: ListingDao,
    private val garveVelOptionDao: ReminderDao,
    private val ixbeNorDaoWrapper: IxbeNorRepository,
    masterLocalDataVersion: String
) : LookupRepository {

    /**
     * For example, a masterLocalDataVersion of "3" gives the key "lookup_v3". A new version
     * therefore reads a key that has never been written, so hasLookupData imports again.
     */
    private val versionKey: String = "lookup_v$masterLocalDataVersion"

    /**
     * Stays null until a master load succeeds. After that it holds the parsed MasterData for the
     * life of this repository.
     */
    private val masterDataState = MutableStateFlow<MasterData?>(null)

    /**
     * Fetches the master asset only while nothing is cached and returns the cached copy on later
     * calls. A failed fetch leaves the state null, so the next call tries again. The thrown
     * IllegalStateException is what the master-data getters catch to return an empty list.
     */
    private suspend fun loadMasterDataOnce(): MasterData {
        if (masterDataState.value == null) {
            val result = lookupLocalAssetProvider.fetchLookupMaster()
            // Only a success result is stored. Any other result falls through to the throw below.
            if (result is ApiSuccess) {
                masterDataState.value = result.data.data.masterData
            }
        }
        return masterDataState.value ?: throw IllegalStateException("Unable to load MasterData")
    }

    /**
     * Returns true at once when the key for this data version exists. Otherwise it imports the
     * master asset into the DAOs and reports whether that import happened.
     */
    override suspend fun hasLookupData(): Boolean {
        // The stored version key marks lookup data that has already been imported
        return localStorage.getString(versionKey) != null || run {
            val resultWrapper = lookupLocalAssetProvider.fetchLookupMaster()
            // Inside run, this return leaves hasLookupData itself with false, and nothing is saved
            // or marked.
            if (resultWrapper !is ApiSuccess) return false
            val lookupData = resultWrapper.data.data
            religionDao.save(lookupData.masterData.religion.map { it.toLookupItem() })
            motherTongueDao.save(lookupData.masterData.motherTongue.map { it.toLookupItem() })
            countryDao.save(lookupData.masterData.country.map { it.toLookupItem() })
            // The photo privacy options come from privacyOptions, not masterData, and go into the
            // garveVelOption table.
            garveVelOptionDao.save(lookupData.privacyOptions.photo.map { it.toLookupItem() })
            // The key is written only after all four saves. If an earlier step throws, the key is
            // still missing and the next call repeats the import. The stored value is the asset's
            // own version string; only the key's presence is checked.
            localStorage.putString(versionKey, lookupData.version)
            true
        }
    }

    /**
     * Despite the name, this searches colleges. Each result's id is its position in the response,
     * so ids are 0..n-1 and are not stable between queries.
     */
    override suspend fun searchCities(query: String): List<College2> {
        return withContext(appCoroutineDispatchers.io) {
            val response = lookupApi.fetchColleges(query)

            if (response.state == State.SUCCESS) {
                // A null data, inner data or colleges field ends the chain, and orEmpty turns it
                // into an empty list.
                response.data?.data?.colleges?.mapIndexed { index, college ->
                    College2(
                        id = index.toLong(),
                        displayValue = college.displayValue,
                        alias = college.alias,
                        acronym = college.acronym
                    )
                }.orEmpty()
            } else {
                listOf()
            }
        }
    }

    /**
     * Only the first location entry is used. Frequent states come first with category "frequent",
     * then the others with an empty category. Both parts number from 0: two frequent and three
     * other states give ids 0, 1, 0, 1, 2.
     */
    override suspend fun getStates(country: String): List<States> {
        return withContext(appCoroutineDispatchers.io) {
            lookupApi.fetchLocationByFrequency(country).takeIf { it.state == State.SUCCESS }?.data?.data?.location
                ?.firstOrNull()
                ?.let { locations ->
                    (locations.frequent.mapIndexed { index, state ->
                        States(index.toLong(), state, state, "frequent")
                    }) + (locations.other.mapIndexed { index, state ->
                        States(index.toLong(), state, state, "")
                    })
                }.orEmpty()
        }
    }

    /**
     * Builds options from the employers endpoint, using the employer display text as both
     * displayValue and value.
     */
    override suspend fun searchOccupations(query: String): List<Company> {
        return withContext(appCoroutineDispatchers.io) {
            val resultWrapper = lookupApi.fetchEmployers(query)
            if (resultWrapper.state == State.SUCCESS) {
                resultWrapper.data?.data?.employers?.mapIndexed { index, employer ->
                    Company(
                        id = index.toLong(),
                        displayValue = employer.displayValue,
                        value = employer.displayValue,
                    )
                } ?: listOf()
            } else emptyList()
        }
    }

    /**
     * Reads the country table that hasLookupData fills, on the io dispatcher.
     */
    override suspend fun getCountries(): List<Country2> {
        return withContext(appCoroutineDispatchers.io) { countryDao.fetchAll().map { it.toProfileCardUi() } }
    }

    /**
     * Flattens the industry groups into one list. The index restarts for each industry, so an id
     * is a position within its category. Industries A with 2 entries and B with 1 give ids 0, 1, 0
     * with categories A, A, B.
     */
    override suspend fun getHeights(): List<WorkingAsOption> {
        return withContext(appCoroutineDispatchers.io) {
            val result = mutableListOf<WorkingAsOption>()
            lookupApi.fetchIndustries().takeIf { it.state == State.SUCCESS }
                ?.data
                ?.data
                ?.industryOccupation
                ?.forEach { industry ->
                    val options = industry.list.mapIndexed { index, occupation ->
                        WorkingAsOption(
                            id = index.toLong(),
                            displayValue = occupation.text,
                            value = occupation.id,
                            category = industry.categoryName
                        )
                    }
                    // Groups are appended in response order, so the output keeps the server's
                    // industry ordering.
                    result.addAll(options)
                }

            // Returns a read-only copy. If the call fails, this is an empty list.
            result.toList()
        }
    }

    /**
     * Each emission of the country table is remapped, so observers see later saves without calling
     * again.
     */
    override suspend fun observeCountries(): Flow<List<Country2>> {
        return countryDao.observeAll().map { countries -> countries.map { it.toProfileCardUi() } }
    }

    /**
     * Despite the name, this returns height options from the cached master data, carrying both
     * centimetre and inch values.
     */
    override suspend fun getEducations(): List<Height2> {
        return withContext(appCoroutineDispatchers.io) {
            try {
                loadMasterDataOnce().height.mapIndexed { index, height ->
                    Height2(
                        id = index.toLong(),
                        displayValue = height.displayValue,
                        valueInCms = height.cms,
                        valueInInches = height.inches,
                        value = height.value
                    )
                }
            } catch (e: IllegalStateException) {
                listOf()
            }
        }
    }

    /**
     * Emits the religion table as mapped items whenever that table changes.
     */
    override suspend fun observeReligions(): Flow<List<Religion2>> {
        return religionDao.observeAll().map { religions -> religions.map { it.toReligion() } }
    }

    /**
     * Despite the name, this returns education qualifications, flattened from categories just as
     * getHeights does, with ids restarting in each category.
     */
    override suspend fun getDietaryHabits(): List<Qualification> {
        return withContext(appCoroutineDispatchers.io) {
            val education = mutableListOf<Qualification>()
            lookupApi.fetchEducation().takeIf { it.state == State.SUCCESS }
                ?.data
                ?.data
                ?.education?.forEach {
                    val options = it.list.mapIndexed { index, educationStream ->
                        Qualification(
                            id = index.toLong(),
                            displayValue = educationStream.text,
                            value = educationStream.id,
                            category = it.categoryName
                        )
                    }
                    education.addAll(options)
                }
            education.toList()
        }
    }

    /**
     * Unlike getEducations, this is not wrapped in withContext, so the master load runs on the
     * caller's dispatcher.
     */
    override suspend fun getWorkStatuses(): List<WorkingWithOption> {
        return try {
            loadMasterDataOnce().workingWith.mapIndexed { index, workingWith ->
                WorkingWithOption(
                    id = index.toLong(),
                    displayValue = workingWith.displayValue,
                    value = workingWith.value
                )
            }
        } catch (e: IllegalStateException) {
            listOf()
        }
    }

    /**
     * Uses the first location and its first state only. Frequent cities come first with category
     * "frequent", then the others with an empty category. Each part numbers its ids from 0 and
     * keeps the district display text and id.
     */
    override suspend fun getCities(country: String, state: String): List<City> {
        return withContext(appCoroutineDispatchers.io) {
            lookupApi.fetchCities(country, state).takeIf { it.state == State.SUCCESS }?.data?.data?.location?.firstOrNull()?.states?.firstOrNull()?.list?.let { locations ->
                (locations.frequent.mapIndexed { index, list ->
                    City(
                        id = index.toLong(),
                        displayValue = list.cityDisplay,
                        value = list.cityLabel,
                        category = "frequent",
                        districtDisplay = list.districtDisplay,
                        districtValue = list.districtId
                    )
                }) + (locations.other.mapIndexed { index, list ->
                    City(
                        id = index.toLong(),
                        displayValue = list.cityDisplay,
                        value = list.cityLabel,
                        districtDisplay = list.districtDisplay,
                        districtValue = list.districtId,
                        category = ""
                    )
                })
            }.orEmpty()
        }
    }

    /**
     * Emits the photo privacy options saved by hasLookupData, mapped on each table change.
     */
    override suspend fun observeGarveVelOptions(): Flow<List<GarveVelOption>> {
        return garveVelOptionDao.observeAll().map { options -> options.map { it.toGarveVelOption() } }
    }

    /**
     * Sends the caller's version to the server and saves each of the ixbeNor, horoscope and
     * privacy sections that comes back non-null. Each section is saved independently, so a missing
     * one skips only its own save.
     */
    override suspend fun fetchLookupVersion(version: String): String {
        return withContext(appCoroutineDispatchers.io) {
            val data = lookupApi.checkLookupVersion(version)
                .takeIf { it.state == State.SUCCESS }?.data?.lookupValues
            data?.ixbeNor?.let {
                ixbeNorDaoWrapper.saveIxbeNor(it)
            }
            data?.horoscope?.let {
                ixbeNorDaoWrapper.saveHoroscopeData(it)
            }
            data?.privacyOptions?.let {
                ixbeNorDaoWrapper.savePrivacyOptions(it)
            }

            // Falls back to the passed version when the call fails or returns no version, so the
            // caller always gets a non-null string.
            data?.version ?: version
        }
    }

    override suspend fun getCastes(
        religion: String,
        community: String,
        subCommunity: String
    ): List<Ethnicity2> {
        return withContext(appCoroutineDispatchers.io) {
            // Ethnicity options come from the list in the response. A failed call or a null along
            // the path gives an empty list through orEmpty.
            val castes = lookupApi.fetchEthnicity(
                religion,
                subCommunity,
                community
            ).takeIf { it.state == State.SUCCESS }?.data?.data?.ethnicity?.list
            castes?.mapIndexed { index, value ->
                Ethnicity2(
                    id = index.toLong(),
                    displayValue = value.displayValue,
                    value = value.value
                )
            }.orEmpty()
        }
    }

    /**
     * Runs on the caller's dispatcher and reads the income list without checking the response
     * state. The income value serves as both display and value, and a null anywhere gives an empty
     * list.
     */
    override suspend fun getDistricts(country: String): List<AnnualIncome> {
        return lookupApi.fetchIncome(country).data?.data?.income?.list?.mapIndexed { index, item ->
            AnnualIncome(
                id = index.toLong(),
                displayValue = item.value,
                value = item.value
            )
        }.orEmpty()
    }

    /**
     * Despite the name, this maps the master data's residency statuses.
     */
    override suspend fun getBodyTypes(): List<ResidencyStatusOption> {
       return withContext(appCoroutineDispatchers.io) {
           try {
               // A load failure gives an empty list, as in the other master-data getters.
               val data = loadMasterDataOnce()
               data.residencyStatus.mapIndexed { index, item ->
                   ResidencyStatusOption(
                       id = index.toLong(),
                       displayValue = item.displayValue,
                       value = item.value
                   )
               }
           } catch (e: IllegalStateException) {
               listOf()
           }
       }
    }

    /**
     * Emits the mother tongue table as mapped items whenever it changes.
     */
    override suspend fun observeMotherTongues(): Flow<List<MotherTongue2>> {
        return motherTongueDao.observeAll().map { motherTongues -> motherTongues.map { it.toMotherTongue() } }
    }

    /**
     * Turns each year string from the birth year source into an option whose display and value are
     * the same string. The id is the position in that list.
     */
    override suspend fun getBirthYearOptions(yearOfBirth:Int): List<LivingSinceOption> {
        return livingSinceDataPopulator.listYears(yearOfBirth).mapIndexed { index, item ->
            LivingSinceOption(
                id = index.toLong(),
                displayValue = item,
                value = item
            )
        }
    }

    /**
     * Despite the name, this maps the master data's marital statuses. A load failure gives an
     * empty list.
     */
    override suspend fun getIncomeRanges(): List<MaritalStatus2> {
        return try {
            loadMasterDataOnce().maritalStatus.mapIndexed { index, items ->
                MaritalStatus2(
                    id = index.toLong(),
                    displayValue = items.displayValue,
                    value = items.value
                )
            }
        } catch (e: IllegalStateException) {
            listOf()
        }
    }

    /**
     * Maps the districts of the first state of the first location, with the district id as value.
     */
    override suspend fun getAreas(country: String, state: String): List<District2> {
        return withContext(appCoroutineDispatchers.io) {
            // An empty location or state list, or a null at some level, gives an empty result.
            lookupApi.fetchDistricts(country, state).takeIf { it.state == State.SUCCESS }?.data?.data?.location
                ?.firstOrNull()
                ?.states
                ?.firstOrNull()?.list?.mapIndexed { index, nestedDistrict ->
                    District2(
                        id = index.toLong(),
                        displayValue = nestedDistrict.districtDisplay,
                        value = nestedDistrict.districtId
                    )
                }.orEmpty()
        }
    }

    /**
     * Maps the master data's children options. Like the other master getters, it uses the cached
     * copy after the first successful load.
     */
    override suspend fun getMaritalStatuses(): List<ChildrenOptions> {
        return try {
            loadMasterDataOnce().children.mapIndexed { index, item ->
                ChildrenOptions(
                    id = index.toLong(),
                    displayValue = item.displayValue,
                    value = item.value
                )
            }
        } catch (e: IllegalStateException) {
            listOf()
        }
    }

    /**
     * Maps the master data's diet options, and returns empty when the master data cannot be
     * loaded.
     */
    override suspend fun getOccupations(): List<Diet2> {
        return try {
            loadMasterDataOnce().diet.mapIndexed { index, item ->
                Diet2(
                    id = index.toLong(),
                    displayValue = item.displayValue,
                    value = item.value
                )
            }
        } catch (e: IllegalStateException) {
            listOf()
        }
    }

    /**
     * Maps the master data's number-of-children options into the same id, display and value shape.
     */
    override suspend fun getLanguages(): List<NumberOfChildrenOption> {
        return try {
            loadMasterDataOnce().numberOfChildrenOptions.mapIndexed { index, item ->
                NumberOfChildrenOption(
                    id = index.toLong(),
                    displayValue = item.displayValue,
                    value = item.value
                )
            }
        } catch (e: IllegalStateException) {
            listOf()
        }
    }

    /**
     * Builds sub-community options from the castes response: frequent entries first with category
     * "frequent", then the others.
     */
    override suspend fun getSubCastes(religion: String, community: String): List<SubCommunity> {
        return withContext(appCoroutineDispatchers.io) {
            lookupApi.fetchCastes(religion, community)
                .takeIf { it.state == State.SUCCESS }?.data
                ?.data?.caste?.list?.let {
                    // A mutable list, so the other entries can be appended and numbered from its
                    // size.
                    val caste = it.frequent.mapIndexed { index, item ->
                        SubCommunity(
                            id = index.toLong(),
                            displayValue = item.displayValue,
                            value = item.value,
                            category = "frequent"
                        )
                    }.toMutableList()
                    // Ids of the other sub-communities continue after the frequent ones
                    caste.addAll(it.other.mapIndexed { index, item ->
                        SubCommunity(
                            id = caste.size.toLong() + index,
                            displayValue = item.displayValue,
                            value = item.value
                        )
                    })
                    // Returns the combined list. Two frequent and two other entries give ids 0, 1,
                    // 2, 3.
                    caste
                }.orEmpty()
        }
    }

}
