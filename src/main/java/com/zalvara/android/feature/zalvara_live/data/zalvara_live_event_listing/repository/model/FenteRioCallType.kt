/*
 * Parses a call kind from a string: only the exact value "zoom" gives ZOOM, and null or anything
 * else gives VOX.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model

enum class FenteRioCallType {
	VOX,
	ZOOM;

	companion object {
		fun fromValue(value: String?): FenteRioCallType =
			if (value == "zoom") ZOOM else VOX
	}
}
