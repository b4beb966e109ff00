/*
 * Holds an aboutMe text, which is empty when not passed in.
 */
package com.zalvara.kmm.members.registration.data.model

data class AboutMeTemplate(
    val aboutMe: String = ""
)
