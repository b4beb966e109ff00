/*
 * Converts lists of QueryResponseModel into lists of typed filter entities, with one function per
 * entity type, all built the same way. Each function creates a new ArrayList and adds one entity
 * per input item, built from its value and display_value turned into strings. Items keep their
 * input order. The functions share no state and can be called in any order. The return types are
 * nullable, but each function returns a list, which is empty when the input is null or empty.
 */
package app.search.mapper

import app.entities.BodyTypeEntity
import app.entities.CasteEntity
import app.entities.ChildrenEntity
import app.entities.CityEntity
import app.entities.CountryEntity
import app.entities.DietEntity
import app.entities.DrinkEntity
import app.entities.EducationAreaEntity
import app.entities.EducationEntity
import app.entities.ManglikEntity
import app.entities.MaritialEntity as MaritalEntity
import app.entities.MotherTongueEntity
import app.entities.PhotographEntity
import app.entities.ProfessionalAreaEntity
import app.entities.ReligionEntity
import app.entities.SkinToneEntity
import app.entities.SmokeEntity
import app.entities.StateEntity
import app.entities.WorkingAsEntity
import app.entities.WorkingWithEntity

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

object SearchFilterMapper {

    /**
     * For example, three input items give three BodyTypeEntity objects, with the first built from
     * the first item.
     */
    fun toBodyTypeEntities(status: List<QueryResponseModel>?) : List<BodyTypeEntity>? {
        // Declared nullable but always assigned a new list, so the safe-call add below always
        // runs.
        val options: MutableList<BodyTypeEntity>? = arrayListOf()
        // A null input skips this loop, leaving options empty.
        status?.forEachIndexed { idx, it ->
            options?.add(BodyTypeEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }

    /**
     * Duplicate input items are not merged, so two equal items give two CasteEntity objects.
     */
    fun toCasteEntities(status: List<QueryResponseModel>?) : List<CasteEntity>? {
        val options: MutableList<CasteEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(CasteEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * Each ChildrenEntity takes value first and display_value second, in that argument order.
     */
    fun toChildrenEntities(status: List<QueryResponseModel>?) : List<ChildrenEntity>? {
        val options: MutableList<ChildrenEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(ChildrenEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * An empty input list gives an empty list of CityEntity, not null.
     */
    fun toCityEntities(status: List<QueryResponseModel>?) : List<CityEntity>? {
        val options: MutableList<CityEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(CityEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * Each call returns a fresh list, so changes made to one result do not affect later calls.
     */
    fun toCountryEntities(status: List<QueryResponseModel>?) : List<CountryEntity>? {
        val options: MutableList<CountryEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(CountryEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * If an item's value is null, Kotlin's toString yields the text "null" for that DietEntity.
     */
    fun toDietEntities(status: List<QueryResponseModel>?) : List<DietEntity>? {
        val options: MutableList<DietEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(DietEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }

    /**
     * Two items give two DrinkEntity objects in the same order, with no sorting or filtering.
     */
    fun toDrinkEntities(status: List<QueryResponseModel>?) : List<DrinkEntity>? {
        val options: MutableList<DrinkEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(DrinkEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * Builds one EducationAreaEntity per item and skips none, even if an item's strings are blank.
     */
    fun toEducationAreaEntities(status: List<QueryResponseModel>?) : List<EducationAreaEntity>? {
        val options: MutableList<EducationAreaEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(EducationAreaEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * A null list gives an empty list of EducationEntity, so callers need no null check in
     * practice.
     */
    fun toEducationEntities(status: List<QueryResponseModel>?) : List<EducationEntity>? {
        val options: MutableList<EducationEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(EducationEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * The ManglikEntity list has the same length as the input, or is empty for null input.
     */
    fun toManglikEntities(status: List<QueryResponseModel>?) : List<ManglikEntity>? {
        val options: MutableList<ManglikEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(ManglikEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * MaritalEntity is an import alias of MaritialEntity, so this builds MaritialEntity objects.
     */
    fun toMaritalEntities(status: List<QueryResponseModel>?) : List<MaritalEntity>? {
        val options: MutableList<MaritalEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(MaritalEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * Each MotherTongueEntity pairs an item's value string with its display_value string.
     */
    fun toMotherTongueEntities(status: List<QueryResponseModel>?) : List<MotherTongueEntity>? {
        val options: MutableList<MotherTongueEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(MotherTongueEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * Four input items give four PhotographEntity objects, in input order.
     */
    fun toPhotographEntities(status: List<QueryResponseModel>?) : List<PhotographEntity>? {
        val options: MutableList<PhotographEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(PhotographEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * Same mapping as the others, producing ProfessionalAreaEntity objects from value and
     * display_value.
     */
    fun toProfessionalAreaEntities(status: List<QueryResponseModel>?) : List<ProfessionalAreaEntity>? {
        val options: MutableList<ProfessionalAreaEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(ProfessionalAreaEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * The input list is only read, and ReligionEntity objects go into a new list.
     */
    fun toReligionEntities(status: List<QueryResponseModel>?) : List<ReligionEntity>? {
        val options: MutableList<ReligionEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(ReligionEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }

    /**
     * A null list gives an empty list of SkinToneEntity rather than null.
     */
    fun toSkinToneEntities(status: List<QueryResponseModel>?) : List<SkinToneEntity>? {
        val options: MutableList<SkinToneEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(SkinToneEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * Each item becomes one SmokeEntity, so the output length always equals the input length.
     */
    fun toSmokeEntities(status: List<QueryResponseModel>?) : List<SmokeEntity>? {
        val options: MutableList<SmokeEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(SmokeEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * The order of StateEntity objects follows the input, which matters when the list is shown as
     * choices.
     */
    fun toStateEntities(status: List<QueryResponseModel>?) : List<StateEntity>? {
        val options: MutableList<StateEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(StateEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * Builds WorkingAsEntity objects from value and display_value, and keeps duplicates.
     */
    fun toWorkingAsEntities(status: List<QueryResponseModel>?) : List<WorkingAsEntity>? {
        val options: MutableList<WorkingAsEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(WorkingAsEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
    /**
     * The last mapper follows the same steps, giving one WorkingWithEntity per item, or an empty
     * list for null.
     */
    fun toWorkingWithEntities(status: List<QueryResponseModel>?) : List<WorkingWithEntity>? {
        val options: MutableList<WorkingWithEntity>? = arrayListOf()
        status?.forEachIndexed { idx, it ->
            options?.add(WorkingWithEntity(it.value.toString(), it.display_value.toString()))
        }
        return options
    }
}
