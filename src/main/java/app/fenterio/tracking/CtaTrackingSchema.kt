/*
 * Gives the CTA tracking schema name, taken from mapSchema on the live CTA Schema entry.
 */
package app.fenterio.tracking

import app.fenterio.tracking2.TrackingSchema
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema

class CtaTrackingSchema : TrackingSchema {
    override val name: String get() = Schema.app_zalvara_live_cta_tracking.mapSchema()
}
