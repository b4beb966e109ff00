/*
 * Checks whether an event id was already submitted by looking it up in the persisted
 * reasonSubmittedEventIds; the requestDTO parameter is that id.
 */
package app.submission

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper

class PersistableSubmissionChecker(private val iPersistablePreferencesHelper: IPersistablePreferencesHelper) : SubmissionChecker {

    override fun checkSubmitted(requestDTO: Int): ResponseDTO {
        val isSubmitted = iPersistablePreferencesHelper.reasonSubmittedEventIds.contains(requestDTO)
        return ResponseDTO(hasSubmitted = isSubmitted)
    }
}
