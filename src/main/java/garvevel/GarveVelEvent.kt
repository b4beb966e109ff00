package garvevel

import com.zalvara.kmm.members.member_photo.presentation.photo_privacy_setting.viewmodel.IGarveVelSettingViewModel.Label

/**
 * One-off outcomes of the photo-privacy dialog.
 */
sealed class GarveVelEvent {
    /** The save finished (either way): the dialog closes. */
    object Dismiss : GarveVelEvent()

    /** A message under a title, for example the server's reason a save failed. */
    data class ShowMessage(val title: Label, val message: String) : GarveVelEvent()

    /** A title and a message that are both fixed labels, for example a saved setting. */
    data class ShowLabels(val first: Label, val second: Label) : GarveVelEvent()
}
