/*
 * Turns raw profile field values into display calls on a ProfileFieldView. Each apply method picks
 * text from a value and passes it to one view setter, and visibilityFor maps an edit status to a
 * View visibility constant.
 */
package app.survey

import android.view.View
import app.entities.PhotographEntity

class ProfileFieldPresenter(private val iBasic: ProfileFieldView) {

    fun applyFlag(value: String?) {
        // Null or any value starting with Y or y shows the flag with "Y", so "yes" gives true and
        // "No" gives false with "N".
        if (value == null || value.startsWith("Y", ignoreCase = true)) {
            iBasic.setFlagWithText(true, "Y")
        } else {
            iBasic.setFlagWithText(false, "N")
        }
    }

    fun applySecondaryFlag(value: String?) {
        if (value == null || value.startsWith("Y", ignoreCase = true)) {
            iBasic.setSecondaryFlagWithText(true, "Y")
        } else {
            iBasic.setSecondaryFlagWithText(false, "N")
        }
    }

    fun applyPreference(value: String?) {
        // Only null or exactly "N" gives "Doesn't Matter"; "n" or "" give "Yes".
        if (value == null || value == "N") {
            iBasic.setPreferenceText("Doesn't Matter")
        } else {
            iBasic.setPreferenceText("Yes")
        }
    }

    fun applyPhotos(photograph: List<PhotographEntity>) {
        val text = when {
            photograph.isEmpty() -> "Doesn't Matter"
            else -> photograph.joinToString { it.displayValue }
        }
        iBasic.setPhotoText(text)
    }

    fun visibilityFor(status: String?): Int {
        return if (status?.startsWith("editable", ignoreCase = true) == true) View.VISIBLE else View.GONE
    }

    companion object
}
