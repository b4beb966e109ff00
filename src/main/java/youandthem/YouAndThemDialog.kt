package youandthem

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Lists what the member and a profile have in common ("You & Him" / "You & Her" by the profile's
 * gender). onDone runs when the member closes the list with OK.
 */
class YouAndThemDialog(
    private val context: Context,
    private val gender: String,
    private val matches: List<String>,
    private val onDone: () -> Unit
) {

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(if (gender.equals(GenderEnum.MALE.toString(), true)) "You & Him" else "You & Her")
        .setItems(matches.toTypedArray(), null)
        .setPositiveButton("OK") { _, _ -> onDone() }
        .show()
}
