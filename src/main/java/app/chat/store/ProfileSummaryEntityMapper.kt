/*
 * Maps a Slot to a PrivacyOptionsVideoSettingSlotsDaoModel with its joined value plus start and
 * end hour and minute.
 */
package app.chat.store

import lookup.network.ppmodel.Slot
import partner.preference.text.joinWith
import app.privacy.options.PrivacyOptionsVideoSettingSlotsDaoModel

fun Slot.toProfileSummaryEntity() =
    PrivacyOptionsVideoSettingSlotsDaoModel(displayValue, value.joinWith(), this.fromHour, this.fromMin, this.toHour, this.toMin)
