/*
 * Turns search selections into display state on a ReligionView: joined summary texts for religion,
 * food and profession, caste field enablement and visibility, and the manglik flag. applyReligion
 * runs three caste checks in a fixed order, and each later match overwrites the earlier state.
 * applyFoodFilter also calls applyManglik, which can remove "Dont Know" from the criteria's own
 * manglik list.
 */
package search.religion

import android.view.View

import app.entities.CasteEntity
import app.entities.ManglikEntity
import app.entities.ReligionEntity

import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.SelectedCriteria

class ReligionFilter(private val view: ReligionView) {

    companion object

    /**
     * Matches "Doesn’t Matter" written with a right single quotation mark; an empty selection also
     * disables and hides caste.
     */
    private fun hideCasteForAnyReligion(selectedReligion: List<String>) {
        if (selectedReligion.any { value ->
                value == "Doesn\u2019t Matter" } || selectedReligion.isEmpty()
        ) {
            view.setCasteEnabled(false)
            view.setCasteVisible(false)
        }
    }

    private fun showCasteForDharmic(selectedReligion: List<String>) {
        if (selectedReligion.any { value -> (value == "Hindu" || value == "Jain") }) {
            view.setCasteEnabled(true)
            view.setCasteVisible(true)
        }
    }

    /**
     * For these religions caste stays enabled but hidden; this check runs before the Dharmic one,
     * so a Hindu or Jain entry still makes caste visible.
     */
    private fun showCasteForOthers(selectedReligion: List<String>) {
        if (selectedReligion.any { value ->
                value == "Muslim" ||
                        value == "Christian" ||
                        value == "Sikh" ||
                        value == "Parsi" ||
                        value == "Buddhist" ||
                        value == "Jewish" ||
                        value == "No Religion" ||
                        value == "Spiritual" ||
                        value == "Other"
            }
        ) {
            view.setCasteEnabled(true)
            view.setCasteVisible(false)
        }
    }

    /**
     * A null or empty list yields "Doesn't Matter" with a straight apostrophe; otherwise the caste
     * displayValues are joined with ", ".
     */
    fun applyReligionText(caste: List<CasteEntity>?) {
        val selectedReligion = if (caste.isNullOrEmpty().not()) {
            caste!!.joinToString(transform = ReligionSummaryMapper)
        } else
            "Doesn't Matter"
        view.setSelectedReligion(selectedReligion)
    }


    fun applyFoodFilter(food: List<ManglikEntity>?, mSearchCriteria: SelectedCriteria) {
        val foodText = run {
            // Only an empty non-null list hides the food section; a null list reaches the else
            // branch and shows "Doesn’t Matter".
            if (food != null && food.isEmpty()) {
                view.setVisibility(View.GONE)
                "Doesn't Matter"
            } else {
                // Keep only the entries whose value is "Yes" or "No"
                val PositiveNegativeFood = food?.filter {
                    it.value == "Yes" || it.value == "No"
                }
                (PositiveNegativeFood?.joinToString(transform = FoodSummaryMapper) ?: "Doesn\u2019t Matter").apply {
                    view.setVisibility(View.VISIBLE)
                }
            }
        }

        view.setSelectedFood(foodText)
        // Every food update also re-runs the manglik check against the same criteria.
        applyManglik(mSearchCriteria)
    }


    fun applyProfessionText(profession: List<ReligionEntity>?) {

        val professionText = run {
            // The list must be non-null because of !!; an empty list gives "Doesn't Matter".
            if (profession!!.isEmpty()) {
                "Doesn't Matter"
            } else {
                profession.joinToString(transform = ProfessionSummaryMapper)
            }
        }
        view.setSelectedProfession(professionText)
    }

    /**
     * Order matters: ["Muslim", "Hindu"] first sets caste enabled and hidden, then the Dharmic
     * check makes it visible.
     */
    fun applyReligion(selectedReligion: List<String>) {
        hideCasteForAnyReligion(selectedReligion)
        showCasteForOthers(selectedReligion)
        showCasteForDharmic(selectedReligion)

    }

    fun applyManglik(mSearchCriteria: SelectedCriteria) {
        // True if any entry is Dont Know, Yes or No; a null list gives null, which the next line
        // shows as unselected.
        val isManak = mSearchCriteria.manglik?.any { it == "Dont Know" || it == "Yes" || it == "No" }
        view.setManglikSelected(isManak ?: false)
        // When the flag is set, the list is cast to ArrayList and its first "Dont Know" is removed
        // in place, changing the shared criteria.
        if (isManak == true) {
            (mSearchCriteria.manglik as ArrayList<String>).remove("Dont Know")
        }

    }
}
