/*
 * Converts a ValueDisplayWrapper into a PrivacyOptionsVideoSettingDaysDaoModel, passing its value
 * through joinWith first.
 */
package app.chat.store

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import app.privacy.options.PrivacyOptionsVideoSettingDaysDaoModel

fun ValueDisplayWrapper.toMessageRecord() =
    PrivacyOptionsVideoSettingDaysDaoModel(displayValue, value.joinWith())
