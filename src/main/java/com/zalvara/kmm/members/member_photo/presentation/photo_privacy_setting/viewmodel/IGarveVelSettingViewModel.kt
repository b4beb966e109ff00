package com.zalvara.kmm.members.member_photo.presentation.photo_privacy_setting.viewmodel

/** The photo privacy setting dialog, as its view model shows it. */
interface IGarveVelSettingViewModel {

    /** The dialog's texts: its title over the settings, and the message once they are saved. */
    enum class Label {
        SETTINGS,
        SETTINGS_UPDATE_SUCCESS
    }
}
