/*
 * Holds the member photo screen's state: loading, privacy options and the chosen value, photos,
 * the add-photo label, and whether privacy is editable.
 */
package app.member.photos

import app.lookup.options.Selection
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.presentation.member_photo_screen.viewmodel.IMemberPhotoScreenViewModel

data class UIState(
    val loading: Boolean = false,
    val privacyOptions: List<Selection> = emptyList(),
    val selectedPrivacyValue: String? = null,
    val photos: List<MemberPhoto> = emptyList(),
    val addPhotoLabel: IMemberPhotoScreenViewModel.Label = IMemberPhotoScreenViewModel.Label.ADD_PHOTOS,
    val privacySettingsEditable : Boolean = false
) {

    /**
     * Computed at construction and again on each copy. It is null when no option's value equals
     * selectedPrivacyValue, and with duplicates the first match wins.
     */
    val selectedPrivacyOption: Selection? = privacyOptions.find {
        it.value == selectedPrivacyValue
    }
}
