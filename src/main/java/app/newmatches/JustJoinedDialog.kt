package app.newmatches

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import app.databinding.JustJoinedDialogBinding
import app.ui.binding.ProfileImageBindings
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yadavshaadi.android.R

/**
 * Shows the "just joined" dialog with the option to upgrade to premium.
 *
 * @param context The context used to create the dialog.
 * @param profilePicUrl The profile picture shown in the dialog; may be null.
 * @param genderEnum The gender of the profile, passed on to the picture loader.
 * @param goPremiumClickFunction Callbacks used by the dialog.
 *                               - `goPremiumClickFunction.first`: Invoked when the dialog is shown.
 *                               - `goPremiumClickFunction.second`: Invoked when the premium button is clicked.
 */
fun showJustJoinedDialog(
    context: Context,
    profilePicUrl: String?,
    genderEnum: GenderEnum,
    goPremiumClickFunction: Pair<() -> Unit, () -> Unit>
) {
    // The first callback and the tracking event run before the dialog is built or shown.
    goPremiumClickFunction.first()
    FirebaseTracking.trackEvent("just_joined_layer")
    val dialog = AppCompatDialog(context, R.style.WhatsAppDialog)
    dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    // The transparent window background leaves only the layout's own shape visible. If window is
    // null, the background stays unchanged.
    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    val binding = JustJoinedDialogBinding.inflate(LayoutInflater.from(context))
    ProfileImageBindings.loadRoundPicture(binding.ivProfilePic, profilePicUrl, genderEnum)
    // The premium click runs the second callback and then dismisses. The close click only
    // dismisses.
    binding.btnGoPremium.setOnClickListener { view -> onGoPremiumClick(goPremiumClickFunction, dialog, view) }
    binding.btnClose.setOnClickListener { view -> onCloseClick(dialog, view) }
    dialog.setContentView(binding.root)
    // A touch outside dismisses without invoking either callback.
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
}

/**
 * Handles the click event for the premium button inside the dialog.
 * It invokes the provided premium callback and dismisses the dialog.
 *
 * @param goPremiumClickFunction Callbacks of the dialog; the second one is invoked here.
 * @param dialog The dialog instance to dismiss after handling the click.
 * @param view The view that triggered the click event.
 */
private fun onGoPremiumClick(
    goPremiumClickFunction: Pair<() -> Unit, () -> Unit>,
    dialog: AppCompatDialog,
    view: View
) {
    // The callback runs before dismissal. The view argument is unused.
    goPremiumClickFunction.second()
    dialog.dismiss()
}

/**
 * Handles the click event for a close button in the dialog.
 * It dismisses the current dialog when the close button is clicked.
 *
 * @param dialog The instance of the current dialog that will be dismissed.
 * @param view The view on which the click event occurred.
 */
private fun onCloseClick(
    dialog: AppCompatDialog,
    view: View
) {
    dialog.dismiss()
}
