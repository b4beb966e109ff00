/*
 * Stores a restore id for each member in preferences. Reads go straight to the preferences helper
 * on the caller's dispatcher, while writes switch to the disk IO dispatcher first.
 */
package garmefen

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class PreferenceRestoreIdStore(
    private val persistablePreferencesHelper: IPersistablePreferencesHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : RestoreIdStore {
    override suspend fun getRestoreId(memberLogin: String): String? =
        persistablePreferencesHelper.getFreshChatRestoreId(memberLogin)

    /**
     * Suspends until the write finishes on diskIO.
     */
    override suspend fun setRestoreId(memberLogin: String, id: String) =
        withContext(appCoroutineDispatchers.diskIO) {
            persistablePreferencesHelper.setFreshChatRestoreId(memberLogin, id)
        }
}
