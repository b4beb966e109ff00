/*
 * Converts a ValueDisplayWrapper into a PrivacyOptionsPhotoDaoModel, passing its value through
 * joinWith first.
 */
package app.chat.store

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith
import app.privacy.options.PrivacyOptionsPhotoDaoModel

fun ValueDisplayWrapper.toMessageEntity() =
    PrivacyOptionsPhotoDaoModel(displayValue, value.joinWith())
