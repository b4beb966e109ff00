/*
 * Declares access to lookup option data in two styles. Suspend getters return a list once, some
 * narrowed by string keys such as country, state, religion and mother tongue. Observe functions
 * hand back a Flow that re-emits mapped lists whenever its source emits. The observe functions are
 * themselves suspend, so a coroutine is needed both to obtain each flow and to collect it.
 */
package app.lookup.repository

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
import kotlinx.coroutines.flow.Flow

interface LookupRepository {

    suspend fun fetchLookupVersion(lookupVersion : String): String

    /**
     * Returns a Boolean about stored lookup data without loading any option list.
     */
    suspend fun hasLookupData(): Boolean

    suspend fun getSubCastes(
        religion: String,
        motherTongue: String,
    ): List<SubCommunity>

    // Suspending functions
    suspend fun getAreas(
        country: String,
        state: String,
    ): List<District2>

    suspend fun getBirthYearOptions(yearOfBirth: Int): List<LivingSinceOption>

    suspend fun getBodyTypes(): List<ResidencyStatusOption>

    /**
     * Unlike getSubCastes, this also takes a country, so its result depends on three string keys
     * rather than two.
     */
    suspend fun getCastes(
        country: String,
        religion: String,
        motherTongue: String,
    ): List<Ethnicity2>

    /**
     * Takes the same country and state pair as getAreas but returns City items instead of
     * District2.
     */
    suspend fun getCities(
        country: String,
        state: String,
    ): List<City>

    suspend fun getCountries(): List<Country2>

    suspend fun getStates(country: String): List<States>

    suspend fun getEducations(): List<Height2>

    suspend fun getDietaryHabits(): List<Qualification>

    suspend fun getDistricts(country: String): List<AnnualIncome>

    suspend fun getHeights(): List<WorkingAsOption>

    suspend fun getIncomeRanges(): List<MaritalStatus2>

    suspend fun getLanguages(): List<NumberOfChildrenOption>

    suspend fun getMaritalStatuses(): List<ChildrenOptions>

    suspend fun getOccupations(): List<Diet2>

    suspend fun getWorkStatuses(): List<WorkingWithOption>

    /**
     * Takes a free-text query rather than a key from another lookup; matching rules and the result
     * for an empty query are left to the implementation.
     */
    suspend fun searchCities(
        query: String,
    ): List<College2>

    suspend fun searchOccupations(
        query: String,
    ): List<Company>

    // Reactive flow functions

    /**
     *
     * @return  flow that emits the mapped list whenever the underlying flow emits.
     */
    suspend fun observeCountries(): Flow<List<Country2>>

    /**
     *
     * @return  flow that emits the mapped list whenever the underlying flow emits.
     */
    suspend fun observeMotherTongues(): Flow<List<MotherTongue2>>

    /**
     *
     * @return  flow that emits the mapped list whenever the underlying flow emits.
     */
    suspend fun observeReligions(): Flow<List<Religion2>>

    /**
     *
     * @return  flow that emits the mapped list whenever the underlying flow emits.
     */
    suspend fun observeGarveVelOptions(): Flow<List<GarveVelOption>>
}
