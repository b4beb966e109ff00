/*
 * Holds account metadata, passed to BaseData, together with an Intent; toString prints both.
 */
package app.geofence

import account.AccountMeta
import account.BaseData
import android.content.Intent

class GeofenceData(
    accountMeta: AccountMeta,
    private val intent: Intent
) : BaseData(accountMeta) {
    override fun toString(): String {
        return "GeofenceData(accountMeta=$accountMeta, intent=$intent)"
    }
}
