/*
 * Gives a stream of states for one profile; values may be null.
 */
package app.calrono

import androidx.lifecycle.LiveData

interface CalroNoStateSource {
    fun observe(profileId: String): LiveData<CalroNoState?>
}
