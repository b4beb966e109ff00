/*
 * Stores each profile's photo-request status string with display text, read once or observed.
 */
package app.photorequest

import androidx.lifecycle.LiveData

interface PhotoRequestDao {
    fun observeRequestStatus(profileId: String): LiveData<String?>
    fun getRequestStatus(profileId: String): String
    fun saveRequestStatus(profileId: String, requestStatus: String, statusText: String)
}
