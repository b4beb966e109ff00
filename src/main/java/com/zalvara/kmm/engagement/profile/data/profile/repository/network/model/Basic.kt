/*
 * Holds basic profile fields decoded by kotlinx.serialization and derives display strings from
 * them. The card name shortens the final word of the display name to its initial. The full name
 * prefers first plus last name over the display name. Both strings pass through collapseSpaces
 * before being returned.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import app.text.collapseSpaces
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Basic(
    val age: Int=0,
    @SerialName("display_name") val displayName: String,
    @SerialName("first_name") val firstName: String?=null,
    @SerialName("last_name") val lastName: String?=null,
    val gender: String,
    val username: String,
    @SerialName("vip_name") val vipName:String?=null,
    @SerialName("display_name_chat")
    val displayNameChat:String?=null
) {
    val genderEnum: GenderEnum
        get() = GenderEnum.getEnum(gender)


    fun isMale() = gender.equals("male", ignoreCase = true)

    fun getCardName(): String {

        var updatedDispName = displayName

        val displayNameArr = displayName.split(" ")

        // Shortens the last word of the display name to its initial
        if (displayNameArr.size > 1) {
            // Example: "Ana Maria Lopez" becomes "Ana Maria L"; a one-word name skips this branch.
            val borrowedLastName = displayNameArr.last().take(1)

            updatedDispName = (displayNameArr.dropLast(1) + borrowedLastName).joinToString(" ")
        }

        return updatedDispName.collapseSpaces()
    }

    fun getFullName(): String {
        var fullName = displayName

        // Both parts must be non-blank, otherwise displayName is kept.
        if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            fullName = listOf(firstName, lastName).joinToString(" ")
        }
        return fullName.collapseSpaces()
    }

}
