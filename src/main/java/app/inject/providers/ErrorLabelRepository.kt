/*
 * Looks up an error label mapping by profile id and short code, returning null when there is none.
 */
package app.inject.providers

import com.zalvara.android.data.Dao.ErrorLabelMapping

/** Provides error labels. */
interface ErrorLabelRepository {
    fun getError(profileId: String, shortCode: String): ErrorLabelMapping?
}
