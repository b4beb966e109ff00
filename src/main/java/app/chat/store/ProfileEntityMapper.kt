/*
 * Maps a Setting to a PrivacyOptionsVideoSettingSettingsDaoModel, joining its value and carrying
 * isRecommended and showWarning.
 */
package app.chat.store

import lookup.network.ppmodel.Setting
import partner.preference.text.joinWith
import app.privacy.options.PrivacyOptionsVideoSettingSettingsDaoModel

fun Setting.toProfileEntity() =
    PrivacyOptionsVideoSettingSettingsDaoModel(displayValue, value.joinWith(), this.isRecommended, this.showWarning )
