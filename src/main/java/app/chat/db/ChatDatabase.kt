/*
 * Describes the chat database as a SQLDelight Transacter that also exposes 38 DAO properties, one
 * per lookup or preference table, covering partner preference options, privacy photo and video
 * settings, horoscope, language, religion and location lookups. Callers get an instance only
 * through the companion. schema() returns the SqlDriver.Schema, and create(driver) builds the
 * implementation. Both delegate to extension functions on ChatDatabase::class that are imported
 * from app.partner.preference. Because the interface extends Transacter, the same object that
 * hands out the DAOs also offers the transaction calls.
 */
package app.chat.db

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.db.SqlDriver
import app.partner.preference.newDatabase
import app.partner.preference.schema as databaseSchema
import app.ixbenor.dao.IxbeNorAgeDao
import app.ixbenor.dao.IxbeNorChildrenDao
import app.ixbenor.dao.IxbeNorCurrencyDao
import app.ixbenor.dao.IxbeNorDietDao
import app.ixbenor.dao.IxbeNorDisabilityDao
import app.ixbenor.dao.IxbeNorEducationAreaDao
import app.ixbenor.dao.IxbeNorEducationDao
import app.ixbenor.dao.IxbeNorEthnicityDao
import app.ixbenor.dao.IxbeNorGotraDao
import app.ixbenor.dao.IxbeNorHeightDao
import app.ixbenor.dao.IxbeNorManglikDao
import app.ixbenor.dao.IxbeNorMaritalStatusDao
import app.ixbenor.dao.IxbeNorMotherTongueDao
import app.ixbenor.dao.IxbeNorPhotographDao
import app.ixbenor.dao.IxbeNorRelationshipDao
import app.ixbenor.dao.IxbeNorResidencyStatusDao
import app.ixbenor.dao.IxbeNorWorkingWithDao
import app.privacy.options.PrivacyOptionsPhotoDao
import app.privacy.options.PrivacyOptionsVideoSettingDaysDao
import app.privacy.options.PrivacyOptionsVideoSettingSettingsDao
import app.privacy.options.PrivacyOptionsVideoSettingSlotsDao
import horoscope.manglik.HoroscopeManglikDao
import lookupdao.CountryDao
import lookupdao.CountryPhoneCodeDao
import lookupdao.MotherTongueDao
import lookupdao.GarveVelOptionDao
import lookupdao.ReligionDao
import partner.preference.dao.IxbeNorIncomeRangeFromDao
import partner.preference.dao.IxbeNorIncomeRangeFromNestedDao
import partner.preference.dao.IxbeNorIncomeRangeToDao
import partner.preference.dao.IxbeNorIncomeRangeToNestedDao
import partner.preference.dao.IxbeNorIndustryDao
import partner.preference.dao.IxbeNorIndustryNestedDao
import partner.preference.dao.IxbeNorReligionDao
import partner.preference.dao.IxbeNorReligionNestedDao
import partner.preference.dao2.CountryDao as CityDao
import partner.preference.dao2.DistrictDao
import partner.preference.dao2.StateDao

interface ChatDatabase : BaseDao {

    val privacyOptionsVideoSettingDaysDao: PrivacyOptionsVideoSettingDaysDao
    val ixbeNorResidencyStatusDao: IxbeNorResidencyStatusDao
    val ixbeNorMaritalStatusDao: IxbeNorMaritalStatusDao
    val ixbeNorWorkingWithDao: IxbeNorWorkingWithDao
    val ixbeNorIncomeRangeFromDao: IxbeNorIncomeRangeFromDao
    /**
     * countryDao is typed lookupdao.CountryDao. It is not the same class as the one behind
     * cityDao, even though both classes have the simple name CountryDao.
     */
    val countryDao: CountryDao
    val garveVelOptionDao: GarveVelOptionDao
    val motherTongueDao: MotherTongueDao
    val ixbeNorEducationDao: IxbeNorEducationDao
    val ixbeNorAgeDao: IxbeNorAgeDao
    val ixbeNorIndustryDao: IxbeNorIndustryDao
    val ixbeNorHeightDao: IxbeNorHeightDao
    val ixbeNorChildrenDao: IxbeNorChildrenDao
    val horoscopeManglikDao: HoroscopeManglikDao
    val ixbeNorDisabilityDao: IxbeNorDisabilityDao
    val ixbeNorReligionDao: IxbeNorReligionDao
    val stateDao: StateDao
    val privacyOptionsVideoSettingSlotsDao: PrivacyOptionsVideoSettingSlotsDao
    val districtDao: DistrictDao
    val ixbeNorManglikDao: IxbeNorManglikDao
    val ixbeNorIndustryNestedDao: IxbeNorIndustryNestedDao
    val religionDao: ReligionDao
    val ixbeNorCurrencyDao: IxbeNorCurrencyDao
    /**
     * CityDao is only an import alias for partner.preference.dao2.CountryDao, so this property is
     * typed by that class and no separate CityDao type is involved. A change to either CountryDao
     * class affects a different property.
     */
    val cityDao: CityDao
    val ixbeNorMotherTongueDao: IxbeNorMotherTongueDao
    val ixbeNorIncomeRangeToNestedDao: IxbeNorIncomeRangeToNestedDao
    val ixbeNorIncomeRangeToDao: IxbeNorIncomeRangeToDao
    val countryPhoneCodeDao: CountryPhoneCodeDao
    val ixbeNorPhotographDao: IxbeNorPhotographDao
    val ixbeNorEducationAreaDao: IxbeNorEducationAreaDao
    val ixbeNorGotraDao: IxbeNorGotraDao
    val ixbeNorReligionNestedDao: IxbeNorReligionNestedDao
    val privacyOptionsVideoSettingSettingsDao: PrivacyOptionsVideoSettingSettingsDao
    val ixbeNorDietDao: IxbeNorDietDao
    val ixbeNorIncomeRangeFromNestedDao: IxbeNorIncomeRangeFromNestedDao
    val ixbeNorEthnicityDao: IxbeNorEthnicityDao
    val ixbeNorRelationshipDao: IxbeNorRelationshipDao
    val privacyOptionsPhotoDao: PrivacyOptionsPhotoDao

    companion object {
        /**
         * The schema extension is imported as databaseSchema so it does not clash with this
         * function's own name. A driver is normally built with this schema, so its tables exist
         * before create is called.
         */
        fun schema(): SqlDriver.Schema = ChatDatabase::class.databaseSchema()
        /**
         * Returns whatever newDatabase builds over the given driver. The driver is neither opened
         * nor checked here.
         */
        fun create(driver: SqlDriver): ChatDatabase = ChatDatabase::class.newDatabase(driver)
    }
}
