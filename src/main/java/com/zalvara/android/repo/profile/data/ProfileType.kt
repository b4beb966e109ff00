/*
 * Identifies a profile by type and id, with id and date left at "" and 0 until createId runs.
 */
package com.zalvara.android.repo.profile.data

data class ProfileType(
    val type: String,
    val profileId: String,
    val refined: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore date and id.
     */
    var date: Long = 0

    var id: String = ""

    /**
     * Concatenates type and profileId into id, e.g. "a" and "7" give "a7", and offsets the current
     * time by increment milliseconds.
     */
    fun createId(increment: Int) {
        id = type.plus(profileId)
        date = System.currentTimeMillis() + increment.toLong()

    }
}
