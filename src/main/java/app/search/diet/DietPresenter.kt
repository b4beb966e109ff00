package app.search.diet

import app.entities.BodyTypeEntity
import app.entities.DietEntity
import app.entities.DrinkEntity
import app.entities.SkinToneEntity
import app.entities.SmokeEntity

/**
 * Summarises the picked diets, body types, skin tones, smoking and drinking habits for the search
 * form: an empty pick shows "Doesn't Matter", otherwise the display values joined with ", ".
 * The eggetarian choice shows when vegetarian is among the picked diets.
 */
class DietPresenter(private val listener: DietListener) {

    fun setDiets(diets: List<DietEntity>?) {
        listener.setDietText(summary(diets?.map { it.displayValue }))
    }

    fun setDietOptions(diets: List<DietEntity>?) {
        listener.setEggetarianVisible(diets.orEmpty().any { it.isVegetarian() })
    }

    fun setBodyTypes(bodyTypes: List<BodyTypeEntity>?) {
        listener.setBodyTypeText(summary(bodyTypes?.map { it.displayValue }))
    }

    fun setSkinTones(skinTones: List<SkinToneEntity>?) {
        listener.setSkinToneText(summary(skinTones?.map { it.displayValue }))
    }

    fun setSmokes(smokes: List<SmokeEntity>?) {
        listener.setSmokeText(summary(smokes?.map { it.displayValue }))
    }

    fun setDrinks(drinks: List<DrinkEntity>?) {
        listener.setDrinkText(summary(drinks?.map { it.displayValue }))
    }

    /** "Veg" / "Vegetarian", not "Non-Veg" nor "Vegan". */
    private fun DietEntity.isVegetarian(): Boolean {
        val text = value.lowercase()
        return (text == "veg" || text == "vegetarian")
    }

    private fun summary(values: List<String>?): String =
        if (values.isNullOrEmpty()) "Doesn't Matter" else values.joinToString()
}
