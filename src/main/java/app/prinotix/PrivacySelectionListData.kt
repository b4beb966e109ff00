package app.prinotix

import com.zalvara.android.data.network.models.privacyPhoneSetting.ListData
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

/** The phone privacy choices as the settings' phone layer keeps them (its list). */
fun List<PrivacySelection>.toListDataList(): List<ListData> = map { selection ->
    ListData().also {
        it.id = selection.textId
        it.text = selection.phoneStatus
        it.tooltip = selection.toolTip
        it.isSelected = selection.isSelected == true
        it.isDisabled = selection.isDisabled == true
    }
}
