package app.chat.di

/** Asks whether the member may chat with [profileId] now. */
data class ChatRelationshipQuery(val profileId: String)

typealias AllowedResult = Allowed
typealias NotAllowedResult = NotAllowed
typealias ShowUpgradeResult = ShowUpgradeNow
