/*
 * Enums the fragment uses to pick header images and rating messages.
 */
package com.zalvara.android.feature.stoppage.csat.free

interface ICustomerSatisfactionFreeContrat {
    enum class Rating {
        default, one, two, three, four, five
    }

    enum class ImageType {
        hunky, dory
    }
}
