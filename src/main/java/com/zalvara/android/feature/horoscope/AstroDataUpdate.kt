/*
 * Passes the first AstroData of a resource to the fragment's merge.
 */
package com.zalvara.android.feature.horoscope

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.retrofitwrapper.Resource

class AstroDataUpdate(private val resource: Resource<List<AstroData>>, private val fragment: AstroDetailFragment) {

    operator fun invoke() {
        resource.data?.let {
            // Null data or an empty list changes nothing.
            if (it.isNotEmpty()) {
                fragment.mergeAstroData(it[0])
            }
        }
    }
}
