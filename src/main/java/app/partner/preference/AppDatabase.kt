/*
 * Builds the chat database on one SqlDriver. At construction it creates each lookup and privacy
 * query class once, handing it this database and the driver, and keeps it in a field. Every
 * ChatDatabase accessor is a getter over such a field, so repeated reads return the same object,
 * as do the extra public vals and functions beside some of them. Schema holds the SQL for all the
 * tables, and each statement uses IF NOT EXISTS, so running it again on a database that has them
 * keeps the tables and their rows.
 */
package app.partner.preference

import app.chat.db.ChatDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * The database behind [ChatDatabase]: one query class per lookup, preference and privacy table, all on the same
 * driver. Each query class is made once, so the listeners a query class notifies after a write are the ones its
 * readers registered. The accessors below are the names the query classes reach one another by.
 */
internal class AppDatabase(
    driver: SqlDriver
) : TransacterImpl(driver), ChatDatabase {
    /**
     * Fields are set top to bottom while this is passed along. A query class that read a sibling
     * field from its own constructor would find those declared below it still null; once
     * construction ends, every field is set.
     */
    val privacyOptionsVideoSettingDaysQueries: PrivacyOptionsVideoSettingDaysQueries = PrivacyOptionsVideoSettingDaysQueries(this, driver)
    /**
     * A getter over the field, not a stored copy: privacyOptionsVideoSettingDaysDao and
     * privacyOptionsVideoSettingDaysQueries give the same object.
     */
    override val privacyOptionsVideoSettingDaysDao: PrivacyOptionsVideoSettingDaysQueries get() = privacyOptionsVideoSettingDaysQueries
    /**
     * Private; outside code reaches it through getResidencyStatusDaoImpl or
     * ixbeNorResidencyStatusDao, and both return this one instance.
     */
    private val residencyStatus: IxbeNorResidencyStatusDaoImpl = IxbeNorResidencyStatusDaoImpl(this, driver)
    fun getResidencyStatusDaoImpl(): IxbeNorResidencyStatusDaoImpl = residencyStatus
    override val ixbeNorResidencyStatusDao: IxbeNorResidencyStatusDaoImpl get() = residencyStatus
    val ixbeNorMaritalStatus: IxbeNorMaritalStatusDaoImpl = IxbeNorMaritalStatusDaoImpl(this, driver)
    override val ixbeNorMaritalStatusDao: IxbeNorMaritalStatusDaoImpl get() = ixbeNorMaritalStatus
    /**
     * The working-with override below returns this IxbeNorWorkingDao; the field and the override
     * differ only in name.
     */
    val ixbeNorWorkingDao: IxbeNorWorkingDao = IxbeNorWorkingDao(this, driver)
    override val ixbeNorWorkingWithDao: IxbeNorWorkingDao get() = ixbeNorWorkingDao
    val ixbeNorIncomeRangeFromQueries: IxbeNorIncomeRangeFromQueries = IxbeNorIncomeRangeFromQueries(this, driver)
    override val ixbeNorIncomeRangeFromDao: IxbeNorIncomeRangeFromQueries get() = ixbeNorIncomeRangeFromQueries
    /**
     * countryDao returns this CountryQueriesImpl, while cityDao further down returns
     * IxbeNorCountryDao, a different class and instance, so swapping the two accessors hands
     * callers the other object.
     */
    val countryQueries: CountryQueriesImpl = CountryQueriesImpl(this, driver)
    override val countryDao: CountryQueriesImpl get() = countryQueries
    /**
     * The only override here with its own initializer and no separate field: the property itself
     * stores the GarveVelOptionDao made at construction.
     */
    override val garveVelOptionDao: GarveVelOptionDao = GarveVelOptionDao(this, driver)
    /**
     * motherTongueDao returns this MotherTongueDaoImpl, and ixbeNorMotherTongueDao further down
     * returns a separate MotherTongueQueriesImpl, so the two mother-tongue accessors never share
     * an instance.
     */
    private val motherTongueLookup: MotherTongueDaoImpl = MotherTongueDaoImpl(this, driver)
    fun getMotherTongueDaoImpl(): MotherTongueDaoImpl = motherTongueLookup
    override val motherTongueDao: MotherTongueDaoImpl get() = motherTongueLookup
    /**
     * ixbeNorEducationDao is served by this PartnerEducationQueries; the field names mix prefixes,
     * so match each accessor to its instance by the override's type rather than its name.
     */
    val partnerEducationQueries: PartnerEducationQueries = PartnerEducationQueries(this, driver)
    override val ixbeNorEducationDao: PartnerEducationQueries get() = partnerEducationQueries
    private val ageQueries: IxbeNorAgeDaoImpl = IxbeNorAgeDaoImpl(this, driver)
    fun getAgeDaoImpl(): IxbeNorAgeDaoImpl = ageQueries
    override val ixbeNorAgeDao: IxbeNorAgeDaoImpl get() = ageQueries
    /**
     * industryDao() returns the same IndustryDao as ixbeNorIndustryDao; the nested industry
     * accessor further down has its own separate instance.
     */
    private val industryDaoInstance: IndustryDao = IndustryDao(this, driver)
    fun industryDao(): IndustryDao = industryDaoInstance
    override val ixbeNorIndustryDao: IndustryDao get() = industryDaoInstance
    val ixbeNorHeightQueries: IxbeNorHeightQueries = IxbeNorHeightQueries(this, driver)
    override val ixbeNorHeightDao: IxbeNorHeightQueries get() = ixbeNorHeightQueries
    /**
     * The public function with the field's short name and the ixbeNorChildrenDao override both
     * return this private instance.
     */
    private val ixbeNorChildrenQueriesInstance: IxbeNorChildrenDaoImpl = IxbeNorChildrenDaoImpl(this, driver)
    fun ixbeNorChildrenQueries(): IxbeNorChildrenDaoImpl = ixbeNorChildrenQueriesInstance
    override val ixbeNorChildrenDao: IxbeNorChildrenDaoImpl get() = ixbeNorChildrenQueriesInstance
    val horoscopeManglikQueries: HoroscopeManglikQueries = HoroscopeManglikQueries(this, driver)
    override val horoscopeManglikDao: HoroscopeManglikQueries get() = horoscopeManglikQueries
    val ixbeNorDisabilityQueries: IxbeNorDisabilityQueries = IxbeNorDisabilityQueries(this, driver)
    override val ixbeNorDisabilityDao: IxbeNorDisabilityQueries get() = ixbeNorDisabilityQueries
    /**
     * ixbeNorReligionDao returns this IxbeNorReligionQueries; religionDao below is backed by a
     * different class, ReligionQueries.
     */
    val ixbeNorReligionQueries: IxbeNorReligionQueries = IxbeNorReligionQueries(this, driver)
    override val ixbeNorReligionDao: IxbeNorReligionQueries get() = ixbeNorReligionQueries
    /**
     * stateDao returns this instance under a name without the prefix; ixbeNorStateQueries()
     * returns the same object.
     */
    private val ixbeNorStateQueriesInstance: IxbeNorStateDaoImpl = IxbeNorStateDaoImpl(this, driver)
    fun ixbeNorStateQueries(): IxbeNorStateDaoImpl = ixbeNorStateQueriesInstance
    override val stateDao: IxbeNorStateDaoImpl get() = ixbeNorStateQueriesInstance
    /**
     * The function and the override share one name; Kotlin keeps them apart because one is called
     * with parentheses and the other is read as a property, and both return this instance.
     */
    private val privacyOptionsVideoSettingSlotsDaoInstance: PrivacyOptionsVideoSettingSlotsDao = PrivacyOptionsVideoSettingSlotsDao(this, driver)
    fun privacyOptionsVideoSettingSlotsDao(): PrivacyOptionsVideoSettingSlotsDao = privacyOptionsVideoSettingSlotsDaoInstance
    override val privacyOptionsVideoSettingSlotsDao: PrivacyOptionsVideoSettingSlotsDao get() = privacyOptionsVideoSettingSlotsDaoInstance
    private val ixbeNorDistrictDaoInstance: IxbeNorDistrictDao = IxbeNorDistrictDao(this, driver)
    fun ixbeNorDistrictDao(): IxbeNorDistrictDao = ixbeNorDistrictDaoInstance
    override val districtDao: IxbeNorDistrictDao get() = ixbeNorDistrictDaoInstance
    /**
     * manglikQueries() and ixbeNorManglikDao both return this instance; horoscopeManglikDao above
     * holds a different class.
     */
    private val manglikQueriesInstance: IxbeNorManglikQueriesImpl = IxbeNorManglikQueriesImpl(this, driver)
    fun manglikQueries(): IxbeNorManglikQueriesImpl = manglikQueriesInstance
    override val ixbeNorManglikDao: IxbeNorManglikQueriesImpl get() = manglikQueriesInstance
    /**
     * A separate instance from the IndustryDao above; both industryNestedQueries() and
     * ixbeNorIndustryNestedDao return this one.
     */
    private val industryNestedQueriesInstance: IxbeNorIndustryNestedQueriesImpl = IxbeNorIndustryNestedQueriesImpl(this, driver)
    fun industryNestedQueries(): IxbeNorIndustryNestedQueriesImpl = industryNestedQueriesInstance
    override val ixbeNorIndustryNestedDao: IxbeNorIndustryNestedQueriesImpl get() = industryNestedQueriesInstance
    val religionQueries: ReligionQueries = ReligionQueries(this, driver)
    override val religionDao: ReligionQueries get() = religionQueries
    val ixbeNorCurrencyQueries: IxbeNorCurrencyQueries = IxbeNorCurrencyQueries(this, driver)
    override val ixbeNorCurrencyDao: IxbeNorCurrencyQueries get() = ixbeNorCurrencyQueries
    /**
     * cityDao returns this IxbeNorCountryDao: the accessor's name reads city, but the object is
     * the one held in ixbeNorCountryDao.
     */
    val ixbeNorCountryDao: IxbeNorCountryDao = IxbeNorCountryDao(this, driver)
    override val cityDao: IxbeNorCountryDao get() = ixbeNorCountryDao
    val motherTongueQueries: MotherTongueQueriesImpl = MotherTongueQueriesImpl(this, driver)
    override val ixbeNorMotherTongueDao: MotherTongueQueriesImpl get() = motherTongueQueries
    /**
     * nestedIncomeRangeDao() and ixbeNorIncomeRangeToNestedDao return this instance; the plain
     * income-range-to accessor just below has its own IncomeRangeToQueries.
     */
    private val nestedIncomeRangeDaoInstance: NestedIncomeRangeDao = NestedIncomeRangeDao(this, driver)
    fun nestedIncomeRangeDao(): NestedIncomeRangeDao = nestedIncomeRangeDaoInstance
    override val ixbeNorIncomeRangeToNestedDao: NestedIncomeRangeDao get() = nestedIncomeRangeDaoInstance
    val incomeRangeToQueries: IncomeRangeToQueries = IncomeRangeToQueries(this, driver)
    override val ixbeNorIncomeRangeToDao: IncomeRangeToQueries get() = incomeRangeToQueries
    val countryPhoneCodeQueries: CountryPhoneCodeQueries = CountryPhoneCodeQueries(this, driver)
    override val countryPhoneCodeDao: CountryPhoneCodeQueries get() = countryPhoneCodeQueries
    val photographQueries: PhotographQueriesImpl = PhotographQueriesImpl(this, driver)
    override val ixbeNorPhotographDao: PhotographQueriesImpl get() = photographQueries
    /**
     * As with the slots accessor, the function and the override here share the name
     * ixbeNorEducationAreaDao and return the same instance.
     */
    private val ixbeNorEducationAreaDaoInstance: IxbeNorEducationAreaDao = IxbeNorEducationAreaDao(this, driver)
    fun ixbeNorEducationAreaDao(): IxbeNorEducationAreaDao = ixbeNorEducationAreaDaoInstance
    override val ixbeNorEducationAreaDao: IxbeNorEducationAreaDao get() = ixbeNorEducationAreaDaoInstance
    val ixbeNorGotraQueries: IxbeNorGotraQueries = IxbeNorGotraQueries(this, driver)
    override val ixbeNorGotraDao: IxbeNorGotraQueries get() = ixbeNorGotraQueries
    val ixbeNorReligionNestedQueries: IxbeNorReligionNestedQueries = IxbeNorReligionNestedQueries(this, driver)
    override val ixbeNorReligionNestedDao: IxbeNorReligionNestedQueries get() = ixbeNorReligionNestedQueries
    val privacyOptionsVideoSettingSettingsQueries: PrivacyOptionsVideoSettingSettingsQueries = PrivacyOptionsVideoSettingSettingsQueries(this, driver)
    override val privacyOptionsVideoSettingSettingsDao: PrivacyOptionsVideoSettingSettingsQueries get() = privacyOptionsVideoSettingSettingsQueries
    val ixbeNorDietQueries: IxbeNorDietQueries = IxbeNorDietQueries(this, driver)
    override val ixbeNorDietDao: IxbeNorDietQueries get() = ixbeNorDietQueries
    val incomeRangeFromNestedQueries: IncomeRangeFromNestedQueries = IncomeRangeFromNestedQueries(this, driver)
    override val ixbeNorIncomeRangeFromNestedDao: IncomeRangeFromNestedQueries get() = incomeRangeFromNestedQueries
    val partnerEthnicityQueries: PartnerEthnicityQueries = PartnerEthnicityQueries(this, driver)
    override val ixbeNorEthnicityDao: PartnerEthnicityQueries get() = partnerEthnicityQueries
    val ixbeNorRelationshipQueries: IxbeNorRelationshipQueries = IxbeNorRelationshipQueries(this, driver)
    override val ixbeNorRelationshipDao: IxbeNorRelationshipQueries get() = ixbeNorRelationshipQueries
    /**
     * The last field set at construction; every accessor above is set by the time the constructor
     * returns.
     */
    val privacyOptionsPhotoQueries: PrivacyOptionsPhotoQueries = PrivacyOptionsPhotoQueries(this, driver)
    override val privacyOptionsPhotoDao: PrivacyOptionsPhotoQueries get() = privacyOptionsPhotoQueries

    /** Creates every table on a new database; there is one version, so nothing to upgrade. */
    object Schema : SqlDriver.Schema {
        override val version: Int
            get() = 1

        /**
         * Each statement passes null as its identifier and 0 parameters, so the driver runs the
         * SQL text as it stands, with no cached statement and nothing to bind.
         */
        override fun create(driver: SqlDriver) {
            // This table and the next four take an AUTOINCREMENT id as their key, so rows with
            // equal values are all kept; the same row inserted twice into an empty table gets ids
            // 1 and 2. The tables after them are keyed on their value columns instead.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS CountryDaoModel (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, displayValue TEXT NOT NULL, value TEXT, category TEXT)", 0)
            // Besides the id, every column here is NOT NULL, so a row needs the integer code, the
            // country text, and integer minLength and maxLength.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS CountryPhoneCodeDaoModel (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, code INTEGER NOT NULL, country TEXT NOT NULL, minLength INTEGER NOT NULL, maxLength INTEGER NOT NULL)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS GarveVelOptionDaoModel (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, displayValue TEXT NOT NULL, value TEXT, category TEXT)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS MotherTongueDaoModel (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, displayValue TEXT NOT NULL, value TEXT, category TEXT)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS ReligionDaoModel (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, displayValue TEXT NOT NULL, value TEXT, category TEXT)", 0)
            // From here on, tables key on value itself, so a second row whose value equals a
            // stored one breaks the primary key constraint unless its insert names a conflict
            // rule.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS HoroscopeManglikDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorAgeDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorChildrenDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            // Unlike CountryDaoModel with its id key, this country table keys on value and adds
            // nullable category and currency columns.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorCountryDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY, category TEXT, currency TEXT)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorCurrencyDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorDietDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorDisabilityDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            // Nested tables key on value and parentValue together, so a value may appear once
            // under each parent: value 5 under parents A and B gives two rows, while 5 under A
            // twice breaks the key.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorDistrictDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL, parentValue TEXT NOT NULL, PRIMARY KEY (value, parentValue))", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorEducationAreaDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorEducationDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorEthnicityDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorGotraDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorHeightDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorIncomeRangeFromDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorIncomeRangeFromNestedDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL, parentValue TEXT NOT NULL, PRIMARY KEY (value, parentValue))", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorIncomeRangeToDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorIncomeRangeToNestedDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL, parentValue TEXT NOT NULL, PRIMARY KEY (value, parentValue))", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorIndustryDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorIndustryNestedDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL, parentValue TEXT NOT NULL, PRIMARY KEY (value, parentValue))", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorManglikDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorMaritalStatusDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            // A separate table from MotherTongueDaoModel: this one keys on value and keeps a
            // nullable category, while the other keys on an id.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorMotherTongueDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY, category TEXT)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorPhotographDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorRelationshipDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorReligionDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorReligionNestedDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL, parentValue TEXT NOT NULL, PRIMARY KEY (value, parentValue))", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorResidencyStatusDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorStateDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL, parentValue TEXT NOT NULL, PRIMARY KEY (value, parentValue))", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS IxbeNorWorkingWithDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS PrivacyOptionsPhotoDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE IF NOT EXISTS PrivacyOptionsVideoSettingDaysDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY)", 0)
            // isRecommended and showWarning are nullable INTEGER columns; SQLite has no boolean
            // column type, so any true or false held here is stored as a number.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS PrivacyOptionsVideoSettingSettingsDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY, isRecommended INTEGER, showWarning INTEGER)", 0)
            // A slot keeps its start and end as four required integers, so 9:30 to 18:00 is stored
            // as 9, 30, 18 and 0.
            driver.execute(null, "CREATE TABLE IF NOT EXISTS PrivacyOptionsVideoSettingSlotsDaoModel (displayValue TEXT NOT NULL, value TEXT NOT NULL PRIMARY KEY, fromHour INTEGER NOT NULL, fromMin INTEGER NOT NULL, toHour INTEGER NOT NULL, toMin INTEGER NOT NULL)", 0)
        }

        override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) {
        }
    }
}
